/*
 * Runs the text-to-PDF start screen. On the first launch it shows an intro dialog, and it wires
 * the header, toolbar and two text views to ColorChangeListener. It also handles taking a photo:
 * openCamera asks the camera app to write into temp.jpg through a FileProvider URI.
 * onActivityResult then starts AdapterItemCallback when the capture returns with -1. The
 * permission result decides between opening the camera and showing a dialog pointing to settings.
 * The companion's pendingText is shared with ImageToTextPreviewActivity and is reset each time
 * this screen resumes.
 */
package com.cymelia.pdfmaker.pdfeditor.ocrtopdf

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import base.BaseActivity
import app.callback.BackPressCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.files.FileUtils2
import app.filelist.DialogButtonListener
import app.ocr.AdapterItemCallback
import app.ocr.ColorChangeListener
import app.ocr.TypefaceClickListener
import app.pdfutil.CustomTypefaceSpan
import app.ui.style.DismissClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityTextToPdfBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File

class TextToPdfActivity : BaseActivity() {
    lateinit var viewBinding: ActivityTextToPdfBinding

    /**
     * Built in onCreate, so it cannot be read before onCreate has run.
     */
    lateinit var textRecognizer: TextRecognizer
    var recognizedText: StringBuilder? = null
    /**
     * Used both as the permission request code and as the camera activity request code, so both
     * callbacks match on 101.
     */
    val cameraPermissionRequestCode = 101

    /**
     * Assigned only in openCamera; reading it before the first camera launch throws.
     */
    lateinit var tempImageFile: File

    var progressDialog: ProgressDialog? = null


    /**
     * Shown when a camera permission result is not accepted. The positive button goes to
     * TypefaceClickListener with index 0 and the negative one to DismissClickListener with index
     * 2.
     */
    fun showPermissionDialog() {
        MaterialAlertDialogBuilder(
            this,
            R.style.MaterialAlertDialog_AppCompat
        ).setTitle(getString(R.string.permission_needed))
            .setMessage(getString(R.string.permission_required_text_pdftopdf))
            .setPositiveButton(
                R.string.go_to_settings,
                TypefaceClickListener(this, 0)
            )
            .setNegativeButton(R.string.cancel, DismissClickListener(2)).show()
    }

    fun openCamera() {
        val values = ContentValues()
        values.put("title", System.currentTimeMillis().toString() + ".jpg")
        values.put("mime_type", "image/jpeg")
        val intent = Intent("android.media.action.IMAGE_CAPTURE")

        // Every capture uses the same file name in the external storage root, so each new photo
        // replaces the last one.
        tempImageFile = File(Environment.getExternalStorageDirectory(), "temp.jpg")

        intent.putExtra(
            "output", FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                tempImageFile
            )
        )

        startActivityForResult(intent, this.cameraPermissionRequestCode)
    }

    /**
     * Only a result for request 101 with code -1 is handled. The scan broadcast is sent, then
     * AdapterItemCallback runs with no arguments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.cameraPermissionRequestCode && resultCode == -1) {
            sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE"))
            AdapterItemCallback(this).execute(*arrayOfNulls<Void>(0))
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // applies the saved app language
        defaultSharedPreferences.getString(
            "Locale.Helper.Selected.Language",
            java.util.Locale.getDefault().language.lowercase(java.util.Locale.getDefault())
        )

        val binding = ActivityTextToPdfBinding.inflate(layoutInflater)
        this.viewBinding = binding
        setContentView(binding.root)

        // The flag is read with a default of true, and set to false and applied before the dialog
        // appears, so the intro shows only once even if it is never closed.
        if (MyApplication.preferences.getBoolean("pdf_maker_is_first_time_text_to_pdf", true)) {
            MyApplication.preferencesEditor.putBoolean("pdf_maker_is_first_time_text_to_pdf", false)
            MyApplication.preferencesEditor.apply()

            val dialog = Dialog(this)
            dialog.setContentView(R.layout.intro_layout)
            dialog.window!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.custom_round_ripple_effect
                )
            )
            // The dialog takes 82% of the screen width, truncated, e.g. 1080 px gives 885 px.
            dialog.window!!.setLayout(
                (resources.displayMetrics.widthPixels * 0.82).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val imageView = dialog.findViewById<AppCompatImageView>(R.id.imagecover)
            imageView.setImageResource(R.drawable.intro_photo_ic)

            val textView = dialog.findViewById<AppCompatTextView>(R.id.infoTextView)
            textView.setText(getString(R.string.intro_text_to_pdf_text))

            val lottieAnimationView = dialog.findViewById<LottieAnimationView>(R.id.lottieLayout)
            lottieAnimationView.setImageAssetsFolder("intro_text_to_pdf/images")
            lottieAnimationView.setAnimation("intro_text_to_pdf/text_to_pdf.json")
            // A repeat count of -1 loops the animation until the dialog is closed.
            lottieAnimationView.repeatCount = -1
            lottieAnimationView.playAnimation()


            val closeBtn: View = dialog.findViewById(R.id.closeButton)
            closeBtn.setOnClickListener(DialogButtonListener(dialog, 12))

            dialog.show()
        }


        this.textRecognizer = TextRecognizer.Builder(this).build()
        val typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.montserrat_semibold), 1)


        // The span is set over the 5 characters of "Text " before "To PDF" is appended, so only
        // the first word gets the semibold typeface.
        val spannableText = SpannableStringBuilder("Text ")
        spannableText.setSpan(
            CustomTypefaceSpan(typeface), 0, spannableText.length,
            0
        )
        spannableText.append("To PDF")
        viewBinding.headerText.text = spannableText


        // The indices 0, 1 and 2 tell ColorChangeListener which view was clicked.
        val toolbarListener = ColorChangeListener(this,0)
        viewBinding.toolbar.setOnClickListener(toolbarListener)

        val secondTextListener = ColorChangeListener(this,1)
        viewBinding.secondText.setOnClickListener(secondTextListener)

        val firstTextListener = ColorChangeListener(this,2)
        viewBinding.firstText.setOnClickListener(firstTextListener)



        this.onBackPressedDispatcher.addCallback(
            BackPressCallback(this, 6)
        )


        FileUtils2.logEvent("TextToPdfActivity", "TextToPdfActivityCreated")

    }


    /**
     * On SDK 33 and above only the first result is checked. Below that, the first three results
     * must all be 0 before the camera opens. Any other outcome for code 101 shows the settings
     * dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.cameraPermissionRequestCode) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (grantResults.size != 0 && grantResults[0] == 0) {
                    openCamera()
                }
                else{
                    showPermissionDialog()
                }
            } else if (grantResults.size != 0 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                openCamera()
            }
            else{
                showPermissionDialog()
            }
        }
    }

    /**
     * pendingText is reset whenever this screen comes back to the front, so the preview must read
     * it in its own onCreate first.
     */
    override fun onResume() {
        super.onResume()
        pendingText =null
    }

    companion object {
        /**
         * Read by ImageToTextPreviewActivity when it gets a "value" extra of 1; null once onResume
         * has run here.
         */
        var pendingText: StringBuilder? = null
    }
}
