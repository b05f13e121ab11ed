/*
 * Wires the patient-info edit screen through Dagger. inject builds a fresh component from a Module
 * that holds the activity and the session, then fills the activity's injected fields. The Module
 * takes every session-based binding from its parent module typed to this screen's activity, launch
 * delegate, event delegate, view, mediator and controller, and adds one binding: the wizard
 * payload, decoded from the launching intent. Because each call builds its own component, anything
 * the component scopes lives only as long as that one activity.
 */
package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.services.util.JsonUtil;

import dagger.Provides;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

/**
 * Static entry point that wires the visit patient-info screen.
 */
final class MdlEditWhoIsThisVisitForPatientInfoDependencyFactory {
    private MdlEditWhoIsThisVisitForPatientInfoDependencyFactory()
    {
        // Throwing even from inside the private constructor means reflection cannot create an
        // instance either, so the class is usable only through its static inject.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlEditWhoIsThisVisitForPatientInfoActivity activity, @NonNull final MdlSession session)
    {
        // A new component per call, so two activities never share scoped objects.
        DaggerMdlEditWhoIsThisVisitForPatientInfoDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build()
                .inject(activity);
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlEditWhoIsThisVisitForPatientInfoActivity,
                                                MdlRodeoLaunchDelegate,
                                                MdlEditWhoIsThisVisitForPatientInfoEventDelegate,
                                                MdlEditWhoIsThisVisitForPatientInfoView,
                                                MdlEditWhoIsThisVisitForPatientInfoMediator,
                                                MdlEditWhoIsThisVisitForPatientInfoController>
    {
        public Module(@NonNull final MdlEditWhoIsThisVisitForPatientInfoActivity activity, @NonNull final MdlSession session)
        {
            super(activity, session);
        }

        @Provides
        public MdlFindProviderWizardPayload provideWizardPayload(@NonNull final Intent intent)
        {
            // The payload arrives as JSON under WIZARD_PAYLOAD, and the mediator returns its
            // result under the same key, so the caller decodes input and output the same way.
            return JsonUtil.fromJson(intent.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload.class);
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlEditWhoIsThisVisitForPatientInfoActivity>
    {

    }
}
