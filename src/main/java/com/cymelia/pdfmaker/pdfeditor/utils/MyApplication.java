package com.cymelia.pdfmaker.pdfeditor.utils;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.collection.b_2;
import androidx.collection.g_2;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;

import app.ads.interstitial.AdLoadState;
import theme.ThemeDelegate;
import theme.ThemeDelegateImpl;

public final class MyApplication extends Application {
    public static MyApplication instance;
    public static String adUnitId = "";
    public static int launchCount = 0;
    public final String adsPreferenceName = "Ads_Preference";
    public static String privacyUrl = "";
    public static String termsUrl = "";
    public static String supportEmail = "";
    public static SharedPreferences.Editor adsPreferencesEditor;
    public static SharedPreferences adsPreferences;
    public static AdLoadState consentManager;
    public static SharedPreferences appPreferences;
    public static SharedPreferences.Editor appPreferencesEditor;

    /**
     * Calls Application.onCreate itself. onCreate does not call super, so initAds must run exactly
     * once, from onCreate.
     */
    public final void initAds() {
        super.onCreate();

        MobileAds.initialize(this);
        MyApplication.consentManager = new AdLoadState(this);
        // Mode 0 is MODE_PRIVATE. The editor is shared statically, so every caller writes through
        // this one editor.
        MyApplication.adsPreferencesEditor =
                (adsPreferences =
                        getSharedPreferences(adsPreferenceName, 0))
                        != null ? adsPreferences.edit() : null;
    }

    @Override
    public final void onCreate() {
        // Ads, consent state and the ads preferences are ready before instance is published and
        // Firebase starts.
        initAds();
        instance = this;
        FirebaseApp.initializeApp(this);
        MyApplication.appPreferencesEditor =
                (appPreferences =
                        getSharedPreferences(getPackageName() + "_preference", 0))
                        != null ? appPreferences.edit() : null;
        // Switch the default mode to 1 and reapply it to every live delegate
        if (ThemeDelegate.defaultMode != 1) {
            ThemeDelegate.defaultMode = 1;
            // Held while walking the registry of live delegates. Delegates already collected yield
            // null and are skipped.
            synchronized (ThemeDelegate.delegatesLock) {
                g_2 delegates = ThemeDelegate.activeDelegates;
                b_2 iterator = new b_2(delegates);
                while (iterator.hasNext()) {
                    ThemeDelegate delegate = (ThemeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((ThemeDelegateImpl) delegate).applyMode(true, true);
                    }
                }
            }
        }
    }

}
