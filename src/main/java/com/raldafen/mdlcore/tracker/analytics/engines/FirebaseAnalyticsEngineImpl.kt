/*
 * Sends app analytics to Firebase Analytics through one lazily created engine that wraps the
 * FirebaseAnalytics object obtained in init. Screen changes, the user ID and user properties go
 * straight to the matching Firebase call. Event parameters need conversion: convertToBundle turns
 * the typed parameter map into a Bundle and recurses into nested event lists through
 * getBundleList. The deprecated three-string logEvent builds its own event name and Bundle
 * instead.
 */
package com.raldafen.mdlcore.tracker.analytics.engines

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsUserAttribute
import java.util.Locale

/**
 * An implementation of the AnalyticsEngine interface that uses Firebase Analytics for its
 * underlying analytics tracking.
 */

class FirebaseAnalyticsEngineImpl private constructor(pApplication: Application) : AnalyticsEngine {
    /**
     * Assigned once in the init block, which only runs through getInstance because the constructor
     * is private.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics

    /**
     * {@inheritDoc}
     */
    @Deprecated("Should use logEvent(event: AnalyticsEvent)")
    override fun logEvent(eventName: String, eventAction: String, eventCategory: String) {
        // Set the event name
        var fullEventName = String.format(Locale.US, "%s_%s_%s", eventName, eventAction, eventCategory)

        // Names are truncated to at most 40 characters
        if (fullEventName.length > EVENT_NAME_MAX_CHAR_COUNT) {
            // Only the first 40 characters are kept, so a 45-character joined name loses its last
            // 5 characters, while "open_tap_menu" (13 characters) passes unchanged.
            fullEventName = fullEventName.substring(EVENT_NAME_SUBSTRING_START_INDEX, EVENT_NAME_MAX_CHAR_COUNT)
        }

        // Set the event parameters
        val firebaseParams = Bundle()
        firebaseParams.putString(EVENT_CATEGORY_KEY, eventAction)
        firebaseParams.putString(EVENT_ACTION_KEY, eventName)

        // Send it
        mFirebaseAnalytics.logEvent(fullEventName, firebaseParams)
    }

    /**
     * {@inheritDoc}
     */
    override fun logEvent(event: AnalyticsEvent) {
        // A null Bundle is passed when the event has no parameters.
        mFirebaseAnalytics.logEvent(event.mName, convertToBundle(event.mParameterMap))
    }

    /**
     * Each entry's ParameterType decides both the put call and the cast of its value. A null
     * value, or a value whose runtime type does not match its declared type, makes the cast throw.
     */
    private fun convertToBundle(parameterMap: Map<String, Pair<Any?, AnalyticsEvent.ParameterType>>): Bundle? {
        if (parameterMap.isEmpty()) {
            return null
        }

        val bundle = Bundle()
        for ((key, value) in parameterMap) {
            // Parameter types without a branch here are skipped and never reach the Bundle.
            when (value.second) {
                AnalyticsEvent.ParameterType.STRING -> bundle.putString(key, value.first as String)
                AnalyticsEvent.ParameterType.INTEGER -> bundle.putInt(key, value.first as Int)
                // Booleans are stored as the strings "true" or "false" rather than as Bundle
                // booleans.
                AnalyticsEvent.ParameterType.BOOLEAN -> bundle.putString(key, (value.first as Boolean).toString())
                AnalyticsEvent.ParameterType.FLOAT -> bundle.putFloat(key, value.first as Float)
                AnalyticsEvent.ParameterType.DOUBLE -> bundle.putDouble(key, value.first as Double)
                // Nested events become an array of Bundles, one per event, built by getBundleList.
                AnalyticsEvent.ParameterType.PARCELABLE_LIST -> {
                    val list = value.first as List<AnalyticsEvent>
                    bundle.putParcelableArray(key, getBundleList(list))
                }
                else -> Unit
            }
        }
        return bundle
    }

    private fun getBundleList(value: List<AnalyticsEvent>): Array<Parcelable> {
        val list = ArrayList<Parcelable>()
        for (event in value) {
            val bundle = convertToBundle(event.mParameterMap)
            // An event with no parameters yields an empty Bundle, so the array keeps one entry per
            // event in list order.
            list.add(bundle ?: Bundle())
        }
        return list.toTypedArray()
    }

    override fun logScreenInit(activity: Activity, screenName: String, className: String) {
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, className)
    }

    override fun setUserId(userId: Int) {
        // The Int goes to Firebase as its decimal string, so 42 becomes "42".
        mFirebaseAnalytics.setUserId(userId.toString())
    }

    override fun setAttribute(userAttribute: AnalyticsUserAttribute) {
        mFirebaseAnalytics.setUserProperty(
            userAttribute.mAttribute.key,
            userAttribute.mValue
        )
    }

    companion object {
        private const val EVENT_CATEGORY_KEY = "event_category"
        private const val EVENT_ACTION_KEY = "event_action"
        private const val EVENT_NAME_MAX_CHAR_COUNT = 40
        private const val EVENT_NAME_SUBSTRING_START_INDEX = 0
        private var INSTANCE: AnalyticsEngine? = null

        @JvmStatic
        fun getInstance(pApplication: Application): AnalyticsEngine {
            // The first call creates the engine, and later calls return that same instance and
            // ignore the Application passed in.
            INSTANCE = INSTANCE ?: FirebaseAnalyticsEngineImpl(pApplication)
            return INSTANCE!!
        }
    }

    init {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(pApplication)
    }
}
