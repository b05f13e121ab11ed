package com.raldafen.mdlcore.application;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Keeps when the current session period started, measured on the uptime clock, so a session can
 * be told apart from one that outlived the timeout.
 */
public class MdlSessionTimer {

    private static final long NOT_RUNNING = -1L;

    private final long mTimeoutInMilliseconds;

    private long mStartTime = NOT_RUNNING;

    public MdlSessionTimer(long timeout, TimeUnit timeUnit) {
        mTimeoutInMilliseconds = timeUnit.toMillis(timeout);
    }

    public synchronized void start() {
        mStartTime = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        mStartTime = NOT_RUNNING;
    }

    public synchronized boolean isExpired() {
        return mStartTime != NOT_RUNNING && SystemClock.elapsedRealtime() - mStartTime >= mTimeoutInMilliseconds;
    }
}
