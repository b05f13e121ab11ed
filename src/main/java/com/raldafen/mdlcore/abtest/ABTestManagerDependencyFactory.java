package com.raldafen.mdlcore.abtest;

import androidx.annotation.Nullable;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.ABTestManagerFactory;

import dagger.Provides;

/**
 * Holds the module and subcomponent that expose the A/B test manager set on the application's
 * configuration (null when none was set).
 */
public class ABTestManagerDependencyFactory {
    @dagger.Module
    public static class Module {

        @Provides
        ABTestManagerFactory provideABTestManagerFactory() {
            return MdlApplicationSupport.getABTestManagerFactory();
        }

        @Provides
        @Nullable
        public IABTestManager provideABTestManager(ABTestManagerFactory factory) {
            return factory.getAbTestManager();
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {
        @Nullable
        IABTestManager abTestManager();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
