/*
 * Shows a splash screen for 4.5 seconds while starting the ad SDKs and loading one interstitial
 * ad, then routes to the home screen or the permission screen. onCreate initializes both ad
 * networks, starts the ad load and posts the delayed routing Runnable on the shared handler. When
 * the storage permissions are held it opens HomeActivity and shows the ad if it has loaded by
 * then; otherwise it opens Permission_Activity. Back and destroy both clear the handler, so the
 * Runnable cannot start a screen after the splash is gone.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.cymelia.pdfmaker.pdfeditor.R;

public class SpleshActivity extends Activity {
    public static final int NONE = 0;

    public Handler handler;

    public InterstitialAd mInterstitialAd;

    /**
     * Only entries 0 and 1, read and write storage, are checked before routing; the camera entry
     * is not consulted here.
     */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private boolean isAboveLollipop() {
        return true;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splesh);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        this.handler = new Handler();
        LoadAdads();
        HomeScreen();
    }

    private void LoadAdads() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        this.mInterstitialAd = interstitialAd;
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Every callback is empty, so ad events never change the routing.
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(int i) {
            }

            public void onAdLeftApplication() {
            }

            public void onAdLoaded() {
            }

            public void onAdOpened() {
            }
        });
    }

    public void HomeScreen() {
        this.handler.postDelayed(new Runnable() {
            public void run() {
                if (SpleshActivity.this.hasPermission(SpleshActivity.this.permissions[0]) && SpleshActivity.this.hasPermission(SpleshActivity.this.permissions[1])) {
                    SpleshActivity.this.startActivity(new Intent(SpleshActivity.this, HomeActivity.class));
                    try {
                        // The ad is shown only if it finished loading before the delay ran out; an
                        // ad still loading is skipped, and exceptions from show are swallowed.
                        if (SpleshActivity.this.mInterstitialAd != null && SpleshActivity.this.mInterstitialAd.isLoaded()) {
                            SpleshActivity.this.mInterstitialAd.show();
                        }
                    } catch (Exception unused) {
                    }
                } else {
                    SpleshActivity.this.startActivity(new Intent(SpleshActivity.this, Permission_Activity.class));
                }
                // The splash finishes on both paths, so back from the next screen does not return
                // to it.
                SpleshActivity.this.finish();
            }
        }, 4500);
    }

    private boolean hasPermission(String str) {
        // isAboveLollipop always returns true, so this reduces to checkSelfPermission returning 0
        // (PERMISSION_GRANTED).
        if (!isAboveLollipop() || ContextCompat.checkSelfPermission(this, str) == 0) {
            return true;
        }
        return false;
    }

    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Drops the pending routing Runnable so it does not launch the next screen after back
            // is pressed.
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
