/*
 * Returns the repository's carQuality result as-is, without switching dispatchers or storing it.
 */
package com.jj.tool.kyushu.vm

suspend fun HZCameraViewModel.carQualityResult(accessToken: String, body: HashMap<String, Any>) =
    cameraRepository.carQuality(accessToken, body)
