/*
 * Runs the repository's businessLicense call on the IO dispatcher, then publishes its payload to
 * businessLicenseData.
 */
package com.jj.tool.kyushu.vm

import com.jj.tool.kyushu.bean.base.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HZCameraViewModel.businessLicense(accessToken: String, body: HashMap<String, Any>) {
    val data = withContext(Dispatchers.IO) {
        cameraRepository.businessLicense(accessToken, body)
    }
    // Any non-Success result is dropped, so the previous value stays.
    if (data is ResultData.Success) businessLicenseData.value = data.data
}
