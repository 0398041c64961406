/*
 * Shows a PDF from the launching intent's URI in the screen's PDF view, remembers the last page
 * per file name in the app database, and runs interstitial, banner and subscription prompts around
 * reading. onCreate loads the document first, then resolves the real file path through the view
 * model, then registers back handling and starts a one-second polling loop that can open the
 * ads-loading dialog. That dialog hands off to showInterstitialAd, whose ad callbacks restart the
 * polling and may open the ad-annoying dialog. Three flags shared by the dialogs keep a new ad
 * prompt from opening while any of them is up.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.custom.ads.sdk.CrossAdInterstitial
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.ybq.android.spinkit.style.FadingCircle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.database.AppDatabase
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityReaderBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.AdsLoadingDialogBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.PdfOperationDialogFragment
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import app.files.FileUtils2
import app.model.ViewUtils
import app.pdfutil.AppUtils
import app.pdf.work.FileViewModel2
import dao.RenderDao
import dao.RenderRow
import app.listener.PrintClickListener
import ads.AdDisplayHelper
import frequency.AdFrequencyCounter
import callbacks.CompletionCallback
import callbacks.CompletionCallback2
import base.BaseActivity
import adconfig.AdUnitConfig
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Print, share, annotate and option sheets use filePath, which arrives asynchronously, while page
 * records are keyed by pdfName, the URI's last segment.
 */
class ReaderActivity : BaseActivity() {
    private var database: AppDatabase? = null
    /**
     * Set while the password dialog is up; loadReaderAds skips the ads dialog while it is true,
     * and the dismiss listener clears it.
     */
    private var hasPassWordDialogShown: Boolean = false
    /**
     * Set while the ad-annoying dialog is in play; it also blocks loadReaderAds.
     */
    private var hasPremiumDialogShown: Boolean = false
    /**
     * Set while the ads-loading dialog is showing; cleared by that dialog's dismiss listener.
     */
    private var hasShownDialog: Boolean = false
    /**
     * Filled by loadInterstitialAd's success callback and set back to null once the ad is
     * dismissed or fails to show, so showInterstitialAd only shows an ad that has loaded and not
     * been used.
     */
    private var interstitialAd: InterstitialAd? = null
    private var isActivityLeft: Boolean = false
    /**
     * The password dialog, reused for every prompt; the PDF view's error callback checks isShowing
     * on it to tell a first failure from a wrong password.
     */
    private val dialog: Dialog by lazy { Dialog(this) }

    private val viewModel: FileViewModel2 by viewModels()
    private lateinit var binding: ActivityReaderBinding

    /**
     * Entry points for the Reader*.java listeners and the shared dispatchers; each runs the same
     * step the screen's own listeners run.
     */
    companion object {
        /** The continue button of the ads dialog: it only closes the dialog. */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View?) = dialog.dismiss()

        /**
         * Returns Unit as Any so Java callers get a value back.
         */
        @JvmStatic
        fun storeFilePath(activity: ReaderActivity, path: String): Any {
            activity.filePath = path
            return Unit
        }

        /**
         * Same steps as the callback built in initOnBackPress: in portrait, leaving waits for the
         * back interstitial to complete; in landscape it leaves at once.
         */
        @JvmStatic
        fun onBackPressedHandled(activity: ReaderActivity, callback: OnBackPressedCallback): Any {
            MyApplication.interactionCount++
            AppUtils.hideKeyboard(activity, activity.window.decorView)
            FileUtils2.logEvent("reader_activity_back", "onBackReaderActivity")
            if (activity.isScreenInPortrait()) {
                AdDisplayHelper.showInterstitialAd(activity, "reader_activity_back", object : CompletionCallback {
                    override fun onCompleted() {
                        activity.navigateToHomeScreen()
                    }
                })
            } else {
                activity.navigateToHomeScreen()
            }
            return Unit
        }

        /**
         * Delegates to onCreateFabClick, which opens the annotation reader only for files opened
         * without a password.
         */
        @JvmStatic
        fun openMupdfReader(activity: ReaderActivity, view: View?) = activity.onCreateFabClick()

        @JvmStatic
        fun toggleOrientation(activity: ReaderActivity, view: View?) = activity.onCreateSecondClick()

        @JvmStatic
        fun shareFile(activity: ReaderActivity, view: View?) = activity.onCreateThirdClick()

        @JvmStatic
        fun onToolbarNavigationClick(activity: ReaderActivity, view: View?) =
            activity.onBackPressedDispatcher.onBackPressed()

        @JvmStatic
        fun clearAdsDialogFlag(activity: ReaderActivity, dialog: DialogInterface?) {
            activity.hasShownDialog = false
        }

        @JvmStatic
        fun clearAnnoyingDialogFlag(activity: ReaderActivity, dialog: DialogInterface?) {
            activity.hasPremiumDialogShown = false
        }

        @JvmStatic
        fun clearPasswordDialogFlag(activity: ReaderActivity, dialog: DialogInterface?) {
            activity.hasPassWordDialogShown = false
        }

        /**
         * Reloads the document with the stored password after the annotation screen reports
         * success.
         */
        @JvmStatic
        fun onAnnotatedResult(activity: ReaderActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                activity.initPdfView(activity.binding, activity.password)
            }
        }

        /**
         * The first load failure opens the password dialog; a failure while it is already open
         * means the entered password was wrong, so only a toast is shown.
         */
        @JvmStatic
        fun onPdfLoadError(activity: ReaderActivity, t: Throwable?) {
            if (!activity.dialog.isShowing) {
                activity.showPasswordDialog()
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.incorrect_password))
            }
        }

        /**
         * A successful load closes the password dialog, which also clears hasPassWordDialogShown
         * through its dismiss listener.
         */
        @JvmStatic
        fun onPdfLoadDismissed(activity: ReaderActivity, nbPages: Int) = activity.dialog.dismiss()

        @JvmStatic
        fun showInterstitialFromReader(activity: ReaderActivity) =
            activity.showInterstitialAd(activity, "reader_activity_read_interstitial")

        @JvmStatic
        fun finishActivity(activity: ReaderActivity) = activity.finish()

        /**
         * Builds the same sheet as the textView3 branch of onClick, handing the file path under
         * the key file_path and routing print taps to printDoc.
         */
        @JvmStatic
        fun showMoreOptionFragment(activity: ReaderActivity) {
            val bundle = Bundle()
            bundle.putString("file_path", activity.filePath)
            val optionFragment = MoreOptionFragment(object : PrintClickListener {
                override fun onPrintClick() {
                    activity.printDoc()
                }
            })
            optionFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(optionFragment, "MoreOptionFragment")
                .commitAllowingStateLoss()
        }

        /**
         * Returns a new Dialog, not the lazily created adsLoadingDialog held by the activity.
         */
        @JvmStatic
        fun createAdsLoadingDialog(activity: ReaderActivity): Dialog = Dialog(activity)

        @JvmStatic
        fun createPasswordDialog(activity: ReaderActivity): Dialog = Dialog(activity)

        /** The subscribe button of the ad-annoying dialog. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: Dialog, activity: ReaderActivity, view: View?) {
            dialog.dismiss()
            activity.startActivity(Intent(activity, PremiumNewActivity::class.java))
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }

        /** The unlock button of the password dialog. */
        @JvmStatic
        fun onInputConfirmClick(etPassword: EditText, activity: ReaderActivity, view: View?) {
            // An empty entry only shows a warning; otherwise the document is reloaded with the
            // typed text and the field is cleared.
            if (etPassword.text.toString().equals("", true)) {
                ViewUtils.showToast(activity, activity.getString(R.string.enter_editText_warning))
                return
            }
            activity.initPdfView(activity.binding, etPassword.text.toString())
            etPassword.setText("")
            AppUtils.hideKeyboard(activity, etPassword)
        }

        /** Cancelling the password dialog closes the reader. */
        @JvmStatic
        fun onDialogCancel(activity: ReaderActivity, dialog: DialogInterface) {
            dialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Looks up the saved row for the given key; with no database yet or no row, reading starts at
     * page 0.
     */
    private fun getLastReadPage(str: String): Int {
        val lastReadPage: Int
        val dao: RenderDao? = this.database?.renderDao()
        val row: RenderRow? = (if (dao != null) dao.getByPath(str) else null)
        if (row != null) {
            lastReadPage = row.page
        } else {
            lastReadPage = 0
        }
        return lastReadPage
    }

    /**
     * Empty until the view model's observer delivers a path, so print and share see an empty
     * string before then.
     */
    private var filePath: String = ""
    private fun getFilePath() {
        // Throws if the intent carries no data URI; the observer overwrites filePath on each
        // emitted value.
        viewModel.getFilePath(intent?.data!!, this).observe(this, object : Observer<String> {
            override fun onChanged(str: String) {
                this@ReaderActivity.filePath = str
            }
        })
    }

    /**
     * Registered as an enabled callback, so it takes over every system back press and the toolbar
     * navigation routed through the dispatcher.
     */
    private fun initOnBackPress() {
        var onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyApplication.interactionCount++
                AppUtils.hideKeyboard(this@ReaderActivity, window.decorView)
                FileUtils2.logEvent("reader_activity_back", "onBackReaderActivity")
                if (isScreenInPortrait()) {
                    AdDisplayHelper.showInterstitialAd(this@ReaderActivity,
                        "reader_activity_back",
                        object : CompletionCallback {
                            override fun onCompleted() {
                                navigateToHomeScreen()
                            }
                        })
                } else {
                    navigateToHomeScreen()
                }
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressed)
    }

    private var password: String = ""
    /**
     * A null password is stored as an empty string; onCreateFabClick later uses that empty value
     * to decide whether annotation is allowed.
     */
    private fun initPdfView(binding2: ActivityReaderBinding, password: String? = null) {
        val password2: String
        if (password == null) {
            password2 = ""
        } else {
            password2 = password
        }
        this.password = password2
        // Rebuilds the load from the intent URI each call, opening at the page saved under
        // pdfName; errors and successes drive the password dialog through the two callbacks below.
        binding2.pdfView.fromUri(intent?.data).enableSwipe(true).swipeHorizontal(false)
            .enableDoubletap(true).defaultPage(getLastReadPage(pdfName)).onError(object :
                OnErrorListener {
                override fun onError(it: Throwable?) {
                    if (!dialog.isShowing) {
                        showPasswordDialog()
                    } else {
                        ViewUtils.showToast(this@ReaderActivity, getString(R.string.incorrect_password))
                    }
                    return
                }
            }).onLoad(object : OnLoadCompleteListener {
                override fun loadComplete(nbPages: Int) {
                    dialog.dismiss()
                    return
                }
            }).enableAnnotationRendering(true).password(password)
            .scrollHandle(object : DefaultScrollHandle(this) {}).enableAntialiasing(true)
            .spacing(0)
            .load()
        return
    }

    private fun isScreenInPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Uses the unit id from V_2.s() unless it is empty, in which case the app-wide
     * interstitialAdUnitId is used; the result lands in interstitialAd or clears it.
     */
    private fun loadInterstitialAd(context: Activity) {
        var readerActivityActivity: String = androidx.transition.V_2.s()
        InterstitialAd.load(context,
            if (readerActivityActivity.isEmpty()) MyApplication.interstitialAdUnitId else readerActivityActivity,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG",
                        java.lang.String.valueOf("onInterstitialAdFailedToLoad: " + loadAdError.getMessage()))
                    this@ReaderActivity.interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    Log.e("TAG", java.lang.String.valueOf("onInterstitialAdLoaded: "))
                    this@ReaderActivity.interstitialAd = interstitialAd
                }
            })
    }

    /**
     * Main-thread handler that carries the repeating time check; onDestroy removes everything
     * posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Milliseconds between time checks in startCheckingTimeDifference.
     */
    private val checkInterval: Long = 1000
    /**
     * Opens the ads-loading dialog once enough time has passed since the last ad and no other
     * dialog is up.
     */
    private fun loadReaderAds() {
        var currentTimeMillis: Long = Calendar.getInstance().timeInMillis
        var sharedPreference: SharedPreferences? = MyApplication.adPrefs
        // Shows when now minus ad_showed_time is at least show_time, missing values counting as 0.
        // With ad_showed_time 10000 and show_time 30000, a check at 35000 gives 25000 and returns;
        // one at 40000 gives 30000 and proceeds.
        if (currentTimeMillis - (sharedPreference?.getLong("ad_showed_time",
                0) ?: 0L) >= (MyApplication.adPrefs?.getLong("show_time", 0) ?: 0L)
        ) {
            if (!hasShownDialog && !hasPremiumDialogShown && !hasPassWordDialogShown) {
                showAdsLoadingDialog()
            } else {
                return
            }
        } else {
            return
        }
    }

    /**
     * With a null intent nothing happens and the activity stays open.
     */
    fun navigateToHomeScreen() {
        if (intent != null) {
            // Readers launched from an outside app or a notification start HomeActivity before
            // finishing; others just finish after 100 ms.
            val isFromExplorer = intent.getBooleanExtra("isFromExplorer", false);
            if (isFromExplorer) {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent);
                finish();
            } else {
                var isNotification = intent.getBooleanExtra("isNotification", false)
                if (isNotification)
                {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent);
                    finish();
                }
                else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 100)

                }

            }
        }
    }

    /**
     * The PDF is printed through MupdfReaderActivity.PrintAdapter; any exception from the print
     * service shows a toast instead.
     */
    fun printDoc() {
        try {
            // The check is case-sensitive, so a path ending in .PDF, or an empty path before
            // getFilePath has delivered, is refused.
            if (!filePath.endsWith(".pdf")) {
                ViewUtils.showToast(this, getString(R.string.invalid_file_message))
                return
            }
            (getSystemService(PRINT_SERVICE) as PrintManager).print("Document",
                MupdfReaderActivity.PrintAdapter(filePath), PrintAttributes.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
            ViewUtils.showToast(this, getString(R.string.print_service_not_available_message))
        }
    }

    /**
     * Updates the row's page when a row exists for the key and exists() confirms it; otherwise a
     * new row with id 0 is inserted.
     */
    private fun saveOrUpdateLastReadPage(path: String, page: Int) {
        val row: RenderRow? = this.database?.renderDao()?.getByPath(path)
        if (row != null) {
            val exists: Boolean? = this.database?.renderDao()?.exists(path)
            if (exists!!) {
                row.page = page
                this.database?.renderDao()?.update(row)
                return
            }
        }
        this.database?.renderDao()?.insert(RenderRow(0, path, page))
    }

    /**
     * Marks the premium dialog as in play even when V_2.y() is true and no dialog is shown.
     */
    private fun showAdAnnoyingDialog() {
        hasPremiumDialogShown = true
        // Before showing, both pdf_maker_ad_annoying_counter and reader_ads_count are reset to 0,
        // so the prompt appears again only after the count climbs past 3 once more.
        if (!androidx.transition.V_2.y()) {
            MyApplication.editor!!.putInt("pdf_maker_ad_annoying_counter",
                0)
            MyApplication.editor!!.putInt("reader_ads_count", 0)
            (MyApplication.editor)!!.apply()
            if (!isDestroyed && !isFinishing) {
                var showDialog: Dialog = Dialog(this)
                showDialog.setContentView( R.layout.dialog_for_ad_annoying)
                // Dialog width is 85 percent of the screen; on a 1080-pixel-wide display that is
                // 918 pixels.
                showDialog.getWindow()!!
                    .setLayout(((resources.displayMetrics.widthPixels).toDouble() * 0.85).toInt(),
                        WindowManager.LayoutParams.WRAP_CONTENT)
                showDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(it: DialogInterface) {
                        this@ReaderActivity.hasPremiumDialogShown = false
                        return
                    }
                })
                showDialog.findViewById<View>(R.id.btnSubscription)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            showDialog.dismiss()
                            startActivity(Intent(this@ReaderActivity,
                                PremiumNewActivity::class.java))
                            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                        }
                    })
                showDialog.findViewById<View>(R.id.btnContinue)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            showDialog.dismiss()
                        }
                    })
                if (!isFinishing || !isDestroyed || !showDialog.isShowing) {
                    showDialog.show()
                }
                return
            }
            return
        }
        return
    }

    /**
     * Created on first use and reused for each showing, so its listener and content are reset on
     * every call.
     */
    private val adsLoadingDialog: Dialog by lazy { Dialog(this) }
    /**
     * Marks the dialog as shown, displays a spinner, and after 1.5 seconds asks showInterstitialAd
     * to fill the screen; the ad callbacks dismiss the dialog.
     */
    private fun showAdsLoadingDialog() {
        this.hasShownDialog = true
        val binding2: AdsLoadingDialogBinding = AdsLoadingDialogBinding.inflate(layoutInflater)
        adsLoadingDialog.setCancelable(false)
        adsLoadingDialog.setContentView(binding2.root)
        val window = adsLoadingDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var circle: FadingCircle = FadingCircle()
        binding2.loadingIndicator.setIndeterminateDrawable(circle)
        // The delayed call goes through a new Handler, so onDestroy's cleanup of the handler field
        // does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            showInterstitialAd(this, "reader_activity_read_interstitial")
        }, 1500)

        adsLoadingDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                hasShownDialog = false
            }
        })
        if (!isFinishing && !isDestroyed) {
            if (!adsLoadingDialog.isShowing) {
                adsLoadingDialog.show()
            }
        }
    }

    /**
     * Scans every ad config and acts on each one whose adName matches and is enabled; isEnabled
     * must be non-null or the !! throws.
     */
    private fun showInterstitialAd(activity: Activity, adName: String?) {
        val size: Int = BaseSplashAdsActivity.adsUnit.size;
        for (i: Int in 0 until size) {
            val adsModel: AdUnitConfig = BaseSplashAdsActivity.adsUnit.get(i);
            if (adsModel.adName == adName && adsModel.isEnabled!!) {
                // An ad_unit config shows the loaded interstitial; without one it falls back to
                // cross promotion or, failing that, closes the dialog and starts a new load.
                if (adsModel.adType == "ad_unit") {
                    val ads: InterstitialAd? = interstitialAd
                    if (ads != null) {
                        ads.show(activity)
                        // Dismissal closes the loading dialog, clears the used ad, calls V_2.V
                        // with the current time, loads the next ad and starts another polling
                        // loop.
                        interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    if (!isFinishing && !isDestroyed) {
                                        adsLoadingDialog.dismiss()
                                    }
                                    interstitialAd = null
                                    if (MyApplication.appOpenAdManager !== null) {
                                        MyApplication.appOpenAdManager!!.isShowingAd = (false)
                                    }
                                    androidx.transition.V_2.V(Calendar.getInstance().timeInMillis)
                                    loadInterstitialAd(activity)
                                    startCheckingTimeDifference()
                                    // The value from v_2.getReaderAdsCount() plus one is written
                                    // to reader_ads_count with apply().
                                    var counter: Int = androidx.transition.v_2.getReaderAdsCount() + 1
                                    MyApplication.editor?.putInt("reader_ads_count",
                                        counter)
                                    MyApplication.editor?.apply()
                                    // The count read back must exceed 3, for example 4, before the
                                    // ad-annoying dialog opens, and that dialog resets the count.
                                    if (androidx.transition.v_2.getReaderAdsCount() > 3) {
                                        showAdAnnoyingDialog()
                                    }
                                }

                                // A failed show drops the ad without reloading it or recording a
                                // time, so the next attempt takes the fallback or dismiss path.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    interstitialAd = null
                                    if (!isFinishing && !isDestroyed) {
                                        adsLoadingDialog.dismiss()
                                    }
                                    if (MyApplication.appOpenAdManager !== null) {
                                        MyApplication.appOpenAdManager!!.isShowingAd = (false)
                                    }
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    if (MyApplication.appOpenAdManager !== null) {
                                        MyApplication.appOpenAdManager!!.isShowingAd = (true)
                                    }
                                }
                            }
                    } else if (adsModel.fallbackAdType == "cross_promotion") {
                        // Only an AppCompatActivity has a support fragment manager; for any other
                        // activity the cross-promotion ad is not shown and the loading dialog
                        // stays up.
                        var fragmentManager = if (activity is AppCompatActivity) activity.supportFragmentManager else null
                        fragmentManager?.let {
                            val ad = CrossAdInterstitial()
                            ad.listener = object : CompletionCallback2 {
                                override fun onCompleted() {
                                    if (!isFinishing && !isDestroyed) {
                                        adsLoadingDialog.dismiss()
                                    }
                                    androidx.transition.V_2.V(Calendar.getInstance().timeInMillis)
                                    startCheckingTimeDifference()
                                    var counter: Int =
                                        androidx.transition.v_2.getReaderAdsCount() + 1
                                    MyApplication.editor?.putInt("reader_ads_count",
                                        counter)
                                    MyApplication.editor?.apply()
                                    if (androidx.transition.v_2.getReaderAdsCount() > 3) {
                                        showAdAnnoyingDialog()
                                    }
                                }
                            }
                            ad.show(it, "cross_promotion_interstitial")
                        }
                    } else {
                        // No loaded ad and no cross-promotion fallback: the dialog closes, V_2.V
                        // gets the current time, and a new interstitial load starts.
                        if (!isFinishing && !isDestroyed) {
                            adsLoadingDialog.dismiss()
                        }
                        androidx.transition.V_2.V(Calendar.getInstance().timeInMillis)
                        loadInterstitialAd(activity)
                    }
                } else if (adsModel.adType == "cross_promotion") {
                    // A config of type cross_promotion shows the in-house interstitial directly;
                    // its completion updates the same time and count as a dismissed interstitial.
                    var fragmentManager = if (activity is AppCompatActivity) activity.supportFragmentManager else null
                    fragmentManager?.let {
                        val ad = CrossAdInterstitial()
                        ad.listener = object : CompletionCallback2 {
                            override fun onCompleted() {
                                if (!isFinishing && !isDestroyed) {
                                    adsLoadingDialog.dismiss()
                                }
                                androidx.transition.V_2.V(Calendar.getInstance().timeInMillis)
                                startCheckingTimeDifference()
                                var counter: Int =
                                    androidx.transition.v_2.getReaderAdsCount() + 1
                                MyApplication.editor?.putInt("reader_ads_count",
                                    counter)
                                MyApplication.editor?.apply()
                                if (androidx.transition.v_2.getReaderAdsCount() > 3) {
                                    showAdAnnoyingDialog()
                                }
                            }
                        }
                        ad.show(it, "cross_promotion_interstitial")
                    }
                } else {
                    // Any other ad type only closes the loading dialog.
                    if (!isFinishing && !isDestroyed) {
                        adsLoadingDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Content and listeners are reset on the shared dialog each time, so the field's reference to
     * the unlock button and input stays current.
     */
    private fun showPasswordDialog() {
        this.hasPassWordDialogShown = true
        dialog.setContentView(R.layout.dialog_password)
        val etPassword: EditText = dialog.findViewById<EditText>(R.id.et_password)
        etPassword.requestFocus()
        AppUtils.showKeyboard(this)
        dialog.getWindow()
            ?.setBackgroundDrawable(ContextCompat.getDrawable(this,
                R.drawable.rounded_corner))
        dialog.getWindow()
            ?.setLayout(((resources.displayMetrics.widthPixels).toDouble() * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT)
        MyApplication.interactionCount++
        if (!isFinishing || !isDestroyed || !dialog.isShowing) {
            dialog.show()
        }
        // Cancelling, by back press or tapping outside, closes the reader, because the document
        // cannot be shown without its password.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog1: DialogInterface) {
                dialog1.dismiss()
                finish()
            }
        })

        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(it: DialogInterface?) {
                this@ReaderActivity.hasPassWordDialogShown = false
            }
        })
        // Same rules as onInputConfirmClick: empty input only warns; otherwise the PDF reloads,
        // and the error or load callback decides what happens to the dialog.
        dialog.findViewById<View>(R.id.tvUnlock).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                if (etPassword.text.toString().equals("", true)) {
                    ViewUtils.showToast(this@ReaderActivity,
                        getString(R.string.enter_editText_warning))
                    return
                }
                initPdfView(binding, etPassword.text.toString())
                etPassword.setText("")
                AppUtils.hideKeyboard(this@ReaderActivity, etPassword)
                return
            }
        })
    }

    /**
     * Each call posts its own runnable that re-posts itself every checkInterval, so loadReaderAds
     * runs once a second per started loop until onDestroy.
     */
    private fun startCheckingTimeDifference() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                loadReaderAds()
                handler.postDelayed(this, checkInterval)
                return
            }
        }, checkInterval)
    }

    /**
     * Routes taps by view id; ids other than the three handled below do nothing.
     */
    fun onClick(it: View) {
        val id: Int = it.id
        // tvPremium opens the subscription screen only if AppUtils.canOpenPremium allows it;
        // otherwise it toasts that the user is already premium.
        if (id != R.id.tvPremium) {
            if (id != R.id.tvProperty) {
                if (id == R.id.textView3) {
                    val handler: Handler = Handler(Looper.getMainLooper())
                    handler.post({
                        val bundle = Bundle()
                        bundle.putString("file_path", filePath)
                        val optionFragment = MoreOptionFragment(object : PrintClickListener {
                            override fun onPrintClick() {
                                printDoc()
                            }
                        })
                        optionFragment.arguments = bundle
                        supportFragmentManager.beginTransaction()
                            .add(optionFragment, "MoreOptionFragment")
                            .commitAllowingStateLoss()
                    })
                    return
                }
                return
            }
            // tvProperty passes the path under the key filePath, unlike the more-options sheet,
            // which reads file_path.
            var bundle = Bundle()
            bundle.putString("filePath", filePath)
            val fragment = PdfOperationDialogFragment()
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "PdfOperationDialog")

        } else {
            if (AppUtils.canOpenPremium(this)) {
                var premiumNewActivity: Intent = Intent(this, PremiumNewActivity::class.java)
                premiumNewActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(premiumNewActivity)
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                return
            } else {
                ViewUtils.showToast(this, getString(R.string.already_premium_message))
                return
            }
        }
    }

    /**
     * Key for the saved page: the last segment of the intent URI.
     */
    private var pdfName: String = ""

    /**
     * The order matters: the database and pdfName must be set before initPdfView, which reads the
     * saved page during load setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase())
        var rAuthorizer: ActivityReaderBinding = ActivityReaderBinding.inflate(layoutInflater)
        this.binding = rAuthorizer
        setContentView(binding.root)
        initToolbar()
        var onBackPressed: TextView = binding.tvTitle
        // Title shows the URI's last segment, or the app name when there is none.
        var stringExtra: String? = intent?.data?.lastPathSegment ?: getString(R.string.app_name)
        onBackPressed.text = (stringExtra)
        var stringExtra1: String? = intent?.data?.lastPathSegment
        // When the URI has no last segment, toString on null gives the text null, and the page
        // record is stored under that.
        this.pdfName = stringExtra1.toString()
        this.database = AppDatabase.getDatabase(applicationContext)
        initPdfView(binding)
        getFilePath()
        initOnBackPress()
        binding.ivAnnotate.setOnClickListener {
            onCreateFabClick()
        }
        binding.ivRotate.setOnClickListener {
            onCreateSecondClick()
        }
        binding.ivShare.setOnClickListener {
            onCreateThirdClick()
        }
        // The banner views come from the included native banner layout; the counter below keeps
        // its showing count in reader_activity_frequency.
        var adFrame: FrameLayout = binding.nativeBannerLayout.findViewById(R.id.frameLayout)
        var shimmerLayout: ShimmerFrameLayout = binding.nativeBannerLayout.findViewById(R.id.shimmerContainerBanner)
        var adImage: ImageView = binding.nativeBannerLayout.findViewById(R.id.imageView2)
        AdDisplayHelper.loadBannerAd(this,
            adFrame,
            shimmerLayout,
            adImage,
            "reader_activity_native_banner",
            object : AdFrequencyCounter {
                // Returns the stored count, or 0 when preferences are not available.
                override fun getFrequency(): Int {
                    val frequency: Int? =
                        MyApplication.prefs?.getInt("reader_activity_frequency", 0)
                    if (frequency !== null) {
                        return frequency.toInt()
                    }
                    return 0
                }

                // Reads the count, adds one, and writes it back with apply().
                override fun incrementFrequency() {
                    val frequency: Int =
                        MyApplication.prefs?.getInt("reader_activity_frequency", 0) ?: 0
                    MyApplication.editor?.putInt("reader_activity_frequency",
                        frequency.plus(1))
                    MyApplication.editor?.apply()
                }
            })
        FileUtils2.logEvent("ReaderActivity", "ReaderActivityCreated")
        if (intent != null) {
            var isFromExplorer = intent.getBooleanExtra("isFromExplorer", false)
            if (isFromExplorer) {
                FileUtils2.logEvent("readerActivityIsFromExplorer", "is_from_third_party")
            } else {
                val isFromNotification = intent.getBooleanExtra("isNotification", false)
                if (isFromNotification) {
                    FileUtils2.logEvent("readerActivityIsFromNotification", "is_from_third_party")
                } else {
                    FileUtils2.logEvent("readerActivityIsFromApp", "is_from_app")

                }
            }
        }
        // Preloads an interstitial so one may be ready when the polling loop opens the ads dialog.
        loadInterstitialAd(this)
        // Polling starts only in portrait, with V_2.y() false and V_2.t() true, and once for each
        // enabled reader_activity_read_interstitial config found.
        if (isScreenInPortrait() && !androidx.transition.V_2.y() && androidx.transition.V_2.t()
        ) {
            var size: Int = BaseSplashAdsActivity.adsUnit.size
            for (i: Int in 0 until size) {
                var AdsModel: AdUnitConfig = BaseSplashAdsActivity.adsUnit.get(i)
                if (AdsModel.adName == "reader_activity_read_interstitial" && AdsModel.isEnabled == true) {
                    startCheckingTimeDifference()
                }
            }
        }
    }

    private fun initToolbar() {
        var onBackPressed = binding.toolbar
        onBackPressed.setNavigationOnClickListener (object : View.OnClickListener {
            override fun onClick(view: View) {
                getOnBackPressedDispatcher().onBackPressed()
            }
        })
    }

    /**
     * Removing every message on handler stops all polling loops so none outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.isActivityLeft = false
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        this.isActivityLeft = false
        // Saves the current page under pdfName on every pause, so reopening the same file name
        // resumes there.
        saveOrUpdateLastReadPage(pdfName, binding.pdfView.currentPage)
    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(this, this.getWindow().getDecorView())
        this.isActivityLeft = true
        // When V_2.y() is true, the premium banner image is hidden.
        if (androidx.transition.V_2.y()) {
            val ivWatchAd: AppCompatImageView = binding.ivPremiumBanner
            ViewUtils.hide(ivWatchAd)
        }
    }

    /**
     * Must be registered as a field initializer, before the activity starts; on RESULT_OK the
     * document reloads so changes from the annotation screen are shown.
     */
    private var annotatedIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            {
                if (it.resultCode == RESULT_OK) {
                    initPdfView(binding, password)
                }
            })

    private fun onCreateFabClick() {
        // Annotation opens only for files loaded without a password; the page and the empty
        // password are handed to MupdfReaderActivity along with the URI.
        if (password == "") {
            var intent: Intent = Intent(this, MupdfReaderActivity::class.java)
            intent.putExtra("page", binding.pdfView.currentPage)
            intent.putExtra("password", password)
            intent.putExtra("isFromApp", this.getIntent().getBooleanExtra("isFromApp", false))
            intent.data = this.getIntent()?.data
            annotatedIntentLauncher.launch(intent)
        } else {
            ViewUtils.showToast(this, getString(R.string.password_file_message))
        }
    }

    /**
     * Flips between portrait and landscape based on the current configuration.
     */
    private fun onCreateSecondClick() {
        requestedOrientation =
            if (isScreenInPortrait()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun onCreateThirdClick() {
        try {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths the provider with authority packageName.provider shares; the catch
            // below only logs that.
            var fileUri: Uri? = FileProvider.getUriForFile(
                this, "$packageName.provider", File(filePath))
            var shareIntent: Intent = Intent(Intent.ACTION_SEND)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(shareIntent, "Share pdf"))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
