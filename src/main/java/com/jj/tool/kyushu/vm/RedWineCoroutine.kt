/*
 * Calls the repository's redWine on the IO dispatcher, then publishes the payload to the model's
 * redWineData only on success.
 */
package com.jj.tool.kyushu.vm

import androidx.lifecycle.MutableLiveData
import com.jj.tool.kyushu.bean.base.ResultData
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedWineCoroutine(
    val model: HZCameraViewModel,
    val accessToken: String,
    val body: HashMap<String, Any>
) {

    suspend fun start() {
        // withContext suspends start until the call returns and resumes on the caller's
        // dispatcher.
        val data = withContext(Dispatchers.IO) {
            model.cameraRepository.redWine(accessToken, body)
        }

        // Non-Success results are ignored, so redWineData keeps its previous value.
        if (data is ResultData.Success) {
            // redWineData is exposed as read-only LiveData but backed by a MutableLiveData
            @Suppress("UNCHECKED_CAST")
            (model.redWineData as MutableLiveData<Any?>).value = data.data
        }

    }
}
