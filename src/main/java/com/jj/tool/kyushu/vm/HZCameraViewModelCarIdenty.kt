/*
 * Runs the repository's carIdenty call on the IO dispatcher, then publishes its payload to
 * carIdentyData.
 */
package com.jj.tool.kyushu.vm

import com.jj.tool.kyushu.bean.base.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HZCameraViewModel.carIdenty(accessToken: String, body: HashMap<String, Any>) {
    val data = withContext(Dispatchers.IO) {
        cameraRepository.carIdenty(accessToken, body)
    }
    // Non-Success results leave carIdentyData unchanged.
    if (data is ResultData.Success) carIdentyData.value = data.data
}
