/*
 * Lists the archive files known to AppUtils and extracts a chosen .zip or .rar into a folder named
 * after it, under the app's root folder. The adapter's extract callback opens a bottom sheet,
 * which comes back through handleFileSelection; that method applies the premium gate and routes by
 * file extension. Zip files go through a LiveData built around UnzipLauncher, and rar files go
 * through a 7z command run by P7ZipApi on an RxJava io thread. Both paths show the progress bar,
 * hide it when done, and on success ask the shared SplashActivity view model to reload its files.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.transition.V_2
import com.airbnb.lottie.LottieAnimationView
import com.hzy.libp7zip.P7ZipApi
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityZipToPdfBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.FeedbackDialogFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.ZipExtractBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import ads.AdDisplayHelper
import base.BaseActivity
import callbacks.CompletionCallback
import androidx.core.content.ContextCompat as ContextDrawableHelper
import app.filelist.FileSelectionListener
import app.filelist.ZipToPdfAdapter
import app.files.FileUtils2
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.model.ViewUtils
import app.pdfutil.AppUtils
import app.pdfutil.CustomTypefaceSpan
import app.pdf.work.FileViewModel2
import app.pdf.work.UnzipLauncher

class ZipToPdfActivity : BaseActivity() {

    companion object {
        /**
         * Returns a new adapter each call; it is not the adapter this activity's list shows.
         */
        @JvmStatic
        fun createZipToPdfAdapter() = ZipToPdfAdapter()

        /** The toolbar's back button. */
        @JvmStatic
        fun onButtonClick(activity: ZipToPdfActivity, view: View?) = activity.onBackPressed()

        /** The rating bar of rateDialog's [dialog]: runs the listener that bar holds. */
        @JvmStatic
        fun onRatingChanged(dialog: Dialog, activity: ZipToPdfActivity, ratingBar: RatingBar?, rating: Float, fromUser: Boolean) =
            dialog.findViewById<RatingBar>(R.id.ratingBar).onRatingBarChangeListener.onRatingChanged(ratingBar, rating, fromUser)

        /** The buttons of this screen's rating and first-run dialogs: each only closes its dialog. */
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: Dialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: Dialog, view: View?) = dialog.dismiss()
    }

    /**
     * Set in onCreate before any other method touches a view, so everything below assumes onCreate
     * has run.
     */
    private lateinit var binding: ActivityZipToPdfBinding
    /**
     * One adapter for the activity's lifetime; getZipFileFromStorage fills it and initView
     * attaches it to the list.
     */
    private val zipToPdfAdapter by lazy { ZipToPdfAdapter() }
    /**
     * Created lazily on first access, which is why unZipFile reads it once before starting the
     * extraction.
     */
    private val mainViewModel: FileViewModel2 by viewModels()

    private fun extractRar(rarFilePath: String) {
        ViewUtils.show(binding.progressBar)
        val rarFile = File(rarFilePath)

        // The target folder is the root folder, then the extraction_rar string, then the archive's
        // name without its last extension; for example, /x/notes.rar extracts into
        // <root>/<extraction_rar>/notes.
        val rateDir = "${HomeActivity.rootFolderName}/${getString(R.string.extraction_rar)}"
        val outputDirPath =
            "$rateDir/${rarFile.name.substring(0, rarFile.name.lastIndexOf("."))}"
        val outputDir = File(outputDirPath)
        // Both paths are wrapped in single quotes in the 7z command below, so a quote inside
        // either one would break the argument; such files are refused with a failure toast.
        if (rarFilePath.contains('\'') || outputDir.absolutePath.contains('\'')) {
            ViewUtils.hide(binding.progressBar)
            ViewUtils.setToastMsg(this, getString(R.string.failed))
            return
        }
        // Unlike unZipFile, an existing output folder is not replaced; the extraction stops and
        // reports that it already exists.
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        } else {
            ViewUtils.hide(binding.progressBar)
            ViewUtils.setToastMsg(this, getString(R.string.alreadyExists))
            return
        }

        // Uses 7z switches: x extracts with full paths, -o sets the output folder (written with no
        // space after it), and -aoa overwrites existing files without asking.
        val myCommand = String.format("7z x '%s' '-o%s' -aoa", rarFilePath, outputDir.absolutePath)
        if (FileUtils2.isViewModeSet()) {
            // When view mode is set and V_2.y() is false, the premium screen opens instead, and
            // nothing is extracted or counted.
            if (!V_2.y()) {
                ViewUtils.hide(binding.progressBar)
                val intent = Intent(this@ZipToPdfActivity, PremiumNewActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_out)
                return
            }
        }
        AppUtils.incrementPremiumUsage()
        runCommandExtractor(myCommand)
    }

    private fun feedback() {
        FeedbackDialogFragment().show(supportFragmentManager, "TAG")
    }


    /**
     * Called from onCreate after the progress bar is shown, so hiding it here ends that initial
     * loading state.
     */
    private fun getZipFileFromStorage() {
        ViewUtils.hide(binding.progressBar)
        val zipFiles = AppUtils.archiveFiles

        if (zipFiles.size > 0) {
            ViewUtils.hide(binding.emptyText)
            // Appends to the adapter's current list, so a second call would list the same files
            // twice.
            zipToPdfAdapter.files.addAll(zipFiles)
            zipToPdfAdapter.notifyDataSetChanged()
        } else {
            ViewUtils.show(this@ZipToPdfActivity.binding.emptyText)
        }
        zipToPdfAdapter.listener = object : FileSelectionListener {
            override fun onFileDelete() {
                // Runs after the adapter has removed a file; the empty text appears only when the
                // last one is gone.
                if (zipToPdfAdapter.files.size == 0) {
                    ViewUtils.show(binding.emptyText)
                }
            }

            override fun onFileExtract(filePath: String) {
                // The bottom sheet gets a supplier for this path; the chosen action comes back
                // through handleFileSelection.
                val supplier = ZipFileSupplier(this@ZipToPdfActivity, filePath)
                ZipExtractBottomSheetFragment(supplier).show(supportFragmentManager,"ZipExtractBottomSheetFragment")

            }

        }

    }

    /**
     * The path doubles as the 'command': its suffix alone picks the extractor, and a path ending
     * in neither .zip nor .rar does nothing once the gate has passed.
     */
    fun handleFileSelection(filePath: String) {
        val myCommand = filePath

        if (FileUtils2.isViewModeSet()) {
            if (!V_2.y()) {
                val intent = Intent(this@ZipToPdfActivity, PremiumNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_out)
                return
            }
        }
        AppUtils.incrementPremiumUsage()

        if (myCommand.endsWith(".zip")) {
            unZipFile(myCommand)
        } else if (myCommand.endsWith(".rar")) {
            extractRar(myCommand)
        }
    }

    private fun rateDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_rating)
        dialog.window?.setBackgroundDrawable(
            ContextDrawableHelper.getDrawable(this, R.drawable.bg_round_white)
        )
        val displayMetrics = resources.displayMetrics
        // The dialog takes 95% of the screen width, with 2% of that width as padding on each side;
        // on a 1080 px screen that is 1026 px wide with 20 px of padding.
        val width = displayMetrics.widthPixels * 0.95
        dialog.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.decorView?.setPadding(
            (width * 0.02).toInt(), (width * 0.02).toInt(),
            (width * 0.02).toInt(), (width * 0.02).toInt()
        )
        dialog.findViewById<View>(R.id.btn_close).setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        dialog.findViewById<RatingBar>(R.id.ratingBar).onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
                dialog.dismiss()
                // Only a rating of exactly 4 or 5 opens the app's store page built from
                // packageName; any other value, including half-star ratings, opens the feedback
                // dialog instead.
                if (rating == 5.0f || rating == 4.0f) {
                    try {
                        this.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
                            )
                        )
                    } catch (e: java.lang.Exception) {
                        // If no activity can handle the view intent, the exception is logged and
                        // the dialog simply stays closed.
                        e.printStackTrace()
                    }
                } else {
                    feedback()
                }
                // Runs for every rating, so the dialog is not offered again whatever the user
                // chose.
                AppUtils.markAsRated()
            }
        dialog.findViewById<View>(R.id.btn_done).setOnClickListener { v: View? -> dialog.dismiss() }
        MyApplication.actionCount++
        dialog.show()
    }

    private fun runCommandExtractor(str: String) {
        // The blocking P7ZipApi call runs on an io thread, and its exit code is delivered on the
        // main thread, where views can be touched.
        Observable.create<Int> { emitter: ObservableEmitter<Int> ->
            this.runExtractCommand(
                str,
                emitter
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (Consumer { code: Int ->
                    if (!isFinishing) {
                        ViewUtils.hide(binding.progressBar)
                    }
                    // An exit code of 0 means success; any other code shows the failure toast.
                    if (code == 0) {
                        SplashActivity.mainViewModel?.loadFiles()
                        ViewUtils.setToastMsg(this@ZipToPdfActivity, getString(R.string.success))
                    } else
                        ViewUtils.setToastMsg(this@ZipToPdfActivity, getString(R.string.failed))
                }),

                Consumer { t: Throwable? ->
                    ViewUtils.hide(binding.progressBar)
                    ViewUtils.setToastMsg(
                        this@ZipToPdfActivity,
                        getString(R.string.error_occurred)
                    )
                })
    }

    /**
     * Emits only the exit code and never calls onComplete; the isDisposed check skips emitting if
     * the subscriber has already gone away.
     */
    private fun runExtractCommand(myCommand: String, emitter: ObservableEmitter<Int>) {
        val tempResult = P7ZipApi.executeCommand(myCommand)
        if (!emitter.isDisposed) {
            emitter.onNext(tempResult)
        }
    }

    fun unZipFile(zipPath: String) {
        val zipFile = File(zipPath)
        // Takes the text from the last dot onward; for example, /x/a.b.zip gives .zip, and the
        // folder name keeps a.b.
        val endName = zipPath.substring(zipPath.lastIndexOf("."))
        val rateDir = "${HomeActivity.rootFolderName}/${getString(R.string.zip_folder)}"

        val outputDirPath =
            "$rateDir/${zipFile.name.substring(0, zipFile.name.lastIndexOf("."))}"
        val zipOutputFile = File(outputDirPath)
        // An existing folder of the same name is deleted first; a missing one is created.
        if (zipOutputFile.exists()) {
            AppUtils.deleteRecursively(zipOutputFile)
        } else {
            zipOutputFile.mkdirs()
        }

        if (endName == ".zip") {
            ViewUtils.show(binding.progressBar)
            // Makes sure the view model is created before the extraction starts
            mainViewModel

            // The liveData block starts only once observe gives it an active observer, which is
            // tied to this activity's lifecycle; UnzipLauncher runs with the LiveDataScope, and
            // each Boolean it emits reaches onUnzipResult.
            val unzipResult: LiveData<Boolean> =
                liveData { UnzipLauncher(zipPath, outputDirPath)(this) }
            unzipResult.observe(this) {
                onUnzipResult(this, outputDirPath, it)
            }
        } else {
            ViewUtils.setToastMsg(this@ZipToPdfActivity, getString(R.string.zip_invalid))
        }


    }

    private fun onUnzipResult(activity: ZipToPdfActivity, zipOutputFile: String, it: Boolean) {
        ViewUtils.hide(activity.binding.progressBar)
        if (it) {
            // The rating dialog is offered after each successful unzip until the
            // pdf_maker_is_ratted flag is true.
            if (!MyApplication.preferences.getBoolean("pdf_maker_is_ratted", false)) {
                activity.rateDialog()
            }
            activity.let {
                ViewUtils.setToastMsg(
                    it,
                    it.getString(R.string.zip_extracted) + " " + zipOutputFile
                )
            }
            // Reloads through the view model held by SplashActivity; if that is null, no reload
            // happens.
            SplashActivity.mainViewModel?.loadFiles()
        } else {
            activity.let {
                ViewUtils.setToastMsg(
                    it,
                    it.getString(R.string.error_occurred)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settings = PreferenceManager.getDefaultSharedPreferences(this)
        // Locale helper setup with the stored language preference
        settings.getString(
            "Locale.Helper.Selected.Language",
            java.util.Locale.getDefault().language.lowercase(java.util.Locale.getDefault())
        )
        binding = ActivityZipToPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferences: SharedPreferences = MyApplication.preferences
        val editor: SharedPreferences.Editor = MyApplication.editor
        // The flag is cleared before the dialog is built, so the tutorial dialog appears only on
        // this screen's first launch, even if the activity is closed while it is open.
        val isFirstTime = preferences.getBoolean("pdf_maker_is_first_time_zip_to_pdf", true)
        if (isFirstTime) {
            editor.putBoolean("pdf_maker_is_first_time_zip_to_pdf", false)
            editor.apply()

            val dialog = Dialog(this)
            dialog.setContentView(R.layout.zip_to_pdf_info)

            dialog.window!!.setBackgroundDrawable(
                ContextDrawableHelper.getDrawable(this, R.drawable.bg_round_white)
            )
            val displayMetrics = resources.displayMetrics
            // The info dialog takes 82% of the screen width; for example, 1080 px gives 885 px.
            val width = (displayMetrics.widthPixels * 0.82).toInt()
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            val icon = dialog.findViewById<AppCompatImageView>(R.id.zip_image_02)
            icon.setImageResource(R.drawable.bg_next_up_arrow)

            val next = dialog.findViewById<AppCompatTextView>(R.id.tv_next)
            next.text = getString(R.string.see_tutorial)
            val lottie = dialog.findViewById<LottieAnimationView>(R.id.lottie)
            // Images referenced by the animation JSON are loaded from this assets folder, so the
            // two paths must stay in step.
            lottie.setImageAssetsFolder("zip_to_pdf/images")
            lottie.setAnimation("zip_to_pdf/zip_to_pdf.json")
            lottie.playAnimation()
            lottie.resumeAnimation()
            dialog.findViewById<View>(R.id.btn_ok).setOnClickListener { v: View? ->
                dialog.dismiss()
            }

            dialog.show()
        }

        ViewUtils.show(binding.progressBar)
        initToolbar()
        initView()
        getZipFileFromStorage()

        FileUtils2.logEvent("ZipToPdfActivity", "ZipToPdfActivityCreated")
        // Registered with this activity as its lifecycle owner, so it handles back presses only
        // while the activity is alive, and only finishing after the ad completes closes the
        // screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyApplication.actionCount++
                AdDisplayHelper.showInterstitialAd(
                    this@ZipToPdfActivity,
                    "zip_to_pdf_activity_back",
                    object : CompletionCallback {
                        override fun onCompleted() {
                            // The activity closes only when the ad helper reports completion, so
                            // that helper must call onCompleted even when no ad is shown.
                            finish()
                        }
                    })
                FileUtils2.logEvent("zip_to_pdf_activity_back", "onBackZipToPdf")
            }
        })
    }


    private fun initToolbar() {
        val typeface =
            Typeface.create(
                FontLoader.getFont(this@ZipToPdfActivity, R.font.font_family_medium),
                Typeface.BOLD
            )

        // Create the SpannableStringBuilder
        fun buildStyledText(
            firstWord: String,
            additionalWords: String,
            typeface: Typeface
        ): SpannableStringBuilder {
            val spannable = SpannableStringBuilder(firstWord)
            // The typeface span covers the first word only, from 0 to its length, and is set
            // before the second string is appended, so the title reads as a bold first word
            // followed by plain text.
            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                0,
                spannable.length,
                0
            )
            return spannable.append(additionalWords)
        }
        binding.statusText.text =
            buildStyledText(
                getString(R.string.zip),
                getString(R.string.to_pdf),
                typeface
            )

    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.adapter = zipToPdfAdapter
    }
}
