package com.raldafen.mdlcore.tracker.analytics.engines

import android.app.Activity
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsUserAttribute

/**
 * This is the interface definition for an AnalyticsEngine.  Any new analytics engines should
 * implement this interface.
 */
interface AnalyticsEngine {

    /**
     * This method is used to track an Analytics Event.
     *
     * @param event [AnalyticsEvent] is the event to be tracked.
     */
    fun logEvent(event: AnalyticsEvent)

    /**
     * This method is used to log an action event.
     *
     * @param eventName the name of the event.
     * @param eventAction the event action that was taken.
     * @param eventCategory the category for this event.
     */
    @Deprecated("Should use logEvent(event: AnalyticsEvent)")
    fun logEvent(eventName: String, eventAction: String, eventCategory: String)


    /**
     * This method is used to track the screen transitions through an activity.
     *
     * @param activity the activity being initialized
     * @param screenName the screen name to be logged.
     * @param className the class name of the activity.
     */
    fun logScreenInit(activity: Activity, screenName: String, className: String)

    /**
     * Sets the user's ID used for tracking.
     *
     * @param userId the ID to be set for tracking.
     */
    fun setUserId(userId: Int)

    /**
     * This method is used to keep track of an attribute that is specific to the current tracking user.
     *
     * @param userAttribute [AnalyticsUserAttribute] the attribute to track.
     */
    fun setAttribute(userAttribute: AnalyticsUserAttribute)
}
