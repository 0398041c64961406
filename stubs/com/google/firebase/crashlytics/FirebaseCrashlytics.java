// A stand-in for Firebase Crashlytics, not run here: the served library needs the build id that
// its Gradle plugin writes into the app's resources and stops the app without it. Only the members
// the app calls are here; reports are written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Needs no FirebaseApp, unlike the real getInstance, which throws without one.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recorded", throwable);
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
