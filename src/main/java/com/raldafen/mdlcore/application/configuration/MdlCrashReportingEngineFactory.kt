/*
 * Immutable holder for an optional crash reporting engine, obtained through the static builder()
 * method.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine

@KotlinBuilder
data class MdlCrashReportingEngineFactory(val crashReportingEngine: CrashReportingEngine?) {
    companion object {
        @JvmStatic
        fun builder(): MdlCrashReportingEngineFactoryBuilder {
            return MdlCrashReportingEngineFactoryBuilder()
        }
    }
}
