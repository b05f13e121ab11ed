/*
 * Stand-in for Google Analytics (the play-services-analytics implementation is not served here):
 * hands out trackers that keep their hits on this device instead of sending them.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private final Map<String, Tracker> mTrackers = new HashMap<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /**
     * A tracker for a tracker configuration resource, known by that resource's id.
     */
    public Tracker newTracker(int configResId) {
        return newTracker(String.valueOf(configResId));
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = mTrackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(trackingId);
            mTrackers.put(trackingId, tracker);
        }
        return tracker;
    }
}
