/*
 * Starts the ad and Firebase services at launch and opens two shared preference files, which the
 * rest of the app reads through static fields. onCreate first runs initAds, which calls the base
 * onCreate, initializes Mobile Ads, creates one AdLoadState and opens the ads preferences. It then
 * opens the app preferences and copies them and the shared AdLoadState into several alias fields.
 * Last, it seeds default update flags and forces light mode.
 */
package com.cymelia.pdfmaker.pdfeditor.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import app.ads.AdLoadState;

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
    /**
     * All four names point to the single AdLoadState built in initAds.
     */
    public static AdLoadState adLoadState, appOpenManager, appOpenAdManager;
    public static String nativeAdUnitId, bannerAdUnitId, interstitialAdUnitId;
    public static SharedPreferences appPreferences;
    public static SharedPreferences.Editor appPreferencesEditor;
    // Other names callers use for the same preferences, context and counters
    public static Context appContext;
    public static SharedPreferences prefs, preferences, sharedPreferences, adPrefs, updatePrefs;
    public static SharedPreferences.Editor editor, prefsEditor, preferencesEditor;
    public static int clickCount, actionCount, backPressCount, adCounter, dialogCount, interactionCount,
            loadingScreenCount, interstitialCounter;

    /**
     * Holds the only super.onCreate call, so onCreate relies on running it first.
     */
    public final void initAds() {
        super.onCreate();

        MobileAds.initialize(this);
        MyApplication.consentManager = new AdLoadState(this);
        adLoadState = appOpenManager = appOpenAdManager = consentManager;
        MyApplication.adsPreferencesEditor =
                (adsPreferences =
                        getSharedPreferences(adsPreferenceName, 0))
                        != null ? adsPreferences.edit() : null;
    }

    @Override
    public final void onCreate() {
        initAds();
        // Set only after initAds returns, so instance is still null while AdLoadState is
        // constructed.
        instance = this;
        FirebaseApp.initializeApp(this);
        // Mode 0 is MODE_PRIVATE; the file name is the package name plus "_preference".
        MyApplication.appPreferencesEditor =
                (appPreferences =
                        getSharedPreferences(getPackageName() + "_preference", 0))
                        != null ? appPreferences.edit() : null;
        appContext = this;
        prefs = preferences = sharedPreferences = appPreferences;
        editor = prefsEditor = preferencesEditor = appPreferencesEditor;
        adPrefs = updatePrefs = adsPreferences;
        // Update config that the ads server would send: until it says otherwise the app is live
        // (no blocking "moved to a new app" dialog on the home screen) and no in-app update runs.
        if (adsPreferences != null && !adsPreferences.contains("app_live_status")) {
            adsPreferencesEditor.putBoolean("app_live_status", true).putBoolean("updated_status", false).apply();
        }
        // Switch the default mode to 1 and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

}
