/*
 * Forwards every analytics call to each engine in the injected set, in the set's iteration order,
 * and keeps no other state. trackEvent, setUserId, setAttribute and logScreenInit pass their
 * arguments straight through. The deprecated trackXxx methods pair an action and category with a
 * fixed type string and go through the private logEvent. An empty set makes every call a no-op.
 */
package com.raldafen.mdlcore.tracker.analytics

import android.app.Activity

import com.raldafen.mdlcore.tracker.analytics.engines.AnalyticsEngine

class AnalyticsEventTracker(private val mAnalyticsEngines: Set<AnalyticsEngine>) {

    /**
     * Nothing here catches engine exceptions, so if one engine throws, later engines in the set do
     * not receive the event.
     */
    fun trackEvent(event: AnalyticsEvent) {
        for (engine in mAnalyticsEngines) {
            engine.logEvent(event)
        }
    }

    fun setUserId(userId: Int) {
        for (engine in mAnalyticsEngines) {
            engine.setUserId(userId)
        }
    }

    // Tap event
    @Deprecated("use trackEvent()")
    fun trackTapEvent(pEventAction: String, pEventCategory: String) {
        logEvent(pEventAction, pEventCategory, EVENT_TYPE_TAP)
    }

    // Select event
    @Deprecated("use trackEvent()")
    fun trackSelectEvent(pEventAction: String, pEventCategory: String) {
        logEvent(pEventAction, pEventCategory, EVENT_TYPE_SELECT)
    }

    // Deselect event
    @Deprecated("use trackEvent()")
    fun trackDeselectEvent(pEventAction: String, pEventCategory: String) {
        logEvent(pEventAction, pEventCategory, EVENT_TYPE_DESELECT)
    }

    // Alert event
    @Deprecated("use trackEvent()")
    fun trackAlertEvent(pEventAction: String, pEventCategory: String) {
        logEvent(pEventAction, pEventCategory, EVENT_TYPE_ALERT)
    }

    // Screen Event - log ScreenName manually
    @Deprecated("use trackEvent()")
    fun trackScreenEvent(pScreenName: String, pEventCategory: String) {
        // The screen name goes in the action slot, and the type is the public EVENT_TYPE_SCREEN.
        logEvent(pScreenName, pEventCategory, EVENT_TYPE_SCREEN)
    }

    // Screen Event - let each engine log the screen for the activity
    fun logScreenInit(activity: Activity, screenName: String, screenClass: String) {
        for (engine in mAnalyticsEngines) {
            engine.logScreenInit(activity, screenName, screenClass)
        }
    }

    /**
     * This is the single place that maps the legacy three-string form onto the engines.
     */
    @Deprecated("use trackEvent()")
    private fun logEvent(pEventAction: String, pEventCategory: String, pEventType: String) {
        for (engine in mAnalyticsEngines) {
            engine.logEvent(pEventAction, pEventCategory, pEventType)
        }
    }

    fun setAttribute(userAttribute: AnalyticsUserAttribute) {
        for (engine in mAnalyticsEngines) {
            engine.setAttribute(userAttribute)
        }
    }

    companion object {
        /**
         * Unlike the other type strings, this one is public, so code outside the class can refer
         * to it.
         */
        const val EVENT_TYPE_SCREEN = "Screen"
        private const val EVENT_TYPE_TAP = "Tap"
        private const val EVENT_TYPE_SELECT = "Select"
        private const val EVENT_TYPE_DESELECT = "Deselect"
        private const val EVENT_TYPE_ALERT = "Alert"
    }
}
