/*
 * Receives CameraX's result for one photo capture: a failure is logged with its stack trace, and a
 * successful save passes this callback to ImageSavedRunnable on the activity's UI thread.
 */
package com.jj.tool.kyushu.ui.camera

import android.util.Log

import java.io.File

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

// Result callback for a photo capture started by HZCameraNewActivity.
class TakePictureCallback(val activity: HZCameraNewActivity, val file: File): ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        Log.e("ComicCameraActivity", "Photo capture failed: ${exception.message}")
        exception.printStackTrace()
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // CameraX calls this on the executor given to takePicture, so the follow-up work is posted
        // to the UI thread.
        activity.runOnUiThread(ImageSavedRunnable(this))
    }
}
