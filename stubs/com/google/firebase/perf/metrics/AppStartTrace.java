// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which is not served here.
// Only the call the app's merged runnable app.dispatch.DispatchRunnable makes, under its name.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /**
     * The metric is dropped, never logged.
     */
    public static void logTrace(AppStartTrace trace, TraceMetric.Builder metric) {}
}
