// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served by Maven Central).
// No crash-reporting backend: log lines, reported throwables and the user id are dropped.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private final CrashlyticsCore mCore;

    private Crashlytics(CrashlyticsCore core) {
        mCore = core;
    }

    public static void log(String message) {
    }

    public static void logException(Throwable throwable) {
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static class Builder {
        private CrashlyticsCore mCore;

        public Builder core(CrashlyticsCore core) {
            mCore = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(mCore != null ? mCore : new CrashlyticsCore.Builder().build());
        }
    }
}
