/*
 * Wires the specialist-referral alert activity to its dependencies. inject builds a new component
 * from a module that holds the activity and session, then injects the activity. On top of what the
 * shared session module provides, this module adds one thing: the after-consultation flag read
 * from the launching intent.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import android.content.Intent;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlAlertForSpecialistDependencyFactory {
    private MdlAlertForSpecialistDependencyFactory() {
        // The class holds only static helpers and nested types, so even reflective construction is
        // refused.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    //region Functional Interface
    public static void inject(MdlAlertForSpecialistActivity activity, MdlSession mdlSession) {
        // A new component is built on every call, so each activity instance gets its own graph and
        // its own cached launch delegate.
        buildDaggerComponent(activity, mdlSession).inject(activity);
    }
    //endregion

    //region Dagger Component
    @Singleton
    @dagger.Component(modules = {Module.class})
    public interface Component
            extends MdlRodeoSessionDependencyFactory.Component<MdlAlertForSpecialistActivity> {
    }
    //endregion

    //region Dagger Module
    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlAlertForSpecialistActivity,
                                                                        MdlRodeoLaunchDelegate,
                                                                        MdlAlertForSpecialistEventDelegate,
                                                                        MdlAlertForSpecialistView,
                                                                        MdlAlertForSpecialistMediator,
                                                                        MdlAlertForSpecialistController> {
        public Module(MdlAlertForSpecialistActivity activity, MdlSession mdlSession) {
            // The activity and session go to the shared base module, which provides the common
            // dependencies.
            super(activity, mdlSession);
        }

        //region Public methods
        @Provides
        public boolean provideMessageOrigin(Intent intent) {
            // The intent must carry an extras bundle; if the flag is missing from it, the default
            // is false.
            boolean messageOrigin = intent.getExtras().getBoolean("EXTRA__IS_AFTER_CONSULTATION_DIALOG", false);

            return messageOrigin;
        }
        //endregion
    }
    //endregion

    //region Dagger Creator
    private static Component buildDaggerComponent(MdlAlertForSpecialistActivity activity, MdlSession mdlSession) {
        // The module must be passed before build(), which rejects a builder that has none.
        return DaggerMdlAlertForSpecialistDependencyFactory_Component
                .builder()
                .module(new Module(activity, mdlSession))
                .build();
    }
    //endregion
}
