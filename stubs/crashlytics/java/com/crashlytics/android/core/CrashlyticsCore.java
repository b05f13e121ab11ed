// Stand-in for Crashlytics core (com.crashlytics.sdk.android:crashlytics-core, not served by Maven Central).
// No crash-reporting backend: log lines, the user id and reported throwables are kept in memory only.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    private final boolean mDisabled;

    private CrashlyticsCore(boolean disabled) {
        mDisabled = disabled;
    }

    public boolean isDisabled() {
        return mDisabled;
    }

    public static class Builder {
        private boolean mDisabled;

        public Builder disabled(boolean disabled) {
            mDisabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(mDisabled);
        }
    }
}
