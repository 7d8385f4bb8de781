/*
 * Replaces the model's fileBean with a new MutableLiveData, then launches queryFileInner with this
 * object in the model's viewModelScope.
 */
package com.jj.tool.kyushu.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QueryFileCoroutine(val model: HZCameraViewModel,val id:Int) {

    fun start() {
        model.fileBean = MutableLiveData()
        model.viewModelScope.launch {
            model.queryFileInner(this@QueryFileCoroutine)
        }
    }
}
