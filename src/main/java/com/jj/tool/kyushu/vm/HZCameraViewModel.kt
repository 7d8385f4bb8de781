/*
 * Runs repository requests off the main thread and publishes their results to LiveData for
 * observers. Each request method launches in viewModelScope, so work is cancelled when the
 * ViewModel is cleared. It calls the repository on Dispatchers.IO and stores result.data in its
 * matching LiveData only on ResultData.Success, so any other result leaves the previous value in
 * place. File changes report completion by putting the caller's key event into status.
 * cameraRepository must be assigned before any method runs.
 */
package com.jj.tool.kyushu.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jj.tool.kyushu.bean.base.ResultData
import com.jj.tool.kyushu.dao.FileDaoBean
import com.jj.tool.kyushu.repository.CameraRepositor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class HZCameraViewModel : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cameraRepository: CameraRepositor
    /**
     * This is a var because deleteFile swaps in a new instance, so a reference held before that
     * call points at the replaced object.
     */
    var status = MutableLiveData<String>()


    val carQualityData = MutableLiveData<Any>()
    fun carQuality(access_token: String, body: HashMap<String, Any>) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                cameraRepository.carQuality(access_token, body)
            }
            if (result is ResultData.Success) {
                carQualityData.value = result.data
            }
        }
    }

    fun deleteFile(photoDaoBean: FileDaoBean,keyEvent: String) {
        viewModelScope.launch {
            // A fresh LiveData per deletion, then the key event is posted once the file is gone
            status = MutableLiveData()
            // Unlike the other methods, this has no IO switch: the delete runs on viewModelScope's
            // main dispatcher, which is why setValue on status below is allowed.
            viewModelScope.launch {
                cameraRepository.deleteFile(photoDaoBean)
                status.value = keyEvent
            }
        }
    }

    val translationData = MutableLiveData<Any>()
    fun getTranslation(
        access_token: String,
        mRequstBody: HashMap<String, Any>,
        request_img_part: MultipartBody.Part
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                cameraRepository.getTranslation(access_token, mRequstBody, request_img_part)
            }
            if (result is ResultData.Success) {
                translationData.value = result.data
            }
        }
    }

    fun updateFile(photoDaoBean: FileDaoBean, keyEvent: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                cameraRepository.updateFile(photoDaoBean)
                // postValue is required here because this block runs on an IO thread, where
                // setValue would throw.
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

    /**
     * These are declared after the methods that write them but are initialized during
     * construction, so they exist before any method can run.
     */
    val sealIdentyData = MutableLiveData<Any>()
    val gxStretchRestoreData = MutableLiveData<Any>()
    val businessLicenseData = MutableLiveData<Any>()
    val carIdentyData = MutableLiveData<Any>()
    val redWineData: LiveData<Any> = MutableLiveData()
    var fileBean = MutableLiveData<FileDaoBean?>()
    val fileList = MutableLiveData<List<FileDaoBean>>()

    suspend fun queryFileInner(query: QueryFileCoroutine) {
        // The IO result is assigned with setValue after returning to the caller's context, so the
        // caller must be on the main thread; a null result is stored as is.
        fileBean.value = withContext(Dispatchers.IO) { cameraRepository.queryFile(query.id) }
    }
}
