/*
 * Hands out Firebase Performance traces and HTTP metrics and switches performance collection on or
 * off. It holds no state of its own: each method looks up FirebasePerformance.getInstance() and
 * calls it, so setEnabled and isEnabled write and read the same library-wide flag.
 */
package com.raldafen.mdlcore.tracker.performancemonitoring

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace
import java.net.URL

/**
 * Implementation of [PerformanceReportingEngine] used to report performance metrics.
 */
class PerformanceMonitoringEngineImpl : PerformanceReportingEngine {

    /**
     * {@inheritDoc}
     */
    override fun createTrace(pTraceName: String): Trace {
        // The Trace is only created here, and callers start and stop it themselves.
        return FirebasePerformance.getInstance().newTrace(pTraceName)
    }

    /**
     * {@inheritDoc}
     */
    override fun createHttpTrace(url: URL, httpMethod: String): HttpMetric {
       return FirebasePerformance.getInstance().newHttpMetric(url, httpMethod)
    }

    /**
     * {@inheritDoc}
     */
    override fun createHttpTrace(url: String, httpMethod: String): HttpMetric {
        return FirebasePerformance.getInstance().newHttpMetric(url, httpMethod)
    }

    /**
     * {@inheritDoc}
     */
    override fun setEnabled(setEnabled: Boolean) {
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = setEnabled
    }

    /**
     * {@inheritDoc}
     */
    override fun isEnabled(): Boolean {
        return FirebasePerformance.getInstance().isPerformanceCollectionEnabled
    }
}
