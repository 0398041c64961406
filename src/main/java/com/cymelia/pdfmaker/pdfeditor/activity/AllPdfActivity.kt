/*
 * Lists the device's PDF files and, when one is tapped, runs the action picked by the "key" extra:
 * it either opens another editing screen or does the work here. The list comes from
 * AppUtils.pdfFiles each time SplashActivity.mainViewModel publishes a result, and search filters
 * it through the adapter. Lock and unlock both start with LoadPdfDocumentAsync, which stores the
 * chosen path in lockPdf; the password dialogs then fill dir, etPassword and destination, and
 * isLockPdf or PdfReaderTask read them. Compression runs through CompressPdfUtils, which reports
 * back through pdfCompressionStarted and pdfCompressionEnded. Page-to-image export needs
 * openFolderNameDialog to set pdftoImageModel before pdfToImageDialog binds the progress views and
 * starts PrintUtils.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import adapters.SavedPdfAdapter
import frequency.AdFrequencyCounter
import ads.AdDisplayHelper
import ads.NativeAdManager
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.V_2
import base.BaseActivity
import callbacks.PayloadCallback
import callbacks.PdfCompressionListener
import com.airbnb.lottie.LottieAnimationView
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.OutlineActivityData
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.compresspdf.CompressPdfUtils
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity
import com.cymelia.pdfmaker.pdfeditor.organizepdf.OrganizePagesActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.models.PdftoImageModel
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.AppConstants
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.shockwave.pdfium.PdfiumCore
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.files.FileUtils2
import com.shockwave.pdfium.PdfDocument
import app.pdfutil.AppUtils
import app.pdfutil.CustomTypefaceSpan
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Receives list taps through PayloadCallback.PClick and compression progress through
 * PdfCompressionListener.
 */
class AllPdfActivity : BaseActivity(), PayloadCallback, PdfCompressionListener {

    /**
     * The "key" extra read in intiView. The when in PClick matches it exactly, but the MuPDF
     * password probe and LoadPdfDocumentAsync compare "Unlock" and "Lock" ignoring case.
     */
    private var keyExtra: String? = null
    /**
     * Created in onCreate; compressPDF dereferences it with !!, so compression must not start
     * before onCreate has run.
     */
    private var compressPdfUtils: CompressPdfUtils? = null
    /**
     * Set by pdfCompressionStarted and dismissed by pdfCompressionEnded. LoadPdfDocumentAsync has
     * its own dialog of the same name that shadows this one.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Path of the file picked for lock or unlock, set in LoadPdfDocumentAsync.onPostExecute.
     * isLockPdf and PdfReaderTask load the file from this field.
     */
    private var lockPdf: String? = null
    /**
     * Output folder: lockPdf() sets it to LockPDFs and unLockPdf() to UnLockPDFs, so it holds
     * whichever of the two ran last.
     */
    private var dir: File? = null
    /**
     * Bound in lockPdf() when its dialog is inflated. isLockPdf reads it, so calling isLockPdf
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var etPassword: EditText
    private lateinit var etConfirmPassword: EditText
    /**
     * Both progress views are bound by pdfToImageDialog before PrintUtils starts; the task
     * dereferences them with !!.
     */
    private var tvProgress: TextView? = null
    /**
     * For lock it holds the full output path; for unlock it holds only the file name, which
     * PdfReaderTask.onPostExecute joins with dir again.
     */
    private var destination: String? = null
    private var progressBar: ProgressBar? = null
    /**
     * The running page-to-image task. It is cancelled and cleared in onDestroy and again after the
     * task finishes.
     */
    private var printUtils: PrintUtils? = null
    private var pdftoImageModel: PdftoImageModel? = null
    /**
     * The extension for image names and the Bitmap.CompressFormat constant name, kept as a pair.
     * pdfToImageDialog sets both from the model; outputFormat must match an enum constant exactly
     * or valueOf throws.
     */
    private var fileFormat = "jpg"
    private var outputFormat = "JPEG"
    private var canceled = false

    /**
     * The last full file list. setAllPdfAdapter and the search-reset paths pass a fresh toList()
     * copy, so a later clear() and addAll() here never change the list already submitted.
     */
    private val pdfFileList = ArrayList<File>()
    private val savedpdfadapter = SavedPdfAdapter()



    /**
     * Builds the title as a bold prefix plus a plain heading. For example, "Unlock" gives "Remove
     * " + "Password", "compress" gives "Compress " + "PDF", and any unlisted key such as "pdfread"
     * gives "All " + "PDF".
     */
    private fun initToolbar() {
        val intent = intent
        var heading = "PDF"
        var subHeading = "Add "
        when (intent.getStringExtra("key")) {
            "watermark" -> {
                heading = "Watermark"
            }
            "compress" -> {
                subHeading = "Compress "
            }
            "addblankpage" -> {
                heading = "blank page"
            }

            "Unlock" -> {
                heading = "Password"
                subHeading = "Remove "
            }

            "Lock" -> {
                heading = "Password "
            }
            "split" -> {
                subHeading = "Split "
            }
            "pageno" -> {
                heading = "Page Number"
            }
            "imgwatermark" -> {
                heading = "Image Watermark"
            }

            "jaldetro" ,"sign"-> {
                subHeading = "Edit "
            }
            else -> {
                subHeading = "All "
            }
        }
        // Asks for a bold style on top of the roboto_medium font resource.
        val custom_font = Typeface.create(ResourcesCompat.getFont(this, R.font.roboto_medium), Typeface.BOLD)
        val spannableString = SpannableStringBuilder(subHeading)
        // The span covers only the characters of subHeading, from 0 to its length; heading is
        // appended after the span is set.
        spannableString.setSpan(CustomTypefaceSpan(custom_font), 0, subHeading.length, 0)
        findViewById<TextView>(R.id.container_title).text = spannableString.append(heading)
    }

    /**
     * Wires the list to the view model and sets up the toolbar, pull-to-refresh and scroll
     * behaviour. If SplashActivity.mainViewModel is null, no observer is added and the spinner
     * shown in onCreate stays visible.
     */
    private fun intiView() {

        SplashActivity.mainViewModel?.let {
            // LiveData sends its latest value once this activity is started, so a list that loaded
            // earlier fills the screen right away.
            it.result.observe(this) { _ ->
                findViewById<View>(R.id.container_progressbar).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

                // The emitted value is ignored; the list is always rebuilt from AppUtils.pdfFiles.
                pdfFileList.clear()
                pdfFileList.addAll(AppUtils.pdfFiles)
                if (pdfFileList.size == 0)
                    findViewById<View>(R.id.no_file_layout).visibility = View.VISIBLE
                else findViewById<View>(R.id.no_file_layout).visibility = View.GONE
                setAllPdfAdapter()
            }
        }

        // Throws if the activity is started without any extras.
        keyExtra = intent.extras!!.getString("key")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        // A pull only asks the view model to reload; the observer above stops the refresh
        // animation when the new result arrives.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            SplashActivity.mainViewModel!!.loadFiles()
        }

        // Any insertion the adapter reports scrolls the list back to position 0.
        savedpdfadapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                findViewById<RecyclerView>(R.id.saved_pdf_list).scrollToPosition(0)
            }
        })
    }

    /**
     * Opens a search dialog 95% of the screen wide, padded by 2% of that width. On a 1080 px wide
     * screen the dialog is 1026 px wide with 20 px padding (1026 × 0.02 = 20.52, truncated).
     */
    private fun openSearchDialog() {
        val searchDialog = Dialog(this@AllPdfActivity)
        searchDialog.setContentView(R.layout.dialog_search_file)
        searchDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(this@AllPdfActivity, R.drawable.dialogbox)
        )
        val dialogWidth = resources.displayMetrics.widthPixels * 0.95
        searchDialog.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (dialogWidth * 0.02).toInt()
        searchDialog.window?.decorView?.setPadding(padding, padding, padding, padding)
        // An empty query only shows a toast. Otherwise the filter runs and the dialog is
        // dismissed; dismiss() does not fire the cancel listener, so the filtered list stays on
        // screen.
        searchDialog.findViewById<View>(R.id.btn_search).setOnClickListener {
            val searchText = searchDialog.findViewById<EditText>(R.id.et_file_search)
            if (TextUtils.isEmpty(searchText.text)) {
                Toast.makeText(this@AllPdfActivity, R.string.enter_search_text, Toast.LENGTH_SHORT).show()
            } else {
                AppUtils.hideKeyboard(this@AllPdfActivity, searchText)
                searchFile(searchText.text.toString())
                searchDialog.dismiss()
            }
        }
        // cancelling the search restores the full list
        searchDialog.setOnCancelListener {
            findViewById<View>(R.id.no_file_layout).visibility = View.GONE
            findViewById<View>(R.id.search_close_btn).visibility = View.GONE
            findViewById<View>(R.id.search_query).visibility = View.VISIBLE
            savedpdfadapter.submitList(pdfFileList.toList())
        }
        // MyApplication.adCounter is increased each time one of this screen's dialogs is shown.
        MyApplication.adCounter++
        searchDialog.show()
    }


    /**
     * Runs on the PrintUtils background thread, so each toast is posted with runOnUiThread. Page
     * index i is written as "<filename>_<i+1>.<fileFormat>"; for example, filename "Trip", i = 0
     * and PNG give "Trip_1.png".
     */
    private fun saveImageAndGetURI(bitmap: Bitmap?, i: Int) {
        val output_folder: File
        try {
            output_folder = File(pdftoImageModel!!.getOutputPath())
            // If the folder is missing and cannot be created, this page is skipped; the caller's
            // loop still moves on to the next page.
            if (!output_folder.exists()) {
                val result = output_folder.mkdirs()
                if (!result) {
                    runOnUiThread {
                        Toast.makeText(
                            this@AllPdfActivity,
                            R.string.issue_creating_directory, Toast.LENGTH_SHORT
                        ).show()
                    }
                    return
                }
            }

            val input = "${pdftoImageModel!!.getFilename()}_${i + 1}.$fileFormat"
            try {
                val imageFile = File(output_folder, input)

                if (imageFile.exists() && imageFile.delete()) {

                    runOnUiThread {
                        Toast.makeText(
                            this@AllPdfActivity,
                            getString(R.string.not_create_image), Toast.LENGTH_SHORT
                        ).show()
                    }
                    return
                }

                val out = FileOutputStream(imageFile)
                // Quality 60 applies to JPEG; PNG is lossless and Android ignores the quality
                // value for it.
                bitmap!!.compress(Bitmap.CompressFormat.valueOf(outputFormat), 60, out)

                out.flush()
                out.close()

                AppConstants.refreshFiles(this@AllPdfActivity, imageFile)
            } catch (e: Exception) {
                // Exceptions are only printed, so one failed page does not stop the conversion.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the spinner while the adapter filters. The listener then gets the match count: 0 shows
     * the empty layout and any positive count hides it.
     */
    private fun searchFile(query: String) {
        findViewById<View>(R.id.container_progressbar).visibility = View.VISIBLE
        savedpdfadapter.filterer.filter(query)
        savedpdfadapter.listener = { count: Int ->
            findViewById<View>(R.id.container_progressbar).visibility = View.GONE
            if (count > 0) {
                findViewById<View>(R.id.no_file_layout).visibility = View.GONE
            } else {
                findViewById<View>(R.id.no_file_layout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Re-attaches the adapter and gives it this activity each time the list is rebuilt.
     */
    private fun setAllPdfAdapter() {
        savedpdfadapter.submitList(pdfFileList.toList())
        findViewById<RecyclerView>(R.id.saved_pdf_list).adapter = savedpdfadapter
        savedpdfadapter.activity = this@AllPdfActivity
    }

    /**
     * Offers, for a long snackbar, to open the returned file in ReaderActivity as an in-app VIEW
     * intent.
     */
    private fun showViewPdfSnack(fileUri: Uri?) {
        Snackbar.make(
            findViewById(android.R.id.content),
            "Do want to view your edited pdf?",
            Snackbar.LENGTH_LONG
        ).setAction("View") {
            val intent = Intent(this@AllPdfActivity, ReaderActivity::class.java)
            intent.putExtra("isFromApp", true)
            intent.setAction("android.intent.action.VIEW")
            intent.setData(fileUri)
            startActivity(intent)
        }.show()
    }

    /**
     * Handles a tap on list item p. In every mode except Unlock, MuPDF probes the file first, and
     * a password-protected file stops the action with a toast. If MuPDF throws an exception or
     * runs out of memory, the error is only printed and the dispatch below still runs.
     */
    override fun PClick(path: View , p: String, pageSize: String, pdfSize: String) {
        val f = File(p)


        if (!keyExtra.equals("Unlock", ignoreCase = true)) {

            val muPDFCore: MuPDFCore
            try {
                muPDFCore = MuPDFCore(this@AllPdfActivity, p)
                // Resets the shared OutlineActivityData to null before the next MuPDF use.
                OutlineActivityData.set(null as OutlineActivityData?)
                if (muPDFCore.needsPassword()) {
                    Toast.makeText(
                        this@AllPdfActivity,
                        f.name + getString(R.string.is_protected_by_password_you_cannot_perform_this_action),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            } catch (ex: OutOfMemoryError) {
                ex.printStackTrace()
            }
        }
        // Keys not listed here do nothing when a file is tapped.
        when (keyExtra) {
            "Lock" , "Unlock" -> {
                // Both go through a PDFBox open without a password; its outcome decides between
                // the lock dialog, the unlock dialog or a message.
                LoadPdfDocumentAsync(this@AllPdfActivity, f).execute()
            }

            "watermark" -> {
                val intent2 = Intent(this@AllPdfActivity, WaterMarkPdfActivity::class.java)
                // The receiving screens read the path from the "PATH" extra; the image-watermark
                // and page-number screens use "FILE_PATH" instead.
                intent2.putExtra("PATH", f.absolutePath)
                intent2.addFlags(131072)
                startActivity(intent2)
            }

            "compress" -> {
                comparesDialog(f.absolutePath)
            }

            "split" -> {
                val intent5 = Intent(this@AllPdfActivity, SplitPdfActivity::class.java)
                intent5.putExtra("PATH", f.absolutePath)
                intent5.addFlags(131072)
                startActivity(intent5)
            }


            "pdfread" -> {
                val intent8 = Intent(this@AllPdfActivity, ReaderActivity::class.java)
                intent8.putExtra("isFromApp", true)
                intent8.setAction("android.intent.action.VIEW")
                intent8.setData(Uri.fromFile(f))
                // Request code 1035 is the one onActivityResult checks before offering the
                // snackbar.
                startActivityForResult(intent8, 1035)
            }

            "ptoi" -> openFolderNameDialog(f.absolutePath)

            "rotation" -> {
                val intent4 = Intent(this@AllPdfActivity, RotatePdfActivity::class.java)
                intent4.putExtra("PATH", f.absolutePath)
                intent4.addFlags(131072)
                startActivity(intent4)
            }

            "addblankpage" -> {
                val intent6 = Intent(this@AllPdfActivity, AddBlankPageActivity::class.java)
                intent6.putExtra("PATH", f.absolutePath)
                intent6.putExtra("Psize", pageSize)
                intent6.putExtra("Pdate", pdfSize)
                intent6.addFlags(131072)
                startActivity(intent6)
            }

            "sign" -> {
                val intent10 = Intent(this@AllPdfActivity, DigitalSignatureActivity::class.java)
                // The signature screen gets the path through its static filePath field, not
                // through an extra, so the field is set before the activity starts.
                DigitalSignatureActivity.filePath = f.absolutePath
                intent10.addFlags(131072)
                startActivity(intent10)
            }

            "jaldetro" -> {
                val intent7 = Intent(this@AllPdfActivity, EditPdfActivity::class.java)
                intent7.setData(Uri.fromFile(File(f.absolutePath)))
                intent7.addFlags(131072)
                startActivity(intent7)
            }


            "org" -> {
                val intent9 = Intent(this@AllPdfActivity, OrganizePagesActivity::class.java)
                intent9.putExtra("PATH", f.absolutePath)
                intent9.addFlags(131072)
                startActivity(intent9)
            }

            "imgwatermark" -> {
                val intent11 = Intent(this@AllPdfActivity, ImageWatermarkActivity::class.java)
                intent11.putExtra("FILE_PATH", f.absolutePath)
                intent11.addFlags(131072)
                startActivity(intent11)
            }

            "pageno" -> {
                val intent12 = Intent(this@AllPdfActivity, AddPageNumberActivity::class.java)
                intent12.putExtra("FILE_PATH", f.absolutePath)
                intent12.addFlags(131072)
                startActivity(intent12)
            }
        }
    }

    /**
     * The time stamp is taken when the dialog opens, not on confirm, so the output is named
     * "Compress_<yyyy-MM-dd HH-mm-ss>.pdf" from the moment the dialog appeared.
     */
    fun comparesDialog(filePath: String?) {
        val inflate = layoutInflater.inflate(R.layout.compress_pdf_dialog, null)
        val builder = AlertDialog.Builder(this@AllPdfActivity)
        builder.setView(inflate)
        val closeDialog = builder.create()
        closeDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(this@AllPdfActivity, R.drawable.dialogbox)
        )
        MyApplication.adCounter++
        closeDialog.show()
        val fileName =
            SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date())

        inflate.findViewById<View>(R.id.confirm).setOnClickListener {
            val compressedName = "Compress_$fileName.pdf"
            closeDialog.dismiss()
            AppUtils.hideKeyboard(this@AllPdfActivity, window.decorView)
            // The source path is passed as compressPDF's second argument, which that method names
            // destination.
            compressPDF(compressedName, filePath)
        }
        inflate.findViewById<View>(R.id.cancel)
            .setOnClickListener {
                closeDialog.dismiss()
            }
    }

    /**
     * path is the output file name and destination is the input file. getReportPath turns the name
     * into a full path, and this activity is the listener for the start and end callbacks. An
     * empty or null input only shows a toast.
     */
    fun compressPDF(path: String, destination: String?) {
        if (destination != null && !destination.equals("", ignoreCase = true)) {
            compressPdfUtils!!.compressPDF(destination, this.getReportPath(path), 50, this)
        } else {
            Toast.makeText(
                this@AllPdfActivity, getString(R.string.not_create_pdf),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns "<rootFolderName>/CompressedPdf/<str>", creating the folder if needed; if it cannot
     * be created, shows a toast and returns "".
     */
    fun getReportPath(str: String?): String {
        val file = File(HomeActivity.rootFolderName + "/CompressedPdf")
        // mkdirs() runs only when the folder does not already exist, because || stops at the first
        // true.
        if (file.exists() || file.mkdirs()) {
            return file.absolutePath + "/" + str
        }
        Toast.makeText(this@AllPdfActivity, R.string.issue_creating_directory, Toast.LENGTH_SHORT)
            .show()
        return ""
    }


    /**
     * Shares the activity's monitor with setCanceled, so reads and writes of canceled are
     * serialized.
     */
    @Synchronized
    fun isCanceled(): Boolean {
        return canceled
    }

    /**
     * Encrypts lockPdf into "<dir>/Lock_<timestamp>.pdf" using 128-bit keys. The typed password
     * becomes the user password, and a random string, new for each file and kept nowhere, the owner
     * password. The unlock task opens the file with the typed password.
     */
    fun isLockPdf(): Boolean {

        // Called from a main-looper Handler, so loading, encrypting and saving all run on the UI
        // thread.
        try {
            val fileName = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date())
            // Also saved to the destination field. The seconds-level stamp means two locks in the
            // same second write to the same name.
            destination = dir!!.absolutePath + "/Lock_" + fileName + ".pdf"
            val load = PDDocument.load(File(lockPdf))
            // A default AccessPermission grants every permission, so the policy limits nothing
            // beyond needing the password to open the file.
            val accessPermission = AccessPermission()
            val standardProtectionPolicy = StandardProtectionPolicy(
                UUID.randomUUID().toString(),
                this@AllPdfActivity.etPassword.getText().toString(), accessPermission
            )
            standardProtectionPolicy.setEncryptionKeyLength(128)
            load.protect(standardProtectionPolicy)
            load.save(destination!!)
            load.close()
            return true
        } catch (e: NoClassDefFoundError) {
            return false
        } catch (unused: IOException) {
            return false
        }
    }

    /**
     * Pdfium requires openPage before it can measure or render a page. The bitmap is twice the
     * page size in each direction: a 595 × 842 page becomes 1190 × 1684, about 8 MB as ARGB_8888.
     * The final true asks Pdfium to render annotations too.
     */
    fun loadPage(index: Int, pdfDocument: PdfDocument, pdfiumCore: PdfiumCore) {
        pdfiumCore.openPage(pdfDocument, index)

        val width = 2 * pdfiumCore.getPageWidth(pdfDocument, index)
        val height = 2 * pdfiumCore.getPageHeight(pdfDocument, index)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, index, 0, 0, width, height, true)
        if (bitmap != null) {
            saveImageAndGetURI(bitmap, index)
        }
    }



    /**
     * Makes the LockPDFs folder, then shows the password dialog for filePath. key "Lock" runs the
     * full validation and encryption; any other key only checks for an empty password and
     * otherwise shows the wrong-password toast.
     */
    fun lockPdf(filePath: String, key: String) {
        dir = File(HomeActivity.rootFolderName + "/LockPDFs")
        if (!dir!!.exists() && !dir!!.mkdirs()) {
            Toast.makeText(this, getString(R.string.not_create_directory), Toast.LENGTH_SHORT).show()
        } else {
            val inflate = layoutInflater.inflate(R.layout.dialog_lockfile, null)
            // These fields must be bound here, before the button can run isLockPdf.
            etPassword = inflate.findViewById(R.id.et_password)
            etConfirmPassword = inflate.findViewById(R.id.et_confirm_password)
            // Focus is requested and the keyboard shown before the dialog appears, so typing can
            // start at once.
            etPassword.requestFocus()
            AppUtils.showKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setView(inflate)
            val closeDialog = builder.create()

            inflate.findViewById<View>(R.id.btn_lock).setOnClickListener {
                // Checks run in order and the first failure shows its toast: no path, empty
                // password, a password containing a space, empty confirmation, then a mismatch.
                // For example, "abc" and "abd" get past the earlier checks and end in
                // password_mismatch.
                if (filePath == "") {
                    Toast.makeText(this, getString(R.string.select_pdf_file), Toast.LENGTH_SHORT).show()
                } else if (key == "Lock") {
                    if (etPassword.text.toString().length == 0) {
                        Toast.makeText(this, getString(R.string.enter_password), Toast.LENGTH_SHORT).show()
                    } else if (etPassword.text.toString().contains(" ")) {
                        Toast.makeText(this, getString(R.string.password_no_spaces), Toast.LENGTH_SHORT).show()
                    } else if (etConfirmPassword.text.toString().length == 0) {
                        Toast.makeText(this, getString(R.string.enter_confirm_password), Toast.LENGTH_SHORT).show()
                    } else if (etConfirmPassword.text.toString().length == 0) {
                        Toast.makeText(this, getString(R.string.enter_valid_confirm_password), Toast.LENGTH_SHORT).show()
                    } else if (etPassword.text.toString() == etConfirmPassword.text.toString()) {
                        AppUtils.hideKeyboard(this, etPassword)
                        // Swapping the button for the progress bar keeps it from being pressed
                        // again until the outcome is known; both outcomes swap them back.
                        inflate.findViewById<View>(R.id.convertingprogressBar).visibility = View.VISIBLE
                        inflate.findViewById<View>(R.id.btn_lock).visibility = View.GONE
                        // encrypt after a short delay so the progress bar becomes visible
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isLockPdf()) {
                                closeDialog.dismiss()
                                inflate.findViewById<View>(R.id.convertingprogressBar).visibility = View.GONE
                                inflate.findViewById<View>(R.id.btn_lock).visibility = View.VISIBLE
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.lock_pdf_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                                // On success this screen closes and the created-files screen opens
                                // on the "Lock Pdf" folder.
                                val intent = Intent(this, CreatedDataActivity::class.java)
                                intent.putExtra("Foldername", "Lock Pdf")
                                intent.putExtra("isFileOpen", true)
                                intent.addFlags(131072)
                                startActivity(intent)
                                finish()
                            } else {
                                inflate.findViewById<View>(R.id.convertingprogressBar).visibility = View.GONE
                                inflate.findViewById<View>(R.id.btn_lock).visibility = View.VISIBLE
                                Toast.makeText(this, R.string.lock_pdf_failed, Toast.LENGTH_SHORT).show()
                            }
                        }, 2000L)
                    } else {
                        Toast.makeText(this, R.string.password_mismatch, Toast.LENGTH_SHORT).show()
                    }
                } else if (etPassword.text.toString().length == 0) {
                    Toast.makeText(this, R.string.enter_password, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, getString(R.string.wrong_password), Toast.LENGTH_SHORT).show()
                }
            }
            closeDialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.dialogbox)
            )
            MyApplication.adCounter++
            closeDialog.show()
        }
    }

    /**
     * Assumes ReaderActivity returns an Intent along with RESULT_OK; a null Intent would throw at
     * data!!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1035 && resultCode == RESULT_OK) {
            showViewPdfSnack(data!!.data)
        }
    }

    /**
     * super is not called; the screen closes only in the completion lambda passed to
     * AdDisplayHelper, which also logs the back event.
     */
    override fun onBackPressed() {
        MyApplication.adCounter++
        AdDisplayHelper.showInterstitialAd(this,
            "all_pdf_back"
        ) {
            finish()
            FileUtils2.logEvent("all_pdf_back", "onAllPdfBack")
        }
    }

    /**
     * The search button hides itself, shows the close button and opens the dialog. The close
     * button reverses that and resubmits the full list, which clears any filter.
     */
    fun onClick(view: View) {
        if (view.id == R.id.search_query) {
            view.visibility = View.GONE
            findViewById<View>(R.id.search_close_btn).visibility = View.VISIBLE
            openSearchDialog()
        } else if (view.id == R.id.search_close_btn) {
            findViewById<View >(R.id.no_file_layout).visibility = View.GONE
            view.visibility = View.GONE
            findViewById<View>(R.id.search_query).visibility = View.VISIBLE
            savedpdfadapter.submitList(pdfFileList.toList())
        }
    }

    /**
     * Saves the default locale's language in lower case, sets the layout, shows a native ad unless
     * V_2.y() is true, then prepares folders and wiring. The spinner shown here stays until the
     * list observer or a search hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val language = Locale.getDefault().getLanguage()

        defaultSharedPreferences.edit().putString("Locale.Helper.Selected.Language", language.lowercase(Locale.getDefault())).apply()
        setContentView(R.layout.activity_all_pdf)

        // When V_2.y() is true, no native ad is loaded and remove_ad is hidden.
        if (!V_2.y()) {

            findViewById<View>(R.id.banner_ad).findViewById<View>(R.id.fl_adplaceholder)
                .setBackgroundResource(R.drawable.ad_background)

            NativeAdManager.settings.loadNativeAd(
                this,
                findViewById<View>(R.id.banner_ad).findViewById<FrameLayout>(R.id.fl_adplaceholder),
                findViewById<View>(R.id.banner_ad).findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native),
                "activity_all_pdf",
                object : AdFrequencyCounter {
                    override fun getFrequency(): Int {
                        return MyApplication.prefs?.getInt("all_pdf_activity_frequency", 0) ?: 0
                    }

                    override fun incrementFrequency() {
                        val freq = (MyApplication.prefs?.getInt("all_pdf_activity_frequency", 0) ?: 0) + 1
                        MyApplication.editor?.putInt("all_pdf_activity_frequency", freq)?.apply()
                    }
                }
            )
        } else {
            findViewById<View>(R.id.remove_ad).visibility = View.GONE
        }



        initToolbar()
        compressPdfUtils = CompressPdfUtils()
        // Makes sure the app folders exist before any action writes into them.
        FolderCreation.createDirectory()
        findViewById<View>(R.id.container_progressbar).visibility = View.VISIBLE
        intiView()
        FileUtils2.logEvent("AllPdfActivity", "AllPdfActivityCreated")
    }

    /**
     * Cancels a running conversion with interruption. If the task is sleeping, the interruption
     * ends in its catch block, which posts the error toast.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (printUtils != null) {
            printUtils!!.cancel(true)
            printUtils = null
        }
    }

    override fun onProgress(progress: Int) {

    }


    /**
     * Checks on a background thread whether PDFBox can open the file without a password. The
     * progress dialog is shown in init, so it appears when the task is constructed, before
     * execute().
     */
    inner class LoadPdfDocumentAsync(
        context: AllPdfActivity,
        private val destination: File
    ) :
        AsyncTask<String, String, String>() {
        private var isException: Boolean = false
        private val progressDialog = ProgressDialog(context)

        init {
            progressDialog.setMessage("Opening pdf...")
            progressDialog.setCancelable(false)
            progressDialog.show()
        }

        /**
         * Any IOException counts as failure, and PDFBox reports a missing password with
         * InvalidPasswordException, an IOException. A damaged file is therefore handled the same
         * way as a protected one.
         */
        public override fun doInBackground(vararg args: String): String? {
            try {
                PDDocument.load(destination)
            } catch (e: IOException) {
                isException = true
                e.printStackTrace()
            }
            return null
        }

        protected override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            progressDialog.dismiss() // dismiss dialog.
            // If the activity is finishing, no dialog is opened on its closing window.
            if (this@AllPdfActivity.isFinishing) {
                return
            }
            // Stores the path in the shared field that isLockPdf and PdfReaderTask read.
            lockPdf = destination.absolutePath
            if (isException) { // the pdf could not be opened, treat it as password protected
                // Four outcomes: failed + Unlock asks for the password; failed + any other key
                // shows the "protected" notice; opened + Lock asks for a new password; opened +
                // any other key, such as Unlock, says the file has no password.
                if (keyExtra == "Unlock") {
                    unLockPdf(lockPdf!!)
                } else {
                    password_dialog()
                }
            } else {
                if ("Lock".equals(keyExtra, ignoreCase = true)) {
                    lockPdf(lockPdf!!, "Lock")
                } else {
                    Toast.makeText(
                        this@AllPdfActivity,
                        "This PDF is not password protected.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Renders every page of pdftoImageModel's input to an image file on a background thread and
     * reports progress to the conversion dialog.
     */
    @SuppressLint("StaticFieldLeak")
    inner class PrintUtils(dialog: Dialog) :
        AsyncTask<Void?, String?, Boolean?>() {
        private var pageCount = 0
        /**
         * Holds the dialog weakly so the running task does not keep it alive.
         */
        private val dialogWeakReference: WeakReference<Dialog?> = WeakReference<Dialog?>(dialog)

        public override fun onPreExecute() {
            // A fixed maximum of 100 lets onProgressUpdate post a percentage instead of a page
            // count.
            progressBar!!.max = 100
        }

        public override fun doInBackground(vararg voids: Void?): Boolean? {
            try {
                val pdfiumCore = PdfiumCore(this@AllPdfActivity)
                // Opens the file read-only through a file descriptor and passes a null password.
                val pdfDocument = pdfiumCore.newDocument(
                    contentResolver!!.openFileDescriptor(
                        Uri.fromFile(File(pdftoImageModel!!.getInputPath())), "r"
                    ), null
                )
                try {
                    pageCount = pdfiumCore.getPageCount(pdfDocument)
                } catch (e: Exception) {
                    // If the page count cannot be read, the task still tries to render one page.
                    pageCount = 1
                    e.printStackTrace()
                }
                // Waits two seconds before rendering the first page.
                Thread.sleep(2000L)
                var i = 0
                while (i < pageCount) {
                    // The 1-based page number is sent as a string and turned into a percentage in
                    // onProgressUpdate.
                    publishProgress((i + 1).toString())
                    this@AllPdfActivity.loadPage(i, pdfDocument, pdfiumCore)
                    i++
                }
                return true
            } catch (e: Exception) {
                // The toast is posted to the UI thread because it cannot be shown from this worker
                // thread.
                this@AllPdfActivity.runOnUiThread { reportError() }
                e.printStackTrace()
                return false
            }
        }

        /**
         * Shows a Toast, so it must run on the UI thread.
         */
        fun reportError() {
            Toast.makeText(
                this@AllPdfActivity, "error in creating pdf",
                Toast.LENGTH_SHORT
            ).show()
        }

        public override fun onPostExecute(isDone: Boolean?) {
            // Whatever the result, the dialog switches to the done text and animation. On success
            // the open-images button appears; on failure the dialog is dismissed.
            dialogWeakReference.get()!!.findViewById<AppCompatTextView>(R.id.subtitle).setText(" Converted")
            val lottieAnimationView =
                dialogWeakReference.get()!!.findViewById<LottieAnimationView>(R.id.lav_upload)
            lottieAnimationView.imageAssetsFolder = "convert_done/images"
            lottieAnimationView.setAnimation("convert_done/done_new.json")
            lottieAnimationView.playAnimation()
            lottieAnimationView.resumeAnimation()
            if (isDone == true) {
                dialogWeakReference.get()!!.findViewById<View?>(R.id.container_viewerbtn).visibility =
                    View.VISIBLE
            } else {
                dialogWeakReference.get()!!.dismiss()
            }
            // Clears the field so onDestroy does not cancel a task that has already finished.
            if (printUtils != null) {
                printUtils!!.cancel(true)
                printUtils = null
            }
        }

        public override fun onProgressUpdate(vararg progress: String?) {
            super.onProgressUpdate(*progress)

            // Integer percentage of pages done: page 3 of 8 gives 3 × 100 / 8 = 37, so "37%", and
            // the last page always gives 100.
            val tem = progress[0]!!.toInt() * 100 / pageCount
            progressBar!!.setProgress(tem)
            tvProgress!!.setText("$tem%")
        }
    }

    /**
     * Tells the user the file is password protected. The two setCancelable calls leave the dialog
     * cancelable, because the later call wins. The padding is 2% of 95% of the screen width: 20 px
     * on a 1080 px screen.
     */
    fun password_dialog() {
        val inflate =
            layoutInflater.inflate(R.layout.dialog_unlockpdffile_no_password_entered, null)
        val builder = AlertDialog.Builder(this@AllPdfActivity)
        builder.setCancelable(false)
        builder.setView(inflate)
        builder.setCancelable(true)
        val closeDialog = builder.create()
        closeDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(this@AllPdfActivity, R.drawable.dialogbox)
        )
        closeDialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        closeDialog.window?.decorView?.setPadding(
            (resources.displayMetrics.widthPixels*0.95*.02).toInt(),
            (resources.displayMetrics.widthPixels*0.95*.02).toInt(),
            (resources.displayMetrics.widthPixels*0.95*.02).toInt(),
            (resources.displayMetrics.widthPixels*0.95*.02).toInt()
        )
        MyApplication.adCounter++
        closeDialog.show()
        inflate.findViewById<View>(R.id.ok).setOnClickListener {
            closeDialog.dismiss()
        }
    }

    /**
     * Closes the spinner from pdfCompressionStarted, opens the created-files screen on "Compress
     * Pdf" and finishes this screen.
     */
    override fun pdfCompressionEnded(destinationPath: String, isError: Boolean) {
        progressDialog?.dismiss()

        val intent = Intent(this, CreatedDataActivity::class.java)
        intent.putExtra("Foldername", "Compress Pdf")
        intent.putExtra("isFileOpen", true)
        intent.addFlags(131072)
        startActivity(intent)
        finish()
    }

    /**
     * A non-cancelable spinner, kept in the field so pdfCompressionEnded can dismiss it.
     */
    override fun pdfCompressionStarted() {
        progressDialog = ProgressDialog(this@AllPdfActivity).apply {
            isIndeterminate = false
            setCancelable(false)
            setTitle(getString(R.string.please_wait))
            setMessage(getString(R.string.compressing_pdf_message))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress = 0
            show()
        }
    }

    /**
     * Needs pdftoImageModel to be set. It binds the progress views and chooses the image format
     * before starting PrintUtils, because the task reads all of these. The dialog is 82% of the
     * screen width: 885 px on a 1080 px screen.
     */
    fun pdfToImageDialog() {
        val dialog_creating = Dialog(this@AllPdfActivity)
        dialog_creating.setContentView(R.layout.conversion_progress_dialog)
        dialog_creating.setCancelable(false)
        val lottieAnimationView =
            dialog_creating.findViewById<LottieAnimationView>(R.id.lav_upload)

        lottieAnimationView.imageAssetsFolder = ("convert_file/images")
        lottieAnimationView.setAnimation("convert_file/convert_file_new.json")
        lottieAnimationView.playAnimation()
        lottieAnimationView.resumeAnimation()
        tvProgress = dialog_creating.findViewById(R.id.tv_process)
        progressBar = dialog_creating.findViewById(R.id.convertingprogressBar)
        dialog_creating.window?.setBackgroundDrawable(ContextCompat.getDrawable(this@AllPdfActivity, R.drawable.dialogbox))

        dialog_creating.window?.setLayout((resources.displayMetrics.widthPixels*.82).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        MyApplication.adCounter++
        dialog_creating.show()

        (dialog_creating.findViewById<View>(R.id.title) as AppCompatTextView).text =
            pdftoImageModel!!.getFilename()
        // Both fields are set together before the task starts, because saveImageAndGetURI reads
        // them on the worker thread.
        if (!pdftoImageModel!!.isPNG()) {
            fileFormat = "jpg"
            outputFormat = "JPEG"
        } else {
            fileFormat = "png"
            outputFormat = "PNG"
        }
        printUtils = PrintUtils(dialog_creating)
        printUtils!!.execute()
        // The button appears only after a successful run. Its click marks the run cancelled, stops
        // the task and opens the image folder named by the model.
        dialog_creating.findViewById<View >(R.id.container_viewerbtn).setOnClickListener {
            setCanceled(true)
            printUtils?.cancel(true)
            dialog_creating.dismiss()
            AppUtils.hideKeyboard(this@AllPdfActivity, window.decorView)
            val intent = Intent(this@AllPdfActivity, ImagesActivity::class.java)
            intent.putExtra("Folder_Path", pdftoImageModel!!.getOutputPath())
            intent.putExtra("Folder_Name", pdftoImageModel!!.getFilename())
            startActivity(intent)
        }
    }

    @Synchronized
    fun setCanceled(value: Boolean) {
        canceled = value
    }

    /**
     * Makes the UnLockPDFs folder and asks for the current password. Each press of unlock with a
     * non-empty password starts a new PdfReaderTask, and the dialog stays open until success
     * finishes the activity.
     */
    fun unLockPdf(pdf_path: String) {
        if (pdf_path.equals("", ignoreCase = true)) {
            Toast.makeText(this, getString(R.string.pdf_path_empty), Toast.LENGTH_SHORT).show()
        } else {
            dir = File(HomeActivity.rootFolderName + "/UnLockPDFs")
            if (!dir!!.exists() && !dir!!.mkdirs()) {
                Toast.makeText(
                    this,
                    R.string.not_create_directory, Toast.LENGTH_SHORT
                ).show()
            } else {
                val inflate = layoutInflater.inflate(R.layout.dialog_unlock_password, null)
                val editText_file_searchs = inflate.findViewById<EditText>(R.id.et_unlock_password)
                editText_file_searchs.requestFocus()
                AppUtils.showKeyboard(this)
                val builder = AlertDialog.Builder(this)
                builder.setView(inflate)
                val closeDialog = builder.create()
                closeDialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this, R.drawable.dialogbox)
                )
                MyApplication.adCounter++
                closeDialog.show()
                inflate.findViewById<View>(R.id.btn_unlock).setOnClickListener {
                    if (editText_file_searchs.text.toString().length == 0) {
                        Toast.makeText(this, getString(R.string.enter_password), Toast.LENGTH_SHORT).show()
                    } else {
                        AppUtils.hideKeyboard(this, editText_file_searchs)
                        // Reuses the compressing message string as the progress toast.
                        Toast.makeText(this, getString(R.string.compressing_pdf_message), Toast.LENGTH_SHORT).show()
                        PdfReaderTask(pdf_path, editText_file_searchs.text.toString()).execute()
                    }
                }
            }
        }
    }

    /**
     * Opens the locked file with the typed password. It succeeds only when that password opens the
     * file, then writes an unencrypted copy to "<dir>/UNLOCK_<timestamp>.pdf".
     */
    inner class PdfReaderTask(
        private val lockPdfPath: String,
        private val password: String
    ) :
        AsyncTask<Void?, Boolean?, Boolean?>() {
        /**
         * Runs in the background. A false result, whatever its cause, becomes the wrong-password
         * toast in onPostExecute.
         */
        public override fun doInBackground(vararg voids: Void?): Boolean {
            try {
                val fileName =
                    SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date())
                // Only the file name is kept in the field; onPostExecute rebuilds the full path
                // from dir.
                destination = "UNLOCK_$fileName.pdf"
                val destinationFullPath = dir!!.absolutePath + "/" + destination
                // A wrong password fails to open the file and ends in the catch; a file without a
                // password has nothing to remove.
                val document = PDDocument.load(File(this@AllPdfActivity.lockPdf), password)
                // A file that opened but is not encrypted returns false, so it also ends in the
                // wrong-password toast.
                if (!document.isEncrypted) {
                    return false
                }
                // Saved with all security removed, the document is written back out without
                // encryption.
                document.isAllSecurityToBeRemoved = true
                document.save(destinationFullPath)
                document.close()
                return true
            } catch (unused: Exception) {
                return false
            }
        }

        public override fun onPostExecute(unlockSuccess: Boolean?) {
            super.onPostExecute(unlockSuccess)


            if (unlockSuccess == true) {
                // Rebuilds the output path from dir and the name stored in the background step.
                val destinationFullPath =dir!!.absolutePath + "/" + destination

                // Both the new file and its folder are handed to AppUtils.scanFile.
                AppUtils.scanFile(this@AllPdfActivity, File(destinationFullPath))
                AppUtils.scanFile(this@AllPdfActivity, dir!!)

                val intent =
                    Intent(this@AllPdfActivity, CreatedDataActivity::class.java)
                // On success this screen closes and the created-files screen opens on the "Unlock
                // Pdf" folder.
                intent.putExtra("Foldername", "Unlock Pdf")
                intent.putExtra("isFileOpen", true)
                intent.addFlags(131072)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(
                    this@AllPdfActivity,
                    getString(R.string.wrong_password),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Hides remove_ad when V_2.y() is true; otherwise shows AppUtils.showAnnoyingAdDialog once the
     * stored counter reaches 5. prefs must not be null here.
     */
    override fun onResume() {
        super.onResume()

        if (V_2.y()) {
            findViewById<View>(R.id.remove_ad).visibility = View.GONE
        } else {
            if (MyApplication.prefs!!.getInt("pdf_maker_ad_annoying_counter", 0) >= 5) {

                AppUtils.showAnnoyingAdDialog(this)
            }
        }
    }

    /**
     * Asks for an output folder name and an image format, then starts the page-to-image
     * conversion. The format choice lives in OperationActivity's static flag, so it carries over
     * between dialogs.
     */
    fun openFolderNameDialog(pdf_path: String?) {
        val folderDialog = Dialog(this@AllPdfActivity)
        folderDialog.setContentView(R.layout.pdf_to_more_options)
        val createButton =
            folderDialog.findViewById<MaterialButton>(R.id.ptoiCreate)

        // When V_2.y() is false, the button shows an arrow icon if FileUtils2.isViewModeSet(), and
        // otherwise a count of 5 minus the uses so far: after 2 uses it reads "(3 chance left)".
        if (!V_2.y()) {
            if (FileUtils2.isViewModeSet()) {
                createButton.icon = ContextCompat.getDrawable(this, R.drawable.baseline_keyboard_double_arrow_up_24)
            } else {
                createButton.setText(getString(R.string.note) + " (" + (5-AppUtils.getPremiumUsageCount()) + " chance left)")
            }
        }


        val appFont = ResourcesCompat.getFont(this, R.font.roboto_regular)
        folderDialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.dialogbox))
        folderDialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        folderDialog.window?.decorView?.setPadding(
            (resources.displayMetrics.widthPixels * 0.95 * 0.02).toInt(),
            (resources.displayMetrics.widthPixels * 0.95 * 0.02).toInt(),
            (resources.displayMetrics.widthPixels * 0.95 * 0.02).toInt(),
            (resources.displayMetrics.widthPixels * 0.95 * 0.02).toInt()
        )

        val et_location = folderDialog.findViewById<EditText>(R.id.et_password)
        et_location.requestFocus()
        AppUtils.showKeyboard(this)

        val radioJpg = folderDialog.findViewById<RadioButton>(R.id.radioJpg)
        val radioPng = folderDialog.findViewById<RadioButton>(R.id.radioPng)
        // The radio buttons start from the stored flag, and the checked one is drawn bold.
        if (OperationActivity.isPNG()) {
            radioJpg.isChecked = false
            radioPng.isChecked = true
            radioJpg.setTypeface(appFont, Typeface.NORMAL)
            radioPng.setTypeface(appFont, Typeface.BOLD)
        } else {
            radioJpg.isChecked = true
            radioPng.isChecked = false
            radioJpg.setTypeface(appFont, Typeface.BOLD)
            radioPng.setTypeface(appFont, Typeface.NORMAL)
        }

        radioJpg.setOnClickListener {
            OperationActivity.setPNG(false)
            radioPng.isChecked = false
            radioJpg.isChecked = true
            radioJpg.setTypeface(appFont, Typeface.BOLD)
            radioPng.setTypeface(appFont, Typeface.NORMAL)
        }

        radioPng.setOnClickListener {
            OperationActivity.setPNG(true)
            radioJpg.isChecked = false
            radioPng.isChecked = true
            radioJpg.setTypeface(appFont, Typeface.NORMAL)
            radioPng.setTypeface(appFont, Typeface.BOLD)
        }


        createButton.setOnClickListener {
            // While the view mode is set and V_2.y() is false, create only opens the premium
            // screen after 100 ms and does nothing else.
            if (!V_2.y() && FileUtils2.isViewModeSet()) {
                AppUtils.hideKeyboard(this, et_location)
                Handler().postDelayed({
                    startActivity(Intent(this, PremiumNewActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }, 100L)
                return@setOnClickListener
            }
            // The use is counted before the folder name is checked, so a press with an empty name
            // still counts.
            AppUtils.incrementPremiumUsage()
            // Only the emptiness check trims the name; the path uses the raw text. "  " is
            // rejected, while " Trip" becomes "<PATH_PDF_TO_IMAGE>/ Trip" with the leading space.
            if (et_location.text.toString().trim().isNotEmpty()) {
                val folderPath = FolderCreation.PATH_PDF_TO_IMAGE + "/" + et_location.text.toString()
                val outputFolder = File(folderPath)
                AppUtils.hideKeyboard(this, et_location)
                Handler().postDelayed({
                    // An existing folder only shows a toast and keeps the dialog open. Otherwise
                    // the model takes the current format flag and the folder's last path part as
                    // the file name.
                    if (!outputFolder.exists()) {
                        folderDialog.dismiss()
                        pdftoImageModel = PdftoImageModel(
                            pdf_path,
                            outputFolder.path,
                            OperationActivity.isPNG(),
                            outputFolder.name
                        )
                        pdfToImageDialog()
                    } else {
                        Toast.makeText(this, R.string.folder_already_exists, Toast.LENGTH_SHORT).show()
                    }
                }, 200L)
                return@setOnClickListener
            }
            Toast.makeText(this, R.string.enter_folder_name, Toast.LENGTH_SHORT).show()
        }


        folderDialog.setCancelable(true)
        MyApplication.adCounter++
        folderDialog.show()
    }

    /**
     * Entry points for the shared listener and runnable classes; each runs the same step as the
     * matching listener on this screen.
     */
    companion object {
        /**
         * Runs the same refresh as the list observer in intiView: it hides the spinners, reloads
         * from AppUtils.pdfFiles and toggles the empty layout.
         */
        @JvmStatic
        fun onFileListChanged(activity: AllPdfActivity, list: ArrayList<*>?) {
            activity.findViewById<View>(R.id.container_progressbar).visibility = View.GONE
            activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            activity.pdfFileList.clear()
            activity.pdfFileList.addAll(AppUtils.pdfFiles)
            activity.findViewById<View>(R.id.no_file_layout).visibility =
                if (activity.pdfFileList.size == 0) View.VISIBLE else View.GONE
            activity.setAllPdfAdapter()
        }

        /**
         * Sends the click to onClick, which handles the search and close buttons.
         */
        @JvmStatic
        fun onButtonClick(activity: AllPdfActivity, view: View) = activity.onClick(view)

        /** Cancelling the search dialog restores the full list. */
        @JvmStatic
        fun onDialogCancel(activity: AllPdfActivity, dialog: DialogInterface?) {
            activity.findViewById<View>(R.id.no_file_layout).visibility = View.GONE
            activity.findViewById<View>(R.id.search_close_btn).visibility = View.GONE
            activity.findViewById<View>(R.id.search_query).visibility = View.VISIBLE
            activity.savedpdfadapter.submitList(activity.pdfFileList.toList())
        }

        /**
         * Same effect as the JPG radio listener: clears the PNG flag and makes JPG the checked,
         * bold choice.
         */
        @JvmStatic
        fun onFirstRadioClick(radioJpg: RadioButton, radioPng: RadioButton, appFont: Typeface?, view: View?) {
            OperationActivity.setPNG(false)
            radioPng.isChecked = false
            radioJpg.isChecked = true
            radioJpg.setTypeface(appFont, Typeface.BOLD)
            radioPng.setTypeface(appFont, Typeface.NORMAL)
        }

        /**
         * Same effect as the PNG radio listener: sets the PNG flag and makes PNG the checked, bold
         * choice.
         */
        @JvmStatic
        fun onSecondRadioClick(radioJpg: RadioButton, radioPng: RadioButton, appFont: Typeface?, view: View?) {
            OperationActivity.setPNG(true)
            radioJpg.isChecked = false
            radioPng.isChecked = true
            radioJpg.setTypeface(appFont, Typeface.NORMAL)
            radioPng.setTypeface(appFont, Typeface.BOLD)
        }

        /** The confirm button of the compress dialog; fileName is the time stamp of the output name. */
        @JvmStatic
        fun onCompressConfirm(dialog: AlertDialog, view: View?, activity: AllPdfActivity, fileName: String, filePath: String?) {
            // The output name uses the fileName passed in, and filePath goes to compressPDF as the
            // source.
            dialog.dismiss()
            AppUtils.hideKeyboard(activity, activity.window.decorView)
            activity.compressPDF("Compress_$fileName.pdf", filePath)
        }

        /** The create button of the folder-name dialog; its listener holds the dialog's state. */
        @JvmStatic
        fun onFolderNameConfirm(activity: AllPdfActivity, editText: EditText, dialog: Dialog, pdfPath: String?, view: View?) =
            dialog.findViewById<View>(R.id.ptoiCreate).performClick()

        /** The lock button of the password dialog; its listener holds the dialog's state. */
        @JvmStatic
        fun onPasswordDialogClick(
            activity: AllPdfActivity, filePath: String, key: String, dialogView: View, dialog: AlertDialog, view: View?
        ) = dialogView.findViewById<View>(R.id.btn_lock).performClick()

        /** The unlock button of the password dialog. */
        @JvmStatic
        fun onUnlockConfirm(activity: AllPdfActivity, editText: EditText, filePath: String, view: View?) {
            // Same checks as the unlock dialog's listener; a non-empty password starts
            // PdfReaderTask on filePath.
            if (editText.text.toString().length == 0) {
                Toast.makeText(activity, activity.getString(R.string.enter_password), Toast.LENGTH_SHORT).show()
            } else {
                AppUtils.hideKeyboard(activity, editText)
                Toast.makeText(activity, activity.getString(R.string.compressing_pdf_message), Toast.LENGTH_SHORT).show()
                activity.PdfReaderTask(filePath, editText.text.toString()).execute()
            }
        }

        /** The "View" action of the edited-file snackbar. */
        @JvmStatic
        fun onUriItemClick(activity: AllPdfActivity, fileUri: Uri?, view: View?) {
            val intent = Intent(activity, ReaderActivity::class.java)
            intent.putExtra("isFromApp", true)
            intent.setAction("android.intent.action.VIEW")
            intent.setData(fileUri)
            activity.startActivity(intent)
        }

        /** The back interstitial finished. */
        @JvmStatic
        fun onTaskCompleted(activity: AllPdfActivity) {
            // Finishes the screen and logs the same back event as onBackPressed.
            activity.finish()
            FileUtils2.logEvent("all_pdf_back", "onAllPdfBack")
        }

        /**
         * Both alert button handlers only dismiss the dialog.
         */
        @JvmStatic
        fun onAlertFirstButtonClick(dialog: AlertDialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onAlertSecondButtonClick(dialog: AlertDialog, view: View?) = dialog.dismiss()

        /** The search button of the search dialog. */
        @JvmStatic
        fun onDialogFirstButtonClick(activity: AllPdfActivity, searchDialog: Dialog, view: View?) {
            // Same as the search dialog's button: an empty query shows a toast, otherwise the list
            // is filtered and the dialog dismissed.
            val searchText = searchDialog.findViewById<EditText>(R.id.et_file_search)
            if (TextUtils.isEmpty(searchText.text)) {
                Toast.makeText(activity, R.string.enter_search_text, Toast.LENGTH_SHORT).show()
            } else {
                AppUtils.hideKeyboard(activity, searchText)
                activity.searchFile(searchText.text.toString())
                searchDialog.dismiss()
            }
        }

        /** The open-images button of the conversion dialog. */
        @JvmStatic
        fun onDialogSecondButtonClick(activity: AllPdfActivity, dialog: Dialog, view: View?) {
            // Needs pdftoImageModel to be set, because the intent reads its output path and file
            // name.
            activity.setCanceled(true)
            activity.printUtils?.cancel(true)
            dialog.dismiss()
            AppUtils.hideKeyboard(activity, activity.window.decorView)
            val intent = Intent(activity, ImagesActivity::class.java)
            intent.putExtra("Folder_Path", activity.pdftoImageModel!!.getOutputPath())
            intent.putExtra("Folder_Name", activity.pdftoImageModel!!.getFilename())
            activity.startActivity(intent)
        }

        /** Opens the premium screen (the delayed step of the folder dialog). */
        @JvmStatic
        fun runFirstTask(activity: AllPdfActivity) {
            // Same delayed step as the folder dialog's premium branch, without the delay.
            activity.startActivity(Intent(activity, PremiumNewActivity::class.java))
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }

        /** Starts the page-to-image conversion (the delayed step once a folder name is accepted). */
        @JvmStatic
        fun runSecondTask(activity: AllPdfActivity) = activity.pdfToImageDialog()

        /**
         * The caller must be on the UI thread, because reportError shows a Toast.
         */
        @JvmStatic
        fun reportError(task: PrintUtils) = task.reportError()
    }
}
