/*
 * Sets up the capture screen. The view model gets a repository over this activity's database, and
 * every recognition result is mirrored into the answer text. Each click writes a new photo file
 * through StubCamera, whose TakePictureCallback carries on with that file.
 */
package com.jj.tool.kyushu.ui.camera

import android.app.Activity
import android.os.Bundle
import android.widget.*
import com.jj.tool.kyushu.R
import com.jj.tool.kyushu.dao.FileDao
import com.jj.tool.kyushu.repository.CameraRepositor
import com.jj.tool.kyushu.repository.datasource.HZRemoteDataSource
import com.jj.tool.kyushu.vm.HZCameraViewModel
import stubcamera.StubCamera
import java.io.File

/** Takes a photo, records it and shows the answer of the recognition that the Intent names. */
class HZCameraNewActivity : Activity() {

    val viewModel = HZCameraViewModel()
    lateinit var photoView: ImageView
    lateinit var answerView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        photoView = findViewById(R.id.photo)!!
        answerView = findViewById(R.id.answer)!!
        viewModel.cameraRepository = CameraRepositor(HZRemoteDataSource(), FileDao(this))
        // observeForever ignores the activity's lifecycle, so each new value replaces the text in
        // any state. The text shown is the value's toString.
        viewModel.run {
            listOf(carQualityData, translationData, sealIdentyData, gxStretchRestoreData, businessLicenseData, carIdentyData, redWineData)
        }.forEach { data -> data.observeForever { answerView.text = it.toString() } }
        findViewById<Button>(R.id.capture)!!.setOnClickListener {
            // The time stamp gives each capture its own file, so earlier photos are kept.
            val file = File(filesDir, "photo_${System.currentTimeMillis()}.bmp")
            StubCamera().takePicture(file, TakePictureCallback(this, file))
        }
    }
}
