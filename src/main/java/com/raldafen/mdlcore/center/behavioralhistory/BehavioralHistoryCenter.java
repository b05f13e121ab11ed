/*
 * Wraps a BehavioralHistoryService supplied by the caller and keeps it in a final field for the
 * object's lifetime.
 */
package com.raldafen.mdlcore.center.behavioralhistory;

import com.raldafen.services.behavioralhistory.BehavioralHistoryService;

/**
 * Behavioral-health history questions (look-up list).
 */
public class BehavioralHistoryCenter {

    private final BehavioralHistoryService mBehavioralHistoryService;

    public BehavioralHistoryCenter(BehavioralHistoryService pBehavioralHistoryService) {
        mBehavioralHistoryService = pBehavioralHistoryService;
    }
}
