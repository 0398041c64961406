/*
 * Runs the launch as a chain of numbered SplashStepRunnable steps posted to one main-thread
 * Handler. The purchase check asks the Billing library for subscriptions, stores the premium flag
 * in the ads preferences and posts the next step. The ad step waits 500 ms, and navigate then
 * starts exactly one screen and finishes this activity. The companion exposes the private steps as
 * static methods for Java code and holds static flags that any class can read or reset.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.transition.V_2
import app.files.FileUtils2
import app.pdf.work.FileViewModel2
import base.BaseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

/**
 * Launcher: checks the user's subscription, then opens the intro on the first start, else the
 * language screen, the permission screen or Home. Each step runs through SplashStepRunnable.
 */
class SplashActivity : BaseActivity() {
    /**
     * Bound to the main looper, so every step, including those posted from billing callbacks, runs
     * on the UI thread in posting order.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var billingClient: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "pdf_maker_is_first_time_in_app" is set to true once the intro has been seen.
        isFirstTimeAppOpen =
            MyApplication.appPreferences?.getBoolean("pdf_maker_is_first_time_in_app", false) != true
        FileUtils2.logEvent("SplashActivity", "SplashActivityCreated")
        // The first-run flag is set before the first step is posted, since navigate reads it. It
        // is true unless the stored value is exactly true: with no preferences object, null !=
        // true also gives true and the intro opens.
        handler.post(SplashStepRunnable(this, 2))
    }

    private fun checkPurchase() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(CompositeCallbackAdapter(0))
            .enablePendingPurchases()
            .build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a successful setup queries subscriptions, and the answer goes to
                // ActivityCallbackAdapter. Any other response code posts step 6, so the launch
                // goes on without a purchase result.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build(),
                        ActivityCallbackAdapter(this@SplashActivity, 0)
                    )
                } else {
                    handler.post(SplashStepRunnable(this@SplashActivity, 6))
                }
            }

            // A dropped connection is not retried; the launch goes on with step 3.
            override fun onBillingServiceDisconnected() {
                handler.post(SplashStepRunnable(this@SplashActivity, 3))
            }
        })
    }

    /** No app-open ad is shown to a premium user; otherwise the ad's own wait ends in step 1. */
    private fun initAd() {
        // The 500 ms delay applies either way: step 5 when V_2.y() is true, step 1 otherwise.
        handler.postDelayed(SplashStepRunnable(this, if (V_2.y()) 5 else 1), 500)
    }

    private fun navigate() {
        // Several steps can end here. Once the first call has run finish, later calls return, so
        // only one screen is started.
        if (isFinishing) return
        billingClient?.endConnection()
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        // From Android 11, all-files access is also needed; on earlier versions the second term is
        // always true. Example: on Android 12 with all three runtime permissions but no all-files
        // access, granted is false and the permission screen opens.
        val granted = FileUtils2.hasAllPermissions(this, permissions) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager())
        // Order matters: a first run goes to the intro even with permissions missing, and Home
        // needs both a seen intro and every permission.
        val next = when {
            isFirstTimeAppOpen -> IntroActivity::class.java
            !granted -> PermissionActivity::class.java
            else -> {
                isFromPermission = true
                HomeActivity::class.java
            }
        }
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        @JvmField
        var mainViewModel: FileViewModel2? = null

        @JvmField
        var isFromPermission = false

        @JvmField
        var isFirstTimeAppOpen = false

        @JvmStatic
        fun setFromPermission(value: Boolean) {
            isFromPermission = value
        }

        @JvmStatic
        fun navigateAfterAppOpenLoad(activity: SplashActivity) = activity.navigate()

        @JvmStatic
        fun navigateAfterAppOpenFallback(activity: SplashActivity) = activity.navigate()

        @JvmStatic
        fun runPurchaseCheck(activity: SplashActivity) = activity.checkPurchase()

        @JvmStatic
        fun navigateAfterFailure(activity: SplashActivity) = activity.navigate()

        @JvmStatic
        fun initAdAfterPurchaseCheck(activity: SplashActivity) = activity.initAd()

        @JvmStatic
        fun navigateAfterPurchaseCheck(activity: SplashActivity) = activity.navigate()

        @JvmStatic
        fun initAdAfterSetup(activity: SplashActivity) = activity.initAd()

        /** Records whether a subscription is active, as V_2.y() reads it. */
        @JvmStatic
        fun onPurchasesResponse(activity: SplashActivity, billingResult: BillingResult, list: List<*>?) {
            // Premium only when the query succeeded and at least one purchase is PURCHASED. A null
            // list, a failed query or only PENDING purchases all store false.
            val premium = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                list.orEmpty().any { (it as Purchase).purchaseState == Purchase.PurchaseState.PURCHASED }
            MyApplication.adsPreferencesEditor?.putBoolean("is_premium", premium)?.apply()
            // The next step is posted even when there is no preferences editor, so the flag may go
            // unsaved but the launch continues.
            activity.handler.post(SplashStepRunnable(activity, 4))
        }

        @JvmStatic
        fun handlePurchasesUpdated(billingResult: BillingResult, list: List<*>?) {
            Log.d("SplashActivity", "purchases updated: " + billingResult.responseCode)
        }
    }
}
