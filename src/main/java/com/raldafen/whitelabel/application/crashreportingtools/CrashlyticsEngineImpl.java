/*
 * Adapts the core's CrashReportingEngine interface to static Crashlytics calls: messages become
 * Crashlytics log entries, throwables are recorded as non-fatal exceptions, and the member id
 * becomes the user identifier.
 */
package com.raldafen.whitelabel.application.crashreportingtools;

import com.crashlytics.android.Crashlytics;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine;

public class CrashlyticsEngineImpl implements CrashReportingEngine {
    @Override
    public void log(String message) {
        Crashlytics.log(message);
    }

    @Override
    public void report(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    @Override
    public void updateUser(String memberId) {
        Crashlytics.setUserIdentifier(memberId);
    }

}
