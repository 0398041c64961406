/*
 * Hosts the home screen: a navigation host with a four-tab bottom bar, a left drawer, and several
 * dialogs and sheets. onCreate builds the binding first and then, in order, highlights the first
 * tab, optionally creates the shared file view model and loads files, sets up the premium and sale
 * views, starts or stops the new-file service from a saved switch, resets the preview cache
 * folder, starts analytics and push messaging, wires the drawer listeners, checks for updates and
 * may offer the widget sheet. Taps arrive at onClick, which highlights a tab through
 * changeButtonColors and drives the NavController, some branches only after an interstitial ad
 * reports completion. The update path runs checkInAppUpdate, then inAppUpdate, then a flexible or
 * immediate check whose request code 123 is matched again in onActivityResult.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import ads.AdDisplayHelper
import app.files.FileUtils2
import app.model.ViewUtils
import app.model.ViewUtils.gone
import app.model.ViewUtils.visible
import app.pdf.work.FileViewModel2
import app.pdfutil.AppUtils
import app.pdfutil.CustomTypefaceSpan
import app.pdfutil.StoragePaths
import callbacks.CompletionCallback

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.V_2
import androidx.transition.v_2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityHomeBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.WidgetBottomSheetDialogBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionBottomFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.FeedbackDialogFragment
import com.cymelia.pdfmaker.pdfeditor.services.HandleNewFileService
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.cymelia.pdfmaker.pdfeditor.widgets.DocumentWidgetProvider

import java.io.File
import java.util.Locale

/**
 * Shared state is small: binding and navHostFragment are set in onCreate, appUpdateManager and its
 * listener appear only once inAppUpdate runs, and isActivityLeft follows the visible lifecycle.
 */
class HomeActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any view access; onClick, the listeners and the update snackbar
     * all read it, so none of them may run before onCreate has set the content view.
     */
    lateinit var binding: ActivityHomeBinding

    /**
     * Found by id right after setContentView; every tab switch navigates through its
     * NavController, and several onClick branches take its first child fragment as the screen they
     * act on.
     */
    private var navHostFragment: NavHostFragment? = null

    companion object {
        /**
         * Set on every onCreate by initOneSignalFirebase and null before that, so any reader must
         * handle null.
         */
        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Absolute path of Download/PDFTools under external storage, computed once when the
         * companion is initialised and exposed to Java as a static field.
         */
        @JvmField
        val rootFolderName =
            Environment.getExternalStorageDirectory()?.absolutePath + "/Download/PDFTools"

        // Entry points of the small Java listeners (HomeClickListener, HomeRunnable,
        // HomeUpdateFunction, ActivityCallbackAdapter) for this screen's lambdas, in source order.
        @JvmStatic
        fun onFirstButtonClick(activity: HomeActivity, view: View?) {
            // Sends isFrom=false, the same extra that the drawer's language button sends in
            // initViews.
            activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra("isFrom", false))
        }

        @JvmStatic
        fun onSecondButtonClick(activity: HomeActivity, view: View?) = activity.showWidgetDialog()

        @JvmStatic
        fun onThirdButtonClick(activity: HomeActivity, view: View?) {
            // Safe call, so this does nothing while appUpdateManager is still null, that is,
            // before inAppUpdate has run.
            activity.appUpdateManager?.completeUpdate()
        }

        /**
         * This and the next delegate straight to private methods, which companion members may call
         * because they sit inside the class.
         */
        @JvmStatic
        fun runFirstTask(activity: HomeActivity) = activity.rateDialog()

        @JvmStatic
        fun runSecondTask(activity: HomeActivity) = activity.feedback()

        @JvmStatic
        fun onFirstUpdateInfo(activity: HomeActivity, appUpdateInfo: AppUpdateInfo) {
            // Same decision as checkUpdateFlexible: start a flexible flow only when an update is
            // available and that type is allowed; otherwise, if a download has already finished,
            // offer the install snackbar. Any other state does nothing.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                activity.startUpdateFlow(appUpdateInfo, AppUpdateType.FLEXIBLE)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                activity.popupSnackBarForCompleteUpdate()
            }
        }

        @JvmStatic
        fun onSecondUpdateInfo(activity: HomeActivity, appUpdateInfo: AppUpdateInfo) {
            // Mirror of the function above for the IMMEDIATE type, matching checkUpdateImmediate.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                activity.startUpdateFlow(appUpdateInfo, AppUpdateType.IMMEDIATE)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                activity.popupSnackBarForCompleteUpdate()
            }
        }

        /** The update dialog's "update" button: opens the store page of [newPackage]. */
        fun onUpdateAppClick(activity: HomeActivity, newPackage: String, view: View?) {
            // A missing store or browser, or any other failure, is printed and swallowed, so the
            // dialog simply stays on screen.
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=$newPackage"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** The widget sheet's "add" button: closes the sheet and asks to pin the widget. */
        fun onBottomSheetClick(sheet: BottomSheetDialog, activity: HomeActivity, view: View?) {
            // Same order as btnAdd in showWidgetDialog: the sheet closes first, then pinning is
            // requested.
            sheet.dismiss()
            activity.addHomeScreenWidget()
        }

        /** The widget sheet's "cancel" button: closes the sheet and stops offering the widget. */
        @JvmStatic
        fun onBottomSheetClick(sheet: BottomSheetDialog, view: View?) {
            sheet.dismiss()
            v_2.setWidgetActive(true)
        }

        /**
         * Both update-check success handlers only forward the task result to the given
         * HomeUpdateFunction.
         */
        @JvmStatic
        fun onFirstUpdateCheckSuccess(function: HomeUpdateFunction, result: Any?) {
            function.invoke(result)
        }

        @JvmStatic
        fun onSecondUpdateCheckSuccess(function: HomeUpdateFunction, result: Any?) {
            function.invoke(result)
        }

        /** The rating bar of rateDialog's [dialog]: runs the listener that bar holds. */
        @JvmStatic
        fun onRatingChanged(dialog: Dialog, activity: HomeActivity, ratingBar: RatingBar?, rating: Float, fromUser: Boolean) =
            dialog.findViewById<RatingBar>(R.id.rating_bar).onRatingBarChangeListener.onRatingChanged(ratingBar, rating, fromUser)

        /** The rating dialog's cancel and later buttons: each only closes the dialog. */
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: Dialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: Dialog, view: View?) = dialog.dismiss()
    }

    /**
     * Held in a field so the listener lambda can unregister itself once the install reports
     * INSTALLED.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Null until inAppUpdate runs; checkUpdateFlexible and checkUpdateImmediate dereference it
     * with !!, so they must only be called after inAppUpdate.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set to false in onResume and to true in onStop, so it tells whether the activity is
     * currently past onStop.
     */
    var isActivityLeft = false

    /**
     * From API 33 the list holds notification and camera permissions; older versions use read and
     * write external storage plus camera. loadFile hands this list to FileUtils2.hasPermissions.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
    } else {
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * The annotation asks for N, but pinning runs only on O and above; on older versions, or when
     * the launcher does not support pinning, the call returns without any feedback to the user.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun addHomeScreenWidget() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = this.getSystemService(
                AppWidgetManager::class.java
            )
            val myProvider = ComponentName(this, DocumentWidgetProvider::class.java)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val pinnedWidgetCallbackIntent = Intent(this, HomeActivity::class.java)

                // FLAG_IMMUTABLE meets the Android 12 rule that every PendingIntent declares its
                // mutability; FLAG_UPDATE_CURRENT with request code 0 reuses and refreshes an
                // existing matching PendingIntent.
                val successCallback = PendingIntent.getBroadcast(
                    this, 0, pinnedWidgetCallbackIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // No extras bundle is passed to the provider; the system sends successCallback
                // only after the user confirms the pin.
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // Reads the saved app language; the value is not used here
        pref.getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase(Locale.getDefault())
        )
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnFiles.isSelected = true
        binding.actionText.isSelected = true
        binding.btnPremium.isSelected = true
        binding.btnCloud.isSelected = true
        // Index 0 is the files tab: its icon and label turn primary and only line1 stays visible,
        // the same state the btnFiles branch of onClick produces.
        changeButtonColors(
            imageViews = arrayOf(
                binding.iconFiles,
                binding.btnActionIcon,
                binding.iconPremium,
                binding.iconCloud
            ),
            tvAry = arrayOf(
                binding.btnFiles,
                binding.actionText,
                binding.btnPremium,
                binding.btnCloud
            ),
            views = arrayOf(binding.line1, binding.line2, binding.line3, binding.line4),
            currentIndex = 0
        )

        // Only when the splash screen came through its permission path: the view model is created
        // scoped to this activity, stored in SplashActivity's static field and asked to load
        // files; resetting the flag afterwards stops a later onCreate from repeating this.
        if (SplashActivity.isFromPermission) {
            SplashActivity.mainViewModel = ViewModelProvider(
                this,
                defaultViewModelProviderFactory
            )[FileViewModel2::class.java]
            loadFile()
            SplashActivity.isFromPermission = false

        }

        // The cast is non-null, so the layout must hold a NavHostFragment with this id; it has to
        // be found before the widget intents below navigate.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.home_navhost_fragment) as NavHostFragment


        // When V_2.y() is true, setupPremiumData hides the premium entries and may add a sale
        // line; otherwise the premium icon is shown and the sale text hidden.
        if (V_2.y()) {
            setupPremiumData()
        } else {
            binding.ivPremium.visible()
            binding.drawerLeftMenu.tvSale.gone()
        }

        // A null prefs object or a missing key both count as enabled, so a fresh install starts
        // the service. isChecked is set here before initViews attaches the change listener, so
        // this does not fire that listener or rewrite the preference.
        if (MyApplication.prefs?.getBoolean("notification_checked", true) ?: true) {
            binding.drawerLeftMenu.swNotification.isChecked = true
            startService()
        } else {
            binding.drawerLeftMenu.swNotification.isChecked = false
            stopService()
            removeNotification()
        }
        initLocalData()
        initOneSignalFirebase()
        initViews()
        checkInAppUpdate()
        // The widget sheet is skipped on the first app open, per SplashActivity's flag, and
        // whenever widget_active is true; a null prefs object counts as not active.
        if (!SplashActivity.isFirstTimeAppOpen &&
            MyApplication.prefs?.getBoolean("widget_active", false) != true
        ) {
            showWidgetDialog()
        }

        // Opened from the widget's convert action: go to the action screen and lay the widget
        // action sheet over it.
        if (intent != null && intent.getBooleanExtra("isFromWidgetConvert", false)) {
            navHostFragment?.navController?.navigate(R.id.fileActionFragment)
            val doc = WidgetActionBottomSheetFragment()
            doc.show(supportFragmentManager, "ActionBottomFragment")
        }

        if (intent != null && intent.getBooleanExtra("isFromWidgetAction", false)) {
            // performClick fires whatever click handling btnNested has before navigation moves to
            // the action screen.
            binding.btnNested.performClick()
            navHostFragment?.navController?.navigate(R.id.fileActionFragment)
        }
        FileUtils2.logEvent("HomeActivity", "HomeActivityCreated")
    }

    override fun onResume() {
        super.onResume()
        isActivityLeft = false
    }

    /**
     * The local binding shadows the activity's field, so inside this method binding refers only to
     * the sheet's own views. A new dialog is built on each call.
     */
    private fun showWidgetDialog() {
        val binding = WidgetBottomSheetDialogBinding.bind(
            layoutInflater.inflate(R.layout.widget_bottom_sheet_dialog, null, false)
        )
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCancelable(true)
        binding.btnAdd.setOnClickListener {
            bottomSheetDialog.dismiss()
            addHomeScreenWidget()
        }
        binding.btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
            v_2.setWidgetActive(true)
        }
        if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }

    override fun onStop() {
        super.onStop()
        isActivityLeft = true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initViews() {
        // The switch listener saves the choice under notification_checked, the key onCreate reads
        // to decide whether to start the service.
        binding.drawerLeftMenu.btnLanguage.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("isFrom", false))
        }
        binding.drawerLeftMenu.btnWidget.setOnClickListener {
            showWidgetDialog()
        }

        binding.drawerLeftMenu.swNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                MyApplication.prefsEditor?.putBoolean("notification_checked", true)?.apply()
                startService()
            } else {
                MyApplication.prefsEditor?.putBoolean("notification_checked", false)?.apply()
                stopService()
                removeNotification()
            }
        }

    }

    /**
     * Files load when FileUtils2.hasPermissions accepts the permissions list, or, on API 30 and
     * above, when the app holds all-files access; with neither, nothing loads. Both load calls are
     * skipped while mainViewModel is null.
     */
    private fun loadFile() {
        var storagePermission = false
        // Environment.isExternalStorageManager exists only from API 30, hence the version guard.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                storagePermission = true
            }
        }

        if (FileUtils2.hasPermissions(this, permissions)) {
            SplashActivity.mainViewModel?.loadAllFiles()
            SplashActivity.mainViewModel?.loadRecentFiles()
        } else if (storagePermission) {
            SplashActivity.mainViewModel?.loadAllFiles()
            SplashActivity.mainViewModel?.loadRecentFiles()
        }
    }

    /**
     * Recreates the pdf_preview folder under cacheDir and publishes its absolute path through
     * StoragePaths.pdfPreviewPath for other code to write previews into.
     */
    private fun initLocalData() {
        binding.drawerLeftMenu.txtVersion.text = "2.11.0"
        val stoPath = cacheDir.toString() + "/pdf_preview"
        val stoDir = File(stoPath)
        if (stoDir.exists()) stoDir.delete()
        stoDir.mkdirs()
        StoragePaths.pdfPreviewPath = stoDir.absolutePath
    }

    private fun initOneSignalFirebase() {
        // The Crashlytics instance is fetched but not kept; only the analytics instance is stored
        // in the companion field.
        FirebaseCrashlytics.getInstance()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        OneSignal.initWithContext(
            this,
            getString(R.string.udm_secret_key)
        )
    }

    /**
     * Guarded so the drawer buttons can call it even when the drawer is already closed.
     */
    private fun closeDrawer() {
        if (binding.drawerLeft.isOpen) binding.drawerLeft.close()
    }

    private fun feedback() {
        val bottomSheet = FeedbackDialogFragment()
        bottomSheet.show(supportFragmentManager, "TAG")
    }

    /**
     * Builds a fresh rating dialog on each call. Width is 95% of the screen and padding 2% of that
     * width: on a 1080-pixel-wide screen the width is 1026 and the padding 20, since 1026 × 0.02 =
     * 20.52 is truncated.
     */
    private fun rateDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.rating_dialog_layout)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.drawable_white_round)
        )
        val width = resources.displayMetrics.widthPixels * 0.95
        dialog.window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val padding = (width * 0.02).toInt()
        dialog.window?.decorView?.setPadding(padding, padding, padding, padding)
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }

        // Any rating change closes the dialog. A rating of 4 or more opens the store page, but
        // only with a network, otherwise a toast is shown and the listener returns early; below 4
        // the else branch opens the feedback sheet. Example: 3.5 leads to feedback(), 4.0 to the
        // store.
        dialog.findViewById<RatingBar>(R.id.rating_bar)
            .onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, v, _ ->
            dialog.dismiss()
            if (v >= 4) try {
                if (!AppUtils.isNetworkAvailable(this)) {
                    ViewUtils.showToast(
                        this,
                        getString(R.string.no_network_connection)
                    )
                    return@OnRatingBarChangeListener
                }
                AppUtils.onRateApp()
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            } else feedback()
        }
        dialog.findViewById<View>(R.id.btnLater).setOnClickListener { dialog.dismiss() }
        // Counted once per dialog opening, the same counter the tab buttons in onClick increase.
        MyApplication.clickCount++
        dialog.show()
    }

    /**
     * Public with a single View parameter, the shape Android needs for handlers named in layout
     * onClick attributes; each branch keys on the tapped view's id, and any other id does nothing.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btnClose -> {
                closeDrawer()
            }

            R.id.btnMenu -> {
                binding.drawerLeft.open()
            }

            R.id.btnFiles -> {
                // The files tab switches at once, with no ad, and highlights index 0.
                MyApplication.clickCount++
                changeButtonColors(
                    imageViews = arrayOf(
                        binding.iconFiles,
                        binding.btnActionIcon,
                        binding.iconPremium,
                        binding.iconCloud
                    ),
                    tvAry = arrayOf(
                        binding.btnFiles,
                        binding.actionText,
                        binding.btnPremium,
                        binding.btnCloud
                    ),
                    views = arrayOf(binding.line1, binding.line2, binding.line3, binding.line4),
                    currentIndex = 0
                )
                navHostFragment?.navController?.navigate(R.id.action_navigation)
            }

            R.id.btnFileManager -> {
                // The highlight and navigation sit inside onCompleted, so the tab does not change
                // until AdDisplayHelper reports completion, while the analytics event below is
                // logged at once, before that.
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(
                    this, "btn_files_home_screen", object : CompletionCallback {
                        override fun onCompleted() {
                            changeButtonColors(
                                imageViews = arrayOf(
                                    binding.iconFiles,
                                    binding.btnActionIcon,
                                    binding.iconPremium,
                                    binding.iconCloud
                                ),
                                tvAry = arrayOf(
                                    binding.btnFiles,
                                    binding.actionText,
                                    binding.btnPremium,
                                    binding.btnCloud
                                ),
                                views = arrayOf(
                                    binding.line1,
                                    binding.line2,
                                    binding.line3,
                                    binding.line4
                                ),
                                currentIndex = 1
                            )
                            navHostFragment?.navController?.navigate(R.id.fileManagerFragment)
                        }
                    })
                FileUtils2.logEvent(
                    "btn_files_home_screen", "btnFiles"
                )
            }

            R.id.btnAction -> {
                // Same pattern as the file manager tab, but highlights index 2 and goes to the
                // action screen.
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(
                    this, "btn_action_home_screen", object : CompletionCallback {
                        override fun onCompleted() {
                            changeButtonColors(
                                imageViews = arrayOf(
                                    binding.iconFiles,
                                    binding.btnActionIcon,
                                    binding.iconPremium,
                                    binding.iconCloud
                                ),
                                tvAry = arrayOf(
                                    binding.btnFiles,
                                    binding.actionText,
                                    binding.btnPremium,
                                    binding.btnCloud
                                ),
                                views = arrayOf(
                                    binding.line1,
                                    binding.line2,
                                    binding.line3,
                                    binding.line4
                                ),
                                currentIndex = 2
                            )
                            navHostFragment?.navController?.navigate(R.id.fileActionFragment)
                        }
                    })
                FileUtils2.logEvent(
                    "btn_action_home_screen", "btnActions"
                )
            }

            R.id.btnPremium -> {
                // Highlights index 3 but does not navigate; this tab only opens the drawer.
                MyApplication.clickCount++
                changeButtonColors(
                    imageViews = arrayOf(
                        binding.iconFiles,
                        binding.btnActionIcon,
                        binding.iconPremium,
                        binding.iconCloud
                    ),
                    tvAry = arrayOf(
                        binding.btnFiles,
                        binding.actionText,
                        binding.btnPremium,
                        binding.btnCloud
                    ),
                    views = arrayOf(binding.line1, binding.line2, binding.line3, binding.line4),
                    currentIndex = 3
                )
                binding.drawerLeft.open()
            }

            R.id.fab -> {
                // Here the event is logged inside the callback, after the ad completes, unlike the
                // two tab branches above that log before it.
                MyApplication.clickCount++
                AdDisplayHelper.showInterstitialAd(this, "add_button_bottom_main_fragment", object :
                    CompletionCallback {
                    override fun onCompleted() {
                        val doc = ActionBottomFragment()
                        doc.show(supportFragmentManager, "ActionBottomFragment")
                        FileUtils2.logEvent(
                            "add_button_bottom_main_fragment",
                            "btnAddMainFragment"
                        )
                    }
                })
            }

            R.id.ivViewType -> {
                // The chosen item id goes to performSorting of the nav host's first child, which
                // has to be a FileManagerFragment at that moment; returning false leaves the menu
                // event unconsumed.
                val popup = PopupMenu(view.context, view)
                popup.menuInflater.inflate(R.menu.view_option_menu, popup.menu)
                popup.setOnMenuItemClickListener { item ->
                    (navHostFragment?.childFragmentManager?.fragments?.firstOrNull() as FileManagerFragment)
                        .performSorting(item.itemId)
                    false
                }
                popup.show()
            }

            R.id.ivSortSelect -> {
                // Expects the current destination's fragment to be a MainFragment.
                val fragment =
                    navHostFragment?.childFragmentManager?.fragments?.firstOrNull() as MainFragment
                fragment.showBottomSheetDialog()
            }

            R.id.ivViewChange -> {
                MyApplication.clickCount++
                val listPDFView =
                    navHostFragment?.childFragmentManager?.fragments?.firstOrNull() as FileManagerFragment
                listPDFView.listToGrid()
            }

            R.id.btn_open_pdf_top -> {
                MyApplication.clickCount++
                val intent = Intent(this, SearchActivity::class.java)
                // REORDER_TO_FRONT brings an existing SearchActivity instance forward instead of
                // starting another.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                overridePendingTransition(R.anim.nothing, R.anim.fade_out)
            }

            R.id.btnGetPremium,
            R.id.llSale -> {
                // The premium screen opens only while a network is available; otherwise a toast is
                // shown.
                if (AppUtils.isNetworkAvailable(this)) {
                    val i = Intent(this, PremiumNewActivity::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.nothing, R.anim.fade_out)
                } else {
                    ViewUtils.showToast(
                        this,
                        getString(R.string.no_network_connection)
                    )
                }
            }

            R.id.btnRate -> {
                // The drawer starts closing now while the dialog is posted about 300 ms later on
                // the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    rateDialog()
                }, 300)
                closeDrawer()
            }

            R.id.btnFeedback -> {
                closeDrawer()
                // Same 300 ms delay as the rate button, but here the drawer close is called first.
                Handler(Looper.getMainLooper()).postDelayed({
                    feedback()
                }, 300)
            }

            R.id.btnShare -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this application\n\n" + getString(R.string.share_body)
                )
                // The chooser always shows the app list, even when a default share target is set.
                startActivity(Intent.createChooser(intent, "choose one"))
                closeDrawer()
            }
        }
    }

    /**
     * Positions must agree across the three arrays: 0 files, 1 file manager, 2 actions, 3 premium,
     * as onClick passes them. With currentIndex 2 the third icon and label turn primary, the rest
     * gray, and only line3 stays visible; an index outside the arrays leaves every item gray and
     * every line hidden.
     */
    private fun changeButtonColors(
        imageViews: Array<ImageView>,
        tvAry: Array<TextView>,
        views: Array<View>,
        currentIndex: Int,
    ) {
        // Loop through the buttons and set the color filter accordingly
        for (index in imageViews.indices) {
            if (index == currentIndex) {
                imageViews[index].setColorFilter(
                    getColor(R.color.primary)
                )

            } else {
                imageViews[index].setColorFilter(
                    getColor(R.color.gray)
                )
            }
        }

        for (index in tvAry.indices) {
            if (index == currentIndex) {
                tvAry[index].setTextColor(getColor(R.color.primary))

            } else {
                tvAry[index].setTextColor(getColor(R.color.gray))
            }
        }

        for (index in views.indices) {
            if (index == currentIndex) {
                views[index].visibility = View.VISIBLE

            } else {
                views[index].visibility = View.GONE
            }
        }
    }

    /**
     * Hides the premium icon and the drawer's premium entry, then shows the sale line only when
     * AppUtils.saleOfferText is not empty and V_2.y() is true.
     */
    private fun setupPremiumData() {
        val font = Typeface.create(
            ResourcesCompat.getFont(this, R.font.manrope),
            Typeface.NORMAL
        )
        // Text is a newline, a space, the sale label, a space and the offer text; both spans cover
        // the whole string, so all of it uses the Manrope face at 70% of the normal size.
        fun getSaleText(): SpannableStringBuilder {
            var saleText = "\n "
            saleText += "${getString(R.string.sale_text)} "
            saleText += AppUtils.saleOfferText

            val spannable = SpannableStringBuilder(saleText)
            spannable.setSpan(CustomTypefaceSpan(font!!), 0, spannable.length, 0)
            spannable.setSpan(RelativeSizeSpan(0.7F), 0, spannable.length, 0)
            return spannable
        }
        binding.ivPremium.gone()
        binding.drawerLeftMenu.llPremium.gone()
        // Comparing to an empty string with ignoreCase is just an emptiness test.
        if (!AppUtils.saleOfferText.equals("", true)) {
            if (V_2.y()) {
                binding.drawerLeftMenu.tvSale.append(getSaleText())
                binding.drawerLeftMenu.llSale.visible()
                binding.drawerLeftMenu.tvSale.visible()
            }
        }
    }

    /**
     * From O on, a service started while the app may be in the background must use
     * startForegroundService, and the service must then call startForeground within the short time
     * the platform allows.
     */
    private fun startService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(
            Intent(
                this, HandleNewFileService::class.java
            )
        ) else startService(
            Intent(
                this, HandleNewFileService::class.java
            )
        )
    }

    private fun stopService() {
        stopService(Intent(this, HandleNewFileService::class.java))
    }

    /**
     * Cancels notifications with ids 123 and 124; cancelling an id that is not showing does
     * nothing.
     */
    private fun removeNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(123)
        notificationManager.cancel(124)
    }

    /**
     * When app_live_status is true, in-app updating runs only if updated_status is also true. When
     * it is false or missing, or updatePrefs is null, the update dialog is shown instead with
     * new_package, which may be an empty string.
     */
    private fun checkInAppUpdate() {
        if (MyApplication.updatePrefs?.getBoolean("app_live_status", false) == true) {
            if (MyApplication.updatePrefs?.getBoolean("updated_status", false) == true) {
                inAppUpdate()
            }
        } else showUpdateDialog(MyApplication.updatePrefs?.getString("new_package", "") ?: "")
    }

    /**
     * The dialog cannot be cancelled and has no dismiss control: its only button opens the store
     * page for newPackage, so it stays over the screen.
     */
    private fun showUpdateDialog(newPackage: String) {
        val dialogLoading = Dialog(this, android.R.style.Theme_Material_Dialog)
        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogLoading.setContentView(R.layout.dialog_update_app)

        val layoutParams = WindowManager.LayoutParams()
        // Current window attributes are copied first so that only width, height and gravity differ
        // when they are assigned back below.
        layoutParams.copyFrom(dialogLoading.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialogLoading.findViewById<View>(R.id.tvUpdate).setOnClickListener {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=$newPackage"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dialogLoading.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogLoading.window!!.attributes = layoutParams
        dialogLoading.setCancelable(false)
        dialogLoading.show()
    }


    private fun checkUpdateFlexible() {
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                startUpdateFlow(appUpdateInfo, AppUpdateType.FLEXIBLE)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    private fun checkUpdateImmediate() {
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                startUpdateFlow(appUpdateInfo, AppUpdateType.IMMEDIATE)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    /**
     * Creates the manager, registers the install listener, then picks the check from updated_type:
     * 0 or missing means flexible, any other value immediate. The listener shows the install
     * snackbar on DOWNLOADED and unregisters itself on INSTALLED.
     */
    private fun inAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        installStateUpdatedListener = InstallStateUpdatedListener { state: InstallState ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (installStateUpdatedListener != null) appUpdateManager?.unregisterListener(
                    installStateUpdatedListener!!
                )
            }
        }
        appUpdateManager?.registerListener(installStateUpdatedListener!!)

        if ((MyApplication.updatePrefs?.getInt("updated_type", 0) ?: 0) == 0) {
            checkUpdateFlexible()
        } else {
            checkUpdateImmediate()
        }
    }

    /**
     * Request code 123 links this flow to the check in onActivityResult; despite its name, the
     * flexible parameter carries either update type.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, flexible: Int) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo, flexible, this, 123
            )
        } catch (ignored: IntentSender.SendIntentException) {
            ignored.printStackTrace()
        }
    }

    /**
     * Every fragment in supportFragmentManager receives the result first, including ones that did
     * not start the request. For request 123, any result other than RESULT_OK, such as a cancelled
     * update, triggers an immediate-type check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment: Fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                checkUpdateImmediate()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // supportFragmentManager.fragments lists only top-level fragments, so fragments nested in
        // the nav host are not reached by this loop.
        supportFragmentManager.fragments.forEach { fragment: Fragment ->
            fragment.onRequestPermissionsResult(
                requestCode, permissions, grantResults
            )
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar until Install is tapped or it is dismissed; Install
     * asks the manager to finish the downloaded update, which restarts the app.
     */
    private fun popupSnackBarForCompleteUpdate() {
        Snackbar.make(
            binding.root, "New app is ready!", Snackbar.LENGTH_INDEFINITE
        ).setAction("Install") { view: View? ->
            appUpdateManager?.completeUpdate()
        }.setActionTextColor(
            ContextCompat.getColor(this@HomeActivity, R.color.secondaryDarkColor)
        ).show()
    }
}
