/*
 * This Dagger subcomponent exposes the crash reporting engine. Its module takes the engine factory
 * from the application support class and returns that factory's engine, which may be null, so
 * every consumer must handle a missing engine.
 */
package com.raldafen.mdlcore.tracker.crashreportingtools;

import androidx.annotation.Nullable;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlCrashReportingEngineFactory;

import dagger.Provides;

/**
 * Holds the module and subcomponent that expose the crash reporting engine set on the
 * application's configuration (null when none was set).
 */
public class CrashReportingEngineDependencyFactory {
    @dagger.Module
    public static class Module {

        @Provides
        MdlCrashReportingEngineFactory provideCrashReportingEngineFactory() {
            return MdlApplicationSupport.getCrashReportingEngineFactory();
        }

        /**
         * Marked nullable so that Dagger accepts a null engine; the sites that receive it must be
         * marked nullable too for Dagger to accept the binding.
         */
        @Provides
        @Nullable
        public CrashReportingEngine provideCrashReportingEngine(MdlCrashReportingEngineFactory factory) {
            return factory.getCrashReportingEngine();
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {
        @Nullable
        CrashReportingEngine crashReportingEngine();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
