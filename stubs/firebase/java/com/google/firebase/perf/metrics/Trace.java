// Stand-in for a Firebase Performance trace (com.google.firebase:firebase-perf, not served by Maven Central).
package com.google.firebase.perf.metrics;

public class Trace {

    private final String mName;

    public Trace(String name) {
        mName = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
