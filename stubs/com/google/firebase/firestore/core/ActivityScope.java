// Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here.
// Only the calls the app's merged runnable app.dispatch.DispatchRunnable makes, under its names.
package com.google.firebase.firestore.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityScope {
    private ActivityScope() {}

    /**
     * Neither method keeps or runs the callback.
     */
    public static void registerForFragmentActivity(FragmentActivity activity, Runnable callback) {}

    public static void registerForActivity(Activity activity, Runnable callback) {}
}
