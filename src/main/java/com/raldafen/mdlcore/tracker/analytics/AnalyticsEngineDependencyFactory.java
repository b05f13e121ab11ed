/*
 * This Dagger subcomponent exposes the set of analytics engines. Its module takes the engines
 * factory from the application support class and asks it for the engines, so the set is whatever
 * that factory returns when the binding is resolved.
 */
package com.raldafen.mdlcore.tracker.analytics;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlAnalyticsEnginesFactory;
import com.raldafen.mdlcore.tracker.analytics.engines.AnalyticsEngine;

import dagger.Provides;

import java.util.Set;

/**
 * Holds the module and subcomponent that expose the analytics engines added to the application's
 * configuration.
 */
public class AnalyticsEngineDependencyFactory {
    @dagger.Module
    public static class Module {

        @Provides
        MdlAnalyticsEnginesFactory provideAnalyticsEnginesFactoryOverride() {
            return MdlApplicationSupport.getAnalyticsEngineFactory();
        }

        @Provides
        Set<AnalyticsEngine> provideAnalyticsEngines(MdlAnalyticsEnginesFactory factory) {
            return factory.getAnalyticsEngines();
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {
        // Returns the set built by provideAnalyticsEngines from the factory.
        Set<AnalyticsEngine> analyticsEngines();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
