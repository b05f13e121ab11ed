/*
 * Sends log messages to Logcat under a tag derived from the given object, and also passes some of
 * them to reporting services. Error calls log the message to the crash-reporting engine when one
 * exists and send an ERROR analytics event carrying obj.toString(). Debug calls forward only the
 * message to the crash engine, and warnings go only to Logcat. It also hands out HTTP metrics and
 * named traces from the performance engine, returning null when that engine is absent.
 */
package com.raldafen.mdlcore.util

import android.util.Log
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.models.enumz.MdlPerformanceMonitoring

@Suppress("unused")
object LogUtil {

    private const val BEGIN_LENGTH = 11
    private const val END_LENGTH = 11
    /**
     * Longer tags are cut to the first BEGIN_LENGTH and the last END_LENGTH characters joined by
     * '-', so a shortened tag is exactly this length (11 + 1 + 11 = 23).
     */
    private const val MAX_TAG_LENGTH = BEGIN_LENGTH + END_LENGTH + 1

    @JvmStatic
    fun e(obj: Any, msg: String?): Int {
        // The crash engine may be absent; then only analytics and Logcat receive the error.
        MdlApplicationSupport.getCrashReportingEngine()?.log(msg)

        MdlApplicationSupport.getAnalyticsEventTracker().trackEvent(
                AnalyticsEvent.App.Builder(AnalyticsEvent.App.Action.ERROR)
                        .error(obj.toString())
                        .build())

        return Log.e(tag(obj), msg)
    }

    @JvmStatic
    fun e(obj: Any, msg: String?, tr: Throwable?): Int {
        // The analytics event is skipped when no tracker is returned.
        if (MdlApplicationSupport.getAnalyticsEventTracker() != null) {
            MdlApplicationSupport.getAnalyticsEventTracker().trackEvent(
                    AnalyticsEvent.App.Builder(AnalyticsEvent.App.Action.ERROR)
                            .error(obj.toString())
                            .build())
        }


        MdlApplicationSupport.getCrashReportingEngine()?.let { logger ->
            logger.log(msg)
            // The throwable is reported after its message has been logged, so the message comes
            // first in the crash log.
            logger.report(tr)
        }

        return Log.e(tag(obj), msg, tr)
    }

    @JvmStatic
    fun w(obj: Any, msg: String?): Int = Log.w(tag(obj), msg)

    @JvmStatic
    fun w(obj: Any, msg: String?, tr: Throwable?): Int = Log.w(tag(obj), msg, tr)

    @JvmStatic
    fun d(obj: Any, msg: String?): Int {
        MdlApplicationSupport.getCrashReportingEngine()?.log(msg)
        return Log.d(tag(obj), msg)
    }

    @JvmStatic
    fun d(obj: Any, msg: String?, tr: Throwable?): Int {
        MdlApplicationSupport.getCrashReportingEngine()?.log(msg)
        return Log.d(tag(obj), msg, tr)
    }

    @JvmStatic
    fun tag(obj: Any): String {
        // A String is used verbatim as the tag; any other object uses the simple name of its
        // runtime class. For example, a 30-character class name becomes its first 11 characters, a
        // '-', and its last 11 characters.
        var tag = if (obj is String) obj else obj::class.java.simpleName

        if (tag.length > MAX_TAG_LENGTH) {
            tag = StringBuilder(tag.substring(0, BEGIN_LENGTH)).append('-')
                    .append(tag.substring(tag.length - END_LENGTH)).toString()
        }

        return tag
    }

    /**
     * Returns null when no performance engine is available, so callers must handle a missing
     * metric.
     */
    @JvmStatic
    fun httpMetric(url: String, requestType: String): HttpMetric? =
            MdlApplicationSupport.getPerformanceReportingEngine()?.createHttpTrace(url, requestType)

    @JvmStatic
    fun setPerformanceTrace(performanceMonitoring: MdlPerformanceMonitoring): Trace? {
        // A trace is created only when a cached API environment exists and enables this monitoring
        // key. The trace is named by performanceMonitoring.toString().
        if (MdlApplicationSupport.getActiveApiEnvironmentFromCache() != null &&
                MdlApplicationSupport.getActiveApiEnvironmentFromCache()
                        .isPerformanceMonitoringTraceActive(performanceMonitoring))
            return MdlApplicationSupport.getPerformanceReportingEngine()?.createTrace(performanceMonitoring.toString())
        else
            return null
    }
}
