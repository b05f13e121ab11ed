package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.rx.java.DebouncableDelayedAction;

import javax.inject.Inject;

/**
 * Runs the session timeout: once initialised, the debounced action posts SessionTimeoutEvent when
 * the timeout passes without being restarted. Does nothing when the app's constants turn session
 * timeouts off.
 */
public class MdlSessionTimerManager {

    private final MdlSessionTimer mSessionTimer;

    private final DebouncableDelayedAction mDebouncableSessionTimer;

    @Inject
    public MdlSessionTimerManager(MdlSessionTimer pSessionTimer, DebouncableDelayedAction pDebouncableSessionTimer) {
        mSessionTimer = pSessionTimer;
        mDebouncableSessionTimer = pDebouncableSessionTimer;
    }

    /**
     * Starts the timeout period again, for example after the user signs in or interacts.
     */
    public void initialize() {
        if (MdlApplicationSupport.getApplicationConstants().isSessionTimeoutEnabled()) {
            mSessionTimer.start();
            mDebouncableSessionTimer.call();
        }
    }

    public void stop() {
        mSessionTimer.stop();
        mDebouncableSessionTimer.cancel();
    }

    public boolean isSessionExpired() {
        return mSessionTimer.isExpired();
    }
}
