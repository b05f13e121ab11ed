package com.raldafen.mdlcore.tracker.crashreportingtools;

/**
 * A crash reporting tool the app reports to. The app's own configuration supplies one; without
 * one nothing is reported.
 */
public interface CrashReportingEngine {

    void log(String message);

    void report(Throwable throwable);

    void updateUser(String memberId);
}
