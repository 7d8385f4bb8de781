/*
 * Launches a main-scoped coroutine that sets the model's fileList to the repository's getFileList
 * result.
 */
package com.jj.tool.kyushu.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QueryFileListCoroutine(val model: HZCameraViewModel) {

    fun start() {
        model.viewModelScope.launch {
            model.fileList.value = model.cameraRepository.getFileList()
        }
    }
}
