/*
 * Builds and applies the SSO home screen's dependency graph. inject creates a fresh Dagger
 * component from a Module holding the activity and its session, then injects the activity with it.
 * The Module reuses the shared session module and only replaces the launch delegate. The Component
 * is Singleton-scoped, which is what lets one launch delegate be shared within a component.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import javax.inject.Singleton;

final class MdlSSODashboardDependencyFactory {

    private MdlSSODashboardDependencyFactory() {
        // Throws even when reached by reflection, so the class serves only through its static
        // methods.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(MdlSSODashboardActivity activity, MdlSession session) {
        buildDaggerComponent(activity, session).inject(activity);
    }

    private static Component buildDaggerComponent(MdlSSODashboardActivity activity, MdlSession session) {
        return DaggerMdlSSODashboardDependencyFactory_Component.builder()
                .module(new Module(activity, session))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlSSODashboardActivity, MdlSSODashboardLaunchDelegate, MdlSSODashboardEventDelegate, MdlSSODashboardView, MdlSSODashboardMediator, MdlSSODashboardController> {

        public Module(MdlSSODashboardActivity activity, MdlSession session) {
            super(activity, session);
        }

        /**
         * The SSO home restarts itself after a family-member switch, which its own delegate does.
         */
        @Override
        protected MdlSSODashboardLaunchDelegate buildLaunchDelegate(final Activity activity) {
            // The active user handed on is derived from the intent that started this activity.
            return new MdlSSODashboardLaunchDelegate(activity, provideActiveUser(activity.getIntent()));
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlSSODashboardActivity> {
    }
}
