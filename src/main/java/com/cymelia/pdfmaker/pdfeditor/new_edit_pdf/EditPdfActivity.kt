/*
 * Hosts a PDF editor: a document opened from a uri is wrapped in a SignatureDocument and shown
 * page by page through a PageAdapter. The signature, image and date tools start other activities
 * with request codes 43, 45 and 46, and onActivityResult routes each result to a helper that
 * centres the element in the visible area of the focused page. Every successful placement sets
 * pageEdited. The text tool dereferences pdfDocument without a check, so a document must be loaded
 * before it is used.
 */
package com.cymelia.pdfmaker.pdfeditor.new_edit_pdf

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.fragment.TextBottomSheetFragment
import app.callback.BackPressCallback
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityEditPdfBinding
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DateMakerActivity
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.SignatureListActivity
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureUtils
import com.cymelia.pdfmaker.pdfeditor.viewmodel.PdfProcessViewModel
import app.sign.SignatureDocument
import app.files.FileUtils2
import app.lottie.ActivityHolder
import app.filelist.BindingActionListener
import app.sign.PageEditor
import pager.PageAdapter
import jaldetro.ClickListener
import app.model.ViewUtils
import java.io.File
import java.io.IOException
import java.util.Locale

class EditPdfActivity : AppCompatActivity() {

    @JvmField
    var active = true
    @JvmField
    var pageEdited = false

    @JvmField
    var pdfDocument: SignatureDocument? = null

    lateinit var binding: ActivityEditPdfBinding


    /**
     * Created lazily by viewModels() on first access. The viewModel property and getViewModel
     * share this one Lazy, and getViewModel returns the holder itself rather than the instance.
     */
    private val viewModelHolder: Lazy<PdfProcessViewModel> = viewModels()

    @get:JvmName("viewModelInstance")
    val viewModel: PdfProcessViewModel
        get() = viewModelHolder.value

    fun getViewModel(): Lazy<PdfProcessViewModel> = viewModelHolder

    fun getPageEdited(): Boolean = pageEdited


    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Adds the bitmap at width by height, centred in the visible rect of the page editor inside
     * the pager's focused page. Any failure, including a missing focused child, is printed and
     * leaves pageEdited unchanged.
     */
    private fun placeBitmap(bitmap: Bitmap, width: Float, height: Float) {
        try {
            val filledView = binding.pager.focusedChild as ViewGroup
            val pageEditor = filledView.getChildAt(0) as PageEditor

            // center the element inside the visible part of the page
            val rect = pageEditor.visibleRect
            // Example: a visible rect with left 0 and width 1000 and an element width of 200 give
            // x = 0 + 500 - 100 = 400; y follows the same rule on the vertical axis.
            val x = rect.left + (rect.width() / 2.0f) - (width / 2.0f)
            val y = rect.top + (rect.height() / 2.0f) - (height / 2.0f)

            pageEditor.addBitmapElement(bitmap, x, y, width, height)
            pageEdited = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Uses the same centring as placeBitmap, but passes the file itself to addFileElement instead
     * of a decoded bitmap.
     */
    private fun placeFile(file: File, width: Float, height: Float) {
        try {
            val filledView = binding.pager.focusedChild as ViewGroup
            val pageEditor: PageEditor = filledView.getChildAt(0) as PageEditor
            val rect = pageEditor.visibleRect
            val x: Float = (rect.left + (rect.width() / 2.0f)) - (width / 2.0f)
            val y: Float = (rect.top + (rect.height() / 2.0f)) - (height / 2.0f)
            pageEditor.addFileElement(file, x, y, width, height)
            pageEdited = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Places the image at uri (the text tool's rendered text) on the page shown. */
    fun addImage(uri: Uri) = loadImage(uri)

    /**
     * Decodes the uri's content and places it as a square whose two sides come from one dimension
     * resource. Undecodable content yields a null bitmap, and then nothing is placed. Only
     * IOException is caught here.
     */
    private fun loadImage(uri: Uri) {
        try {
            val `is` = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(`is`)
            `is`?.close()
            if (bitmap != null) {
                placeBitmap(
                    bitmap,
                    resources.getDimension(2131166779),
                    resources.getDimension(2131166779)
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the document and attaches a PageAdapter over it. Any exception while opening the
     * document or setting up the adapter shows an error toast and finishes the activity.
     */
    private fun loadPdf(uri: Uri) {


        try {
            pdfDocument = SignatureDocument(uri, this@EditPdfActivity)
            pdfDocument!!.open()
            val pageAdapter = PageAdapter(
                    supportFragmentManager,
                    pdfDocument!!
                )



            binding.pager.adapter =
                pageAdapter
        } catch (e: Exception) {
            e.printStackTrace()
            ViewUtils.showToast(
                this@EditPdfActivity,
                getString(2132017254)
            )
            finish()
        }
    }

    /**
     * Shows the edit dialog only when at least one page already has elements, and at most once per
     * call because of the return after show; if no page has elements, nothing appears. The update
     * button is handled by BindingActionListener, which receives the text field and the dialog.
     */
    private fun showTextEditDialog() {
        val document = pdfDocument
        for (page in 0..<document!!.pageCount) {
            if (document.getPage(page).elements.size > 0) {
                val dialog = Dialog(this@EditPdfActivity)
                dialog.setContentView(2131558527)
                val etText =
                    dialog.findViewById<AppCompatEditText>(com.cymelia.pdfmaker.pdfeditor.R.id.etText)
                dialog.findViewById<AppCompatTextView>(com.cymelia.pdfmaker.pdfeditor.R.id.textViewTitle).text =
                    "Edit PDF"
                val window = dialog.window
                // The dialog is 90% of the screen width, so a 1080 px screen gives 972 px; its
                // height wraps the content.
                window?.setLayout(
                    (resources.displayMetrics.widthPixels * 0.9f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@EditPdfActivity,
                        2131230906
                    )
                )
                dialog.show()
                dialog.findViewById<View>(com.cymelia.pdfmaker.pdfeditor.R.id.tvUpdate)
                    .setOnClickListener(
                        BindingActionListener(
                            5,
                            etText,
                            this,
                            dialog
                        )
                    )
                return
            }
        }
    }

    /**
     * Ignores cancelled results and results without data. Each ?: return leaves the method when
     * the expected uri or filePath extra is missing. Codes 43, 45 and 46 match the launches in
     * onClick, and 42 loads a new PDF from the returned uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            try {
                when (requestCode) {
                    42 -> {
                        loadPdf(data.data ?: return)
                    }

                    43 -> {
                        val path: String = data.getStringExtra("filePath") ?: return
                        val file: File = File(path)
                        val imageWidth: Int =
                            resources.getDimension(2131166779)
                                .toInt()
                        // Height is the dimension resource; width comes from
                        // SignatureUtils.measure, given that dimension truncated to Int and the
                        // file.
                        placeFile(
                            file,
                            SignatureUtils.measure(imageWidth, file),
                            resources.getDimension(2131166779)
                        )
                    }

                    // Picked images and the date sticker PNG both arrive as a uri and are placed
                    // through loadImage.
                    45, 46 -> loadImage(data.data ?: return)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Dispatches the tool buttons by view id, and ids not listed do nothing. Each activity
     * launched here uses a request code that onActivityResult handles.
     */
    fun onClick(view: View) {
        val id = view.id
        when (id) {
            com.cymelia.pdfmaker.pdfeditor.R.id.llText -> {
                showTextEditDialog()
            }

            com.cymelia.pdfmaker.pdfeditor.R.id.llSignatureCreate ->{
                TextBottomSheetFragment(ActivityHolder(this, 3)).show(
                    supportFragmentManager,
                    "TextBottomFragment"
                )
            }

            com.cymelia.pdfmaker.pdfeditor.R.id.llSignature -> {
                val intent = Intent(this, SignatureListActivity::class.java)
                // REORDER_TO_FRONT brings an existing instance of the activity forward instead of
                // creating another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivityForResult(intent, 43)
            }

            com.cymelia.pdfmaker.pdfeditor.R.id.llImage -> {
                val intent2 = Intent("android.intent.action.OPEN_DOCUMENT")
                // The type is image/jpeg, but the MIME_TYPES extra widens the choice to both JPEG
                // and PNG.
                intent2.type = "image/jpeg"
                intent2.putExtra(
                    "android.intent.extra.MIME_TYPES",
                    arrayOf("image/jpeg", "image/png")
                )
                startActivityForResult(intent2, 45)
            }

            com.cymelia.pdfmaker.pdfeditor.R.id.llDate -> {
                val intent3 =
                    Intent(
                        this,
                        DateMakerActivity::class.java
                    )
                intent3.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivityForResult(intent3, 46)
            }

            else -> {
            }
        }
    }

    /**
     * Inflates the binding before anything reads it, then loads a PDF straight away when the
     * launching intent carries a data uri.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.getString("Locale.Helper.Selected.Language", Locale.getDefault().language.lowercase(Locale.getDefault()))

        binding = ActivityEditPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.toolbar.setNavigationOnClickListener(ClickListener(this, 0))
        intent.data?.let { loadPdf(it) }

        binding.fab.setOnClickListener(ClickListener(this, 1))
        FileUtils2.logEvent("EditPdfActivity", "EditPdfActivityCreated")


        // Registered with this activity as the lifecycle owner, so the back-press callback is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
    }

}
