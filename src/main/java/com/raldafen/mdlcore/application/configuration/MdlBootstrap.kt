package com.raldafen.mdlcore.application.configuration

import android.app.Application
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.tracker.analytics.engines.FirebaseAnalyticsEngineImpl
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceMonitoringEngineImpl

/**
 * Starts the core from the host application's onCreate, with the configuration the host has
 * filled in.
 */
object MdlBootstrap {

    @JvmStatic
    fun start(pApplication: Application, pConfiguration: MdlConfiguration) {
        // The core's own engines are added before the configuration is read; the host's crash
        // reporting engine is already set on it.
        pConfiguration.addAnalyticsEngine(FirebaseAnalyticsEngineImpl.getInstance(pApplication))
        pConfiguration.setPerformanceReportingEngine(PerformanceMonitoringEngineImpl())

        MdlApplicationSupport.init(pApplication, pConfiguration)
        MdlApplicationSupport.initSystemEventSubscriptions()
    }
}
