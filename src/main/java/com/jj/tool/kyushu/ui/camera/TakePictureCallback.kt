package com.jj.tool.kyushu.ui.camera

import android.util.Log

import java.io.File

import u308bu6c17u3084u3084.u308bu307cu308bu307cu6c17u3084u308b.u308bu6c17u6c17u6c17u6c17u3084u3084u3084.u307cu308bu6c17u6c17
import u308bu6c17u3084u3084.u308bu307cu308bu307cu6c17u3084u308b.u308bu6c17u6c17u6c17u6c17u3084u3084u3084.u6c17u3084u307cu6c17u6c17u6c17u3084u3084u307c

// Result callback for a photo capture started by HZCameraNewActivity.
class TakePictureCallback(val activity: HZCameraNewActivity, val file: File): u307cu308bu6c17u6c17.u308bu308bu308bu307cu307c_2 {
    /**
     * Failure is only logged; the activity is not notified.
     */
    override fun onError(exception: u6c17u3084u307cu6c17u6c17u6c17u3084u3084u307c) {
        Log.e("ComicCameraActivity", "Photo capture failed: ${exception.message}")
        exception.printStackTrace()
    }

    override fun onImageSaved(outputFileResults: u307cu308bu6c17u6c17.u6c17u307cu3084u6c17u3084u6c17u308bu3084u6c17_2) {
        // runOnUiThread runs ImageSavedRunnable on the UI thread whichever thread delivers this
        // callback, so it can update the activity's views.
        activity.runOnUiThread(ImageSavedRunnable(this))
    }
}
