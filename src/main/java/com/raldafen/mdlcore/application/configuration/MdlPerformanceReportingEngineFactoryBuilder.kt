/*
 * Assembles an MdlPerformanceReportingEngineFactory by starting empty or from an existing factory,
 * optionally setting the engine, then calling build.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine

class MdlPerformanceReportingEngineFactoryBuilder(private var performanceReportingEngine: PerformanceReportingEngine? = null) {
    /**
     * Copies the existing factory's engine, so the builder can change it without touching that
     * factory.
     */
    constructor(mdlPerformanceReportingEngineFactory: MdlPerformanceReportingEngineFactory) : this(mdlPerformanceReportingEngineFactory.performanceReportingEngine)
    /**
     * Returns this builder so calls can be chained, and accepts null to clear the engine.
     */
    fun performanceReportingEngine(performanceReportingEngine: PerformanceReportingEngine?): MdlPerformanceReportingEngineFactoryBuilder { this.performanceReportingEngine = performanceReportingEngine; return this }
    fun build() = MdlPerformanceReportingEngineFactory(performanceReportingEngine)
}
