/*
 * Opens with the folder path and title from its intent, then scans the folder again in every
 * onResume through ImageScanTask. The scan's callback, ImagesActivityInitView3, fills the shared
 * images list and the grid. The progress view is shown before each scan and hidden by that
 * callback.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.files.FileUtils2
import app.imagescan.ImageScanTask
import base.BaseActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPtoiImagesBinding
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.models.AllImage

/**
 * The images of one PDF-to-image output folder ("Folder_Path", titled "Folder_Name"), oldest first.
 * The folder is scanned again each time the screen is shown, so deleted images disappear.
 */
class ImagesActivity : BaseActivity() {
    /**
     * This is the backing list of the grid's PdfToImageAdapter, and the callback clears and
     * refills it in place, so the adapter keeps working with the same instance.
     */
    val images = ArrayList<AllImage>()
    var folderPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPtoiImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        folderPath = intent.getStringExtra("Folder_Path").orEmpty()
        findViewById<TextView>(2131363016).text = intent.getStringExtra("Folder_Name").orEmpty()
        findViewById<Toolbar>(2131362921).setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        FileUtils2.logEvent("ImagesActivity", "ImagesActivityCreated")
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    fun initView() {
        findViewById<View>(2131362661).visibility = View.VISIBLE
        ImageScanTask(folderPath, ImagesActivityInitView3(this)).execute()
    }
}
