/*
 * Opens the current cross-promotion ad's URL in an external viewer when a view is clicked. The
 * static BaseSplashAdsActivity.crossNativeAds holds the ad, and it is shared with other code; a
 * click does nothing until it is set. The requestCode given at construction picks whether the ad's
 * linkUrl or actionUrl is opened, and the stored activity launches a VIEW intent for it.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.custom.ads.sdk.BaseSplashAdsActivity;

import crossads.NativeAdData;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * Selects the URL field: 1, 4, 7, 8 and 10 open actionUrl; 0, 2, 3, 5, 6, 9 and any other
     * value open linkUrl.
     */
    public final int requestCode;
    /**
     * Activity that starts the VIEW intent; the final field keeps it referenced for as long as the
     * listener lives.
     */
    public final FragmentActivity activity;

    /**
     * Both arguments are stored as given; the activity is not used until the first click.
     */
    public LinkClickListener(FragmentActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clicks before an ad is loaded are ignored silently: no intent is built and nothing is
        // reported.
        if (BaseSplashAdsActivity.crossNativeAds == null) {
            return;
        }
        // Each branch builds the same intent and differs only in which NativeAdData field supplies
        // the URI; for example requestCode 4 opens actionUrl and 5 opens linkUrl.
        switch (this.requestCode) {
            case 0: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                // 131072 equals Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an already running
                // instance of the target activity is brought to the front of its task instead of a
                // new one being started.
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                // With no ad loaded, the click returns before the switch.
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                // startActivity hands the URI to whichever app resolves ACTION_VIEW for it; the
                // listener keeps no state about the click.
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                // actionUrl here, not linkUrl, so codes 0 and 1 on the same ad open different
                // addresses when the two fields differ.
                intent.setData(Uri.parse(adData != null ? adData.actionUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 3: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 4: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.actionUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 5: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 6: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 7: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                // Code 7 is one of the actionUrl codes; its steps match case 1.
                intent.setData(Uri.parse(adData != null ? adData.actionUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 8: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.actionUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 9: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                activity.startActivity(intent);
                break;
            }
            case 10: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.actionUrl : null));
                activity.startActivity(intent);
                break;
            }
            // Any requestCode outside 0 to 10, including negative values, lands here and behaves
            // exactly like code 0 by opening linkUrl.
            default: {
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(131072);
                BaseSplashAdsActivity.Companion.getClass();
                NativeAdData adData = BaseSplashAdsActivity.crossNativeAds;
                intent.setData(Uri.parse(adData != null ? adData.linkUrl : null));
                activity.startActivity(intent);
                break;
            }
        }
    }
}
