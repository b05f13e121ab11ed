/*
 * Central configuration point that owns one builder per core factory for the lifetime of the
 * instance. Callers configure through the exposed builders or through the add and set methods,
 * which forward to private builders and return them for chaining, then call the matching build
 * method. Each build call reads the builder's state at that moment, so configuration has to happen
 * before building, and repeated builds reflect any changes made in between.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.abtest.IABTestManager
import com.raldafen.mdlcore.application.MdlApplicationConstants
import com.raldafen.mdlcore.tracker.analytics.engines.AnalyticsEngine
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine

class MdlConfiguration {

    val serviceFactoryBuilder = MdlServiceFactory.builder()
    val applicationConstantsBuilder = MdlApplicationConstants.builder()
    val intentFactoryBuilder = MdlIntentFactory.builder()
    /**
     * Within this class's own API, these private builders are changed only through the forwarding
     * methods below, which return the builder itself so calls can be chained.
     */
    private val mAnalyticsEnginesFactoryBuilder = MdlAnalyticsEnginesFactory.builder()
    private val mCrashReportingEngineFactoryBuilder = MdlCrashReportingEngineFactory.builder()
    private val mPerformanceReportingEngineFactoryBuilder = MdlPerformanceReportingEngineFactory.builder()
    private val mABTestManagerFactoryBuilder = ABTestManagerFactory.builder()

    /**
     * Builds a new factory from the builder's current state; calling again after further
     * configuration gives a factory with those changes.
     */
    fun buildServiceFactory(): MdlServiceFactory = serviceFactoryBuilder.build()

    fun buildApplicationConstants(): MdlApplicationConstants = applicationConstantsBuilder.build()

    fun buildIntentFactory(): MdlIntentFactory = intentFactoryBuilder.build()

    fun buildAnalyticsEnginesFactory(): MdlAnalyticsEnginesFactory = mAnalyticsEnginesFactoryBuilder.build()

    fun buildCrashReportingEngineFactory(): MdlCrashReportingEngineFactory = mCrashReportingEngineFactoryBuilder.build()

    fun buildPerformanceReportingEngineFactory(): MdlPerformanceReportingEngineFactory = mPerformanceReportingEngineFactoryBuilder.build()

    fun buildABTestManagerFactory(): ABTestManagerFactory = mABTestManagerFactoryBuilder.build()

    fun addAnalyticsEngine(pAnalyticsEngine: AnalyticsEngine): MdlAnalyticsEnginesFactory.Builder = mAnalyticsEnginesFactoryBuilder.addAnalyticsEngine(pAnalyticsEngine)

    fun setCrashReportingEngine(pCrashReportEngine: CrashReportingEngine): MdlCrashReportingEngineFactoryBuilder = mCrashReportingEngineFactoryBuilder.crashReportingEngine(pCrashReportEngine)

    fun setPerformanceReportingEngine(pPerformanceReportEngine: PerformanceReportingEngine): MdlPerformanceReportingEngineFactoryBuilder = mPerformanceReportingEngineFactoryBuilder.performanceReportingEngine(pPerformanceReportEngine)

    fun setABTestManager(pABTestManager: IABTestManager): ABTestManagerFactoryBuilder = mABTestManagerFactoryBuilder.abTestManager(pABTestManager)

}
