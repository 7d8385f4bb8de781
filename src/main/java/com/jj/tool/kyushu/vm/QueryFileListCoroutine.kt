package com.jj.tool.kyushu.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QueryFileListCoroutine(val model: HZCameraViewModel) {

    fun start() {
        model.viewModelScope.launch {
            val fileList = model.fileList
            val result = model.cameraRepository.getFileList()
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed.
            fileList.value = result
        }
    }
}
