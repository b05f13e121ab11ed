/*
 * Stand-in for Google Analytics' Tracker: stamps each hit with the tracking id and current screen
 * name and keeps it in memory.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String mTrackingId;
    private final List<Map<String, String>> mHits = new ArrayList<>();
    private String mScreenName;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> stamped = new HashMap<>(hit);
        stamped.put("tid", mTrackingId);
        if (mScreenName != null) {
            stamped.put("cd", mScreenName);
        }
        mHits.add(stamped);
    }
}
