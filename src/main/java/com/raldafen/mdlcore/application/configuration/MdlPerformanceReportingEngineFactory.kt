/*
 * Wraps an optional performance reporting engine, which may be null. Instances are assembled
 * through the builder returned by builder().
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine

data class MdlPerformanceReportingEngineFactory(val performanceReportingEngine: PerformanceReportingEngine?) {
    companion object {
        @JvmStatic
        fun builder() = MdlPerformanceReportingEngineFactoryBuilder()
    }
}
