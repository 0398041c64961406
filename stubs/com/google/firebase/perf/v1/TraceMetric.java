// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which is not served here.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private TraceMetric() {}

    /**
     * Builder holds no fields.
     */
    public static final class Builder {}
}
