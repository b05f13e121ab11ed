/*
 * Sends screen views and events to one Google Analytics tracker, held by a lazily created shared
 * engine. logEvent with action "Screen" sends a screen view and any other action sends an event
 * hit. logScreenInit only sets the screen name for later hits, and the remaining methods do
 * nothing.
 */
package com.raldafen.mdlcore.tracker.analytics.engines;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsUserAttribute;

import java.util.Locale;

public class GoogleAnalyticsEngineImpl implements AnalyticsEngine {

    private static AnalyticsEngine INSTANCE;

    private final Tracker mTracker;

    private GoogleAnalyticsEngineImpl(Application application, int googleAnalyticsId) {
        mTracker = GoogleAnalytics.getInstance(application)
                .newTracker(googleAnalyticsId);
    }

    /**
     * The tracker is built on the first call only; later calls return it whatever application or
     * id they pass.
     */
    public static AnalyticsEngine getInstance(Application application, int googleAnalyticsId) {
        if (INSTANCE == null)
            INSTANCE = new GoogleAnalyticsEngineImpl(application, googleAnalyticsId);

        return INSTANCE;
    }

    @Override
    public void logScreenInit(Activity activity, String screenName, String category) {
        // Sets the screen name for subsequent Screen tracker calls
        mTracker.setScreenName(screenName);
    }

    @Override
    public void logEvent(String eventName, String eventCategory, String action) {
        if (action.equals("Screen")) {
            // The name is set on the tracker itself, so it also stays attached to hits sent after
            // this one.
            mTracker.setScreenName(eventName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } else {
            // Locale.US keeps the text the same on any device locale; eventName "Pay" with action
            // "Tap" gives the action Pay_Tap, sent under eventCategory.
            String actionBuilder = String.format(Locale.US,"%s_%s", eventName, action);
            HitBuilders.EventBuilder eventTracker = new HitBuilders.EventBuilder()
                    .setCategory(eventCategory)
                    .setAction(actionBuilder);
            mTracker.send(eventTracker.build());
        }
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
    }

    @Override
    public void setUserId(int value) {
    }

    @Override
    public void setAttribute(AnalyticsUserAttribute attribute) {
    }
}
