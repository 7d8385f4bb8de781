package com.jj.tool.kyushu.vm

import androidx.lifecycle.viewModelScope
import com.jj.tool.kyushu.bean.base.ResultData
import com.jj.tool.kyushu.dao.FileDaoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HZCameraViewModel : BaseViewModel() {


    fun updateFile(photoDaoBean: FileDaoBean, keyEvent: Any) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                cameraRepository.updateFile(photoDaoBean)
                // postValue is used because this runs on an IO thread; observers get keyEvent only
                // after the repository update has returned.
                status.postValue(keyEvent)
            }
        }
    }


    /**
     * 印章鉴别
     */
    fun sealIdenty(access_token: String, body: HashMap<String, Any>) {

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                cameraRepository.sealIdenty(access_token, body)
            }
            // Only a Success result reaches sealIdentyData. Any other result posts nothing, so
            // observers are not notified of a failure.
            if (result is ResultData.Success) {
                sealIdentyData.postValue(result.data)
            }
        }
    }

    /**
     * 鼓形图修复
     */
    fun stretchRestore(access_token: String, body: HashMap<String, Any>) {

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                cameraRepository.stretchRestore(access_token, body)
            }
            if (result is ResultData.Success) {
                gxStretchRestoreData.postValue(result.data)
            }
        }
    }
}
