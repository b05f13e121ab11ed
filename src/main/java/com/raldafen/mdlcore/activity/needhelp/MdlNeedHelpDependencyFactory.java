/*
 * Entry point for injecting the need-help activity. inject builds a component from a Module made
 * from the activity and the session, then injects the activity. The Module adds a provider for the
 * upcoming appointment.
 */
package com.raldafen.mdlcore.activity.needhelp;

import android.content.Intent;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.services.util.JsonUtil;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlNeedHelpDependencyFactory {

    private MdlNeedHelpDependencyFactory() {
        // Only static members are used; creating an instance throws at once.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(MdlNeedHelpActivity activity, MdlSession session) {
        buildDaggerComponent(activity, session).inject(activity);
    }

    private static Component buildDaggerComponent(MdlNeedHelpActivity activity, MdlSession session) {
        // No constants module is set here, so the component's builder makes a default one.
        return DaggerMdlNeedHelpDependencyFactory_Component.builder()
                .module(new Module(activity, session))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlNeedHelpActivity, MdlRodeoLaunchDelegate, MdlNeedHelpEventDelegate, MdlNeedHelpView, MdlNeedHelpMediator, MdlNeedHelpController> {

        public Module(MdlNeedHelpActivity activity, MdlSession session) {
            super(activity, session);
        }

        /**
         * The appointment travels as JSON under the WIZARD_PAYLOAD extra.
         */
        @Provides
        public MdlPatientUpcomingAppointment provideUpcomingAppointment(Intent intent) {
            return JsonUtil.fromJson(intent.getStringExtra("WIZARD_PAYLOAD"), MdlPatientUpcomingAppointment.class);
        }
    }

    /**
     * The singleton scope lasts only as long as one component, and inject builds a new component
     * each time.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlNeedHelpActivity> {
    }
}
