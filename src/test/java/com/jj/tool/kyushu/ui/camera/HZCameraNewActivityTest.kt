/*
 * Drives HZCameraNewActivity under Robolectric against a StubServer. It covers one capture per
 * recognition name, the view model's file-record calls and a failed capture. Every activity opens
 * the same database file, so records from earlier captures in a test remain.
 */
package com.jj.tool.kyushu.ui.camera

import android.content.Intent
import android.widget.Button
import com.jj.tool.kyushu.*
import com.jj.tool.kyushu.bean.CarQualityResponse
import com.jj.tool.kyushu.bean.base.ResultData
import com.jj.tool.kyushu.dao.*
import com.jj.tool.kyushu.vm.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import stubcamera.StubCamera
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HZCameraNewActivityTest {
    private val server = startStubServer()

    @After
    fun stop() = server.stop(0)

    /**
     * setup() runs onCreate through onResume, so the observers and the click listener are in place
     * when it returns. The extras pick the recognition and the token.
     */
    private fun start(recognition: String) = Robolectric.buildActivity(HZCameraNewActivity::class.java,
        Intent().putExtra("recognition", recognition).putExtra("access_token", "token")).setup().get()

    @Test
    fun captureRecordsThePhotoAndShowsTheAnswer() {
        for ((i, name) in listOf("businessLicense", "carIdenty", "carQuality", "sealIdenty", "stretchRestore", "redWine", "translation").withIndex()) {
            val activity = start(name)
            activity.findViewById<Button>(R.id.capture)!!.performClick()
            // Both the answer text and the record's saved status must arrive before the checks
            // run.
            awaitMain { activity.answerView.text.isNotEmpty() && activity.viewModel.status.value == "saved" }
            // The stub puts the endpoint name before its description of the image. Translation's
            // answer shows through TranslationResponse's toString instead, whose fields run from,
            // to, result, so the text holds to=zh, result=.
            val answer = (if (name == "translation") "to=zh, result=" else "$name: ") + "64x48 #3366CC"
            assertTrue(activity.answerView.text.toString(), answer in activity.answerView.text)
            // 9270 is the stub camera's 54 header bytes plus 64*48*3 pixel bytes. queryAll sorts
            // by id, so row i is the file of the i-th capture.
            assertEquals(9270, File(FileDao(activity).queryAll()[i].path).length())
        }
        // Four Base64 characters decode to 3 bytes, which the stub server cannot read as an image.
        val raw = runBlocking { start("carQuality").viewModel.carQualityResult("t", hashMapOf("image" to "AQID")) }
        assertEquals(ResultData.Success(CarQualityResponse("carQuality: 3 bytes, not an image")), raw)
    }

    @Test
    fun fileRecordsAreKeptQueriedListedAndDeleted() {
        val model = start("carIdenty").viewModel
        val bean = FileDaoBean(path = "/photos/a.bmp")
        // update writes the new id into this same bean, so the later equality checks compare both
        // id and path with the stored row.
        model.updateFile(bean, "saved")
        awaitMain { model.status.value == "saved" }
        QueryFileCoroutine(model, bean.id).start()
        awaitMain { model.fileBean.value == bean }
        QueryFileListCoroutine(model).start()
        awaitMain { model.fileList.value == listOf(bean) }
        model.deleteFile(bean, "deleted")
        awaitMain { model.status.value == "deleted" }
        assertNull(model.cameraRepository.queryFile(bean.id))
    }

    @Test
    fun failedCaptureOnlyLogs() {
        val activity = start("carIdenty")
        val file = File(activity.filesDir, "missing/photo.bmp")
        StubCamera().takePicture(file, TakePictureCallback(activity, file))
        // The stub camera calls back before returning, so no waiting is needed. The missing
        // directory makes the write fail and reach onError, and the test expects one log line and
        // no record.
        assertEquals(1, ShadowLog.getLogsForTag("ComicCameraActivity").size)
        assertEquals(listOf<Any>(), FileDao(activity).queryAll())
    }
}
