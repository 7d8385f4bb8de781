/*
 * Calls HZRemoteDataSource against a StubServer and checks how each answer maps to Success, Error
 * or ErrorMessage.
 */
package com.jj.tool.kyushu.repository.datasource

import com.jj.tool.kyushu.bean.*
import com.jj.tool.kyushu.bean.base.ResultData
import com.jj.tool.kyushu.startStubServer
import kotlinx.coroutines.runBlocking
import okhttp3.*
import org.junit.*
import org.junit.Assert.*

class HZRemoteDataSourceTest {
    // JUnit makes a new instance per test, so each test gets a new server, and stop closes it.
    private val server = startStubServer()
    private val source = HZRemoteDataSource()

    @After
    fun stop() = server.stop(0)

    @Test
    fun updateAndFeedbackSucceedOnlyWithCode200() = runBlocking {
        assertEquals(ResultData.Success(HZSupUpdateBean(true, 3)), source.getUpdateStatu(HZSupUpdateRequest(1)))
        // Gson leaves the null versionCode out, so the stub replies with code 400 and no version
        // sent. The test expects that message after Failed to.
        assertEquals("Failed to no version sent", (source.getUpdateStatu(HZSupUpdateRequest(null)) as ResultData.Error).exception.message)
        // The stub keeps feedback in a static list, so the count of 1 holds only while nothing
        // else in this JVM has sent feedback first.
        assertEquals(ResultData.Success("feedback 1 received"), source.feedback(HZSupFeedbackBean("blurry")))
        assertTrue(source.feedback(HZSupFeedbackBean("")) is ResultData.Error)
        // Nothing listens on port 1, so the request fails, and the test expects it to come back as
        // Error rather than throw.
        System.setProperty("hz.server.1", "http://127.0.0.1:1/")
        assertTrue(source.getUpdateStatu(HZSupUpdateRequest(1)) is ResultData.Error)
    }

    @Test
    fun translationWithoutDataOrWithAnotherCodeIsErrorMessage() = runBlocking {
        val empty = MultipartBody.Part.createFormData("image", "p.png", RequestBody.create(null, ByteArray(0)))
        assertEquals(ResultData.ErrorMessage("failed to translation"), source.getTranslation("recognition/translation", hashMapOf(), empty))
        assertEquals(ResultData.ErrorMessage("no image part"),
            source.getTranslation("recognition/translation", hashMapOf(), MultipartBody.Part.createFormData("to", "zh")))
    }
}
