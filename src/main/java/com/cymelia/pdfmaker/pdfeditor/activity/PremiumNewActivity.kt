/*
 * Shows a subscription paywall that connects to Play Billing, fills in the live price, starts a
 * purchase on request and acknowledges completed purchases before marking the user premium.
 * onCreate builds the view with a fallback price text, then intProcess opens the billing
 * connection; when setup finishes, showProductPrice queries the product and
 * showProductPriceCallback rewrites the text. A purchase starts in showProducts, runs through the
 * billing flow and returns through purchasesUpdatedListener or the onResume query, both of which
 * feed handlePurchase. A successful acknowledgement sets is_premium and closes the screen. The
 * billing callbacks are static companion functions that take the activity explicitly and reach its
 * private binding and methods.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import ads.AdDisplayHelper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.files.FileUtils2
import app.pdfutil.AppUtils
import base.BaseActivity
import callbacks.CompletionCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPremiumNewBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.util.Locale

class PremiumNewActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPremiumNewBinding

    /**
     * Created in intProcess and shared by every billing call; each use checks it for null first,
     * so a call made before intProcess does nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     * Registered on the client in intProcess, so it receives the outcome of every flow started by
     * launchPurchaseFlow and passes it to purchasesUpdatedCallback.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            purchasesUpdatedCallback(this, billingResult, purchases)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.setSystemUiVisibility(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Reads the saved app language, falling back to the device language
        sharedPref.getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().getLanguage().lowercase(Locale.getDefault())
        )
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumNewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Placeholder price text shown until the product query answers; the failure branch of
        // showProductPriceCallback writes this same text.
        binding.textTertiary.setText(
            String.format(
                Locale.getDefault(),
                getString(R.string.subscription_per_month_text),
                3,
                androidx.transition.V_2.v()
            )
        )
        // The span range 28 to 47 is fixed, so a translation shorter than 47 characters makes
        // setSpan throw IndexOutOfBoundsException; the catch then leaves the layout's own text in
        // place.
        try {
            val span = SpannableString(getString(R.string.unlock_premium_text))
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_blue)),
                28,
                47,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            span.setSpan(StyleSpan(Typeface.BOLD), 28, 47, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.textSecondary.setText(span)
        } catch (e: Exception) {
            Log.e("TAG", "onCreate: " + e.message)
        }
        // Back presses do not finish directly; they go through showCloseInterstitial, which
        // finishes only after the ad completes.
        onBackPressedDispatcher.addCallback {
            showCloseInterstitial(this@PremiumNewActivity)
        }
        // Runs after binding is assigned because the asynchronous billing callbacks write into
        // binding.
        intProcess()
        binding.textSecondary.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        binding.textPrimary.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
        FileUtils2.logEvent("PremiumActivity", "PremiumActivityCreated")
    }

    private fun handlePurchase(purchase: Purchase) {
        // Skips pending purchases and ones already acknowledged, so a purchase reported by both
        // the update listener and the onResume query is acknowledged only once.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            if (billingClient != null) {
                // The result goes to handlePurchaseCallback, which grants premium only on an OK
                // response.
                billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    handlePurchaseCallback(this, billingResult)
                }
            }
        }
    }


    private fun intProcess() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        if (billingClient != null) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                // Runs for any setup result, including a failure; a query that then returns a
                // non-OK result falls back to the placeholder text in showProductPriceCallback.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    showProductPrice()
                }

                // A dropped connection is not restarted here, so later queries rely on whatever
                // state the client is in.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        // Only subscription products carry offer details; when they are null, no flow is launched.
        if (productDetails.getSubscriptionOfferDetails() != null) {
            val productDetailsParamsList = java.util.ArrayList<BillingFlowParams.ProductDetailsParams>()
            // Always uses the first offer's token, so with several offers the one at index 0 is
            // bought.
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(productDetails.getSubscriptionOfferDetails()!![0].offerToken)
                    .build()
            )
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            if (billingClient != null) {
                billingClient!!.launchBillingFlow(this, params)
            }
        }
    }

    private fun showProductPrice() {
        val productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(androidx.transition.V_2.u())
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        if (billingClient != null) {
            billingClient!!.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                showProductPriceCallback(this, billingResult, productDetailsList)
            }
        }
    }

    /**
     * The id must be non-null; the !! throws NullPointerException otherwise.
     */
    private fun showProducts(id: String?) {
        val productList: MutableList<QueryProductDetailsParams.Product?> =
            java.util.ArrayList<QueryProductDetailsParams.Product?>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id!!)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        if (billingClient != null) {
            // Results go to showProductsCallback, which launches the purchase flow for a matching
            // product.
            billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                showProductsCallback(this, billingResult, productDetailsList)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Starts the purchase by querying the product and then launching the flow from the
            // callback.
            R.id.text_tertiary -> showProducts(androidx.transition.V_2.u())
            R.id.text_secondary -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://policy.example/home"
                        )
                    )
                )
            }
            R.id.image_view -> {
                val intent = Intent(this, HomeActivity::class.java)
                // REORDER_TO_FRONT brings an existing HomeActivity instance forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }

            // Routes through the back callback, so this button also shows the close interstitial
            // before finishing.
            R.id.button -> onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Each time the screen returns to the foreground, owned subscriptions are queried again, so
     * purchases finished elsewhere or left unacknowledged are acknowledged here.
     */
    override fun onResume() {
        super.onResume()
        if (billingClient != null) {
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult, purchases ->
                onResumeCallback(this, billingResult, purchases)
            }
        }
    }

    companion object {

        @JvmStatic
        fun showProductPriceCallback(
            activity: PremiumNewActivity,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>,
        ) {
            // Both an OK response and a non-empty list are needed; anything else restores the
            // placeholder text.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
                activity.runOnUiThread { showPriceFromDetails(productDetailsList, activity) }
            } else {
                activity.binding.textTertiary.setText(
                    String.format(
                        Locale.getDefault(),
                        activity.getString(R.string.subscription_per_month_text),
                        3,
                        androidx.transition.V_2.v()
                    )
                )
            }
        }

        @JvmStatic
        fun onResumeCallback(
            activity: PremiumNewActivity,
            billingResult: BillingResult,
            purchases: List<Purchase>,
        ) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    // Filters with the same test handlePurchase applies, so only purchased,
                    // unacknowledged subscriptions reach it.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        activity.handlePurchase(purchase)
                    }
                }
            }
        }

        @JvmStatic
        fun handlePurchaseCallback(activity: PremiumNewActivity, billingResult: BillingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // When adsPreferencesEditor is null the flag is not written, but the screen still
                // finishes.
                MyApplication.adsPreferencesEditor?.putBoolean("is_premium", true)?.apply()
                activity.finish()
            }
        }

        @JvmStatic
        fun purchasesUpdatedCallback(activity: PremiumNewActivity, billingResult: BillingResult, mutableList: List<Purchase?>?) {
            // A non-OK result, such as a cancelled flow, or a null list changes nothing.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && mutableList != null) {
                for (purchase in mutableList) {
                    activity.handlePurchase(purchase!!)
                }
            }
        }

        @JvmStatic
        fun showProductsCallback(
            activity: PremiumNewActivity,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>,
        ) {
            // billingResult is not read; every returned product is checked against three ids and
            // each match starts a flow. Since showProducts asks for one id, at most one match is
            // expected.
            for (details in productDetailsList) {
                if (details.getProductId() == AppUtils.yearlyKey) {
                    activity.launchPurchaseFlow(details)
                } else if (details.getProductId() == AppUtils.monthlyKey) {
                    activity.launchPurchaseFlow(details)
                } else if (details.getProductId() == androidx.transition.V_2.u()) {
                    activity.launchPurchaseFlow(details)
                }
            }
        }

        /**
         * Reads only the first product, first offer and its pricing phases, so all of these must
         * be present or the !! and index lookups throw.
         */
        private fun showPriceFromDetails(productDetailsList: List<ProductDetails>, activity: PremiumNewActivity) {
            // The first phase's formatted price is compared with the literal "Free". For phases
            // ["Free", "$4.99"], the else branch shows "$4.99" in the per-month text; for
            // ["$4.99"], this branch shows "$4.99" in the price text and relabels the button.
            if (!productDetailsList[0].subscriptionOfferDetails!!.get(0).pricingPhases.pricingPhaseList.get(0)?.formattedPrice.equals("Free")) {
                activity.binding.textTertiary.setText(
                    String.format(
                        Locale.getDefault(),
                        activity.getString(R.string.subscription_price_text),
                        3,
                        productDetailsList[0].subscriptionOfferDetails!!.get(0).pricingPhases.pricingPhaseList.get(
                            0
                        )?.formattedPrice
                    )
                )
                activity.binding.button.setText( activity.getString(R.string.continue_text))
            } else {
                // The second phase is read only here, when the first is "Free", so an offer with a
                // single "Free" phase makes get(1) throw.
                activity.binding.textTertiary.setText(
                    String.format(
                        Locale.getDefault(),
                        activity.getString(R.string.subscription_per_month_text),
                        3,
                        productDetailsList[0].subscriptionOfferDetails!!.get(0).pricingPhases.pricingPhaseList.get(
                            1
                        )?.formattedPrice
                    )
                )
            }
        }

        @JvmStatic
        fun showCloseInterstitial(activity: PremiumNewActivity) {
            // The counter goes up once before the ad and once again when it completes, so each
            // close adds 2.
            MyApplication.loadingScreenCount += 1
            AdDisplayHelper.showInterstitialAd(activity,
                "premium_screen_close_interstitial",
                object : CompletionCallback {
                    override fun onCompleted() {
                        MyApplication.loadingScreenCount += 1
                        activity.finish()
                        // The slide animation replaces the default exit transition and must follow
                        // finish to take effect.
                        activity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.splash_out
                        )
                    }
                })
        }

    }

}
