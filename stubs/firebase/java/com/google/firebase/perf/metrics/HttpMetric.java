// Stand-in for a Firebase Performance HTTP metric (com.google.firebase:firebase-perf, not served by Maven Central).
package com.google.firebase.perf.metrics;

public class HttpMetric {

    private final String mUrl;
    private final String mHttpMethod;
    private int mHttpResponseCode;

    public HttpMetric(String url, String httpMethod) {
        mUrl = url;
        mHttpMethod = httpMethod;
    }

    public void start() {
    }

    public void setHttpResponseCode(int responseCode) {
        mHttpResponseCode = responseCode;
    }

    public void stop() {
    }
}
