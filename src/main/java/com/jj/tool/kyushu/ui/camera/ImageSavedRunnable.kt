/*
 * Does the work after a capture is saved, using the file and activity that its TakePictureCallback
 * holds. The photo is shown and recorded before any request starts. The answer never comes from
 * here: it arrives through the view model data that the activity observes.
 */
package com.jj.tool.kyushu.ui.camera

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.jj.tool.kyushu.dao.FileDaoBean
import com.jj.tool.kyushu.vm.RedWineCoroutine
import com.jj.tool.kyushu.vm.businessLicense
import com.jj.tool.kyushu.vm.carIdenty
import kotlinx.coroutines.launch
import okhttp3.*

/** Shows, records and sends the saved photo to the recognition that started the activity. */
class ImageSavedRunnable(val callback: TakePictureCallback) : Runnable {

    override fun run() {
        val file = callback.file
        val intent = callback.activity.intent
        val model = callback.activity.viewModel
        callback.activity.photoView.setImageBitmap(BitmapFactory.decodeFile(file.path))
        // A fresh bean with id 0, so each capture adds its own record.
        model.updateFile(FileDaoBean(path = file.path), "saved")
        val token = intent.getStringExtra("access_token").orEmpty()
        // NO_WRAP keeps the Base64 text on one line, so it travels as a single field value.
        val body = hashMapOf<String, Any>("image" to Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        // A name outside these branches sends nothing. Translation instead sends fixed en and zh
        // fields and the file itself as an image/bmp part, not the Base64 body.
        when (intent.getStringExtra("recognition")) {
            "businessLicense" -> model.viewModelScope.launch { model.businessLicense(token, body) }
            "carIdenty" -> model.viewModelScope.launch { model.carIdenty(token, body) }
            "carQuality" -> model.carQuality(token, body)
            "sealIdenty" -> model.sealIdenty(token, body)
            "stretchRestore" -> model.stretchRestore(token, body)
            "redWine" -> model.viewModelScope.launch { RedWineCoroutine(model, token, body).start() }
            "translation" -> model.getTranslation(token, hashMapOf("from" to "en", "to" to "zh"),
                MultipartBody.Part.createFormData("image", file.name, RequestBody.create(MediaType.parse("image/bmp"), file)))
        }
    }
}
