// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by Maven Central).
// No monitoring backend: traces and metrics are created but reported nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

import java.net.URL;

public class FirebasePerformance {

    private static FirebasePerformance sInstance;

    private boolean mPerformanceCollectionEnabled = true;

    public static synchronized FirebasePerformance getInstance() {
        if (sInstance == null) {
            sInstance = new FirebasePerformance();
        }
        return sInstance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    public HttpMetric newHttpMetric(URL url, String httpMethod) {
        return new HttpMetric(url.toString(), httpMethod);
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }

    public boolean isPerformanceCollectionEnabled() {
        return mPerformanceCollectionEnabled;
    }

    /**
     * Unlike the real SDK, turning collection off here stops nothing, since no trace or metric
     * reads this flag.
     */
    public void setPerformanceCollectionEnabled(boolean enabled) {
        mPerformanceCollectionEnabled = enabled;
    }
}
