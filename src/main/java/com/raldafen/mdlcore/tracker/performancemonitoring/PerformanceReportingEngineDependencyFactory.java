/*
 * This Dagger subcomponent exposes the performance reporting engine. Its module reads the engine
 * factory from the application support class and returns the factory's engine as it stands. That
 * engine may be null, so each consumer has to cope with monitoring being absent.
 */
package com.raldafen.mdlcore.tracker.performancemonitoring;

import androidx.annotation.Nullable;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPerformanceReportingEngineFactory;

import dagger.Provides;

/**
 * Holds the module and subcomponent that expose the performance reporting engine set on the
 * application's configuration (null when none was set).
 */
public class PerformanceReportingEngineDependencyFactory {
    @dagger.Module
    public static class Module {

        @Provides
        MdlPerformanceReportingEngineFactory providePerformanceReportingEngineFactory() {
            return MdlApplicationSupport.getPerformanceReportingEngineFactory();
        }

        /**
         * Nullable so that Dagger lets a null engine through; any field or parameter receiving it
         * needs the same annotation, or Dagger rejects the binding.
         */
        @Provides
        @Nullable
        public PerformanceReportingEngine providePerformanceReportingEngine(MdlPerformanceReportingEngineFactory factory) {
            return factory.getPerformanceReportingEngine();
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {
        @Nullable
        PerformanceReportingEngine performanceReportingEngine();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
