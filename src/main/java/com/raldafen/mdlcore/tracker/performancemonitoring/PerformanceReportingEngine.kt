package com.raldafen.mdlcore.tracker.performancemonitoring

import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace
import java.net.URL

/**
 * A performance monitoring tool the app reports traces to.
 */
interface PerformanceReportingEngine {

    /**
     * Creates a trace with the given name; the caller starts and stops it.
     */
    fun createTrace(pTraceName: String): Trace

    /**
     * Creates a metric for one HTTP request; the caller starts and stops it.
     */
    fun createHttpTrace(url: URL, httpMethod: String): HttpMetric

    /**
     * Creates a metric for one HTTP request; the caller starts and stops it.
     */
    fun createHttpTrace(url: String, httpMethod: String): HttpMetric

    /**
     * Turns collection on or off.
     */
    fun setEnabled(setEnabled: Boolean)

    /**
     * Whether collection is on.
     */
    fun isEnabled(): Boolean
}
