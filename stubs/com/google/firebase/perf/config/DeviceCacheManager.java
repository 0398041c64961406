// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which is not served here.
// Only the call the app's merged runnable app.dispatch.DispatchRunnable makes, under its name.
package com.google.firebase.perf.config;

import android.content.Context;

public class DeviceCacheManager {
    /**
     * The context is never stored.
     */
    public static void initWithContext(DeviceCacheManager manager, Context context) {}
}
