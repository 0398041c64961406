/*
 * This is the entry screen of the PDF-to-image tool. onCreate makes sure the output folders exist,
 * and the two buttons then route through onClick: one to the PDF list tagged with key "ptoi", the
 * other to GeneratedImagesActivity for earlier results. Both buttons share this activity as their
 * listener, so the view id alone picks the route.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.files.FileUtils2
import base.BaseActivity
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPdfToImageBinding
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation

/**
 * Start of the PDF-to-image tool: pick a PDF to convert (the PDF list with key "ptoi" asks for the
 * folder name and format), or open the folders converted before.
 */
class PDFToImageActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPdfToImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before either route, so the conversion and the folder list have their output folder
        // even on first launch.
        FolderCreation.createDirectory()
        findViewById<Toolbar>(2131362921).setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<View>(ID_SELECT_PDF).setOnClickListener(this)
        findViewById<View>(ID_GENERATED).setOnClickListener(this)
        FileUtils2.logEvent("PDFToImageActivity", "PDFToImageActivityCreated")
    }

    override fun onClick(view: View) {
        when (view.id) {
            ID_SELECT_PDF -> {
                val intent = Intent(this, AllPdfActivity::class.java)
                intent.putExtra("key", "ptoi")
                startActivity(intent)
            }
            ID_GENERATED -> startActivity(Intent(this, GeneratedImagesActivity::class.java))
        }
    }

    companion object {
        /**
         * These are kept as constants because onCreate registers these ids and onClick matches on
         * the same values.
         */
        const val ID_SELECT_PDF = 2131362031
        const val ID_GENERATED = 2131362050
    }
}
