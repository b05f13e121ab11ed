/*
 * Mutable builder that stores an optional crash reporting engine and produces
 * MdlCrashReportingEngineFactory instances from it.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine

@KotlinBuilder
class MdlCrashReportingEngineFactoryBuilder(
        private var crashReportingEngine: CrashReportingEngine? = null
) {

    /**
     * Seeds the builder from an existing factory's engine for editing.
     */
    @KotlinBuilderFromFactory
    constructor(mdlCrashReportingEngineFactory: MdlCrashReportingEngineFactory) : this(crashReportingEngine = mdlCrashReportingEngineFactory.crashReportingEngine)

    @KotlinBuilderMethod
    fun crashReportingEngine(crashReportingEngine: CrashReportingEngine?): MdlCrashReportingEngineFactoryBuilder = apply {
        this.crashReportingEngine = crashReportingEngine
    }

    fun build(): MdlCrashReportingEngineFactory = MdlCrashReportingEngineFactory(
            crashReportingEngine = crashReportingEngine
    )
}
