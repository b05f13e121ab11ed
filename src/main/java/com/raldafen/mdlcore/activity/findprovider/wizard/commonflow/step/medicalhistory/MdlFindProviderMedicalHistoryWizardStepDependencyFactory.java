/*
 * Builds the Dagger graph for the medical-history step and adds one binding to the shared session
 * wizard-step module: the navigation actions, which are the coordinator itself cast to that
 * interface. buildDaggerComponent wraps the step and session in a Module and passes it to
 * DaggerMdlFindProviderMedicalHistoryWizardStepDependencyFactory_Component. That component's
 * initialize caches the actions behind the cached coordinator.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderMedicalHistoryWizardStepDependencyFactory {

    private MdlFindProviderMedicalHistoryWizardStepDependencyFactory() {
        // Holds only static members and nested types, so even a reflective construction fails.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(final MdlFindProviderMedicalHistoryWizardStep pWizardStep, final MdlSession pSession) {
        // Returns a new component per call, so scoped objects are not shared between two calls.
        return DaggerMdlFindProviderMedicalHistoryWizardStepDependencyFactory_Component.builder()
                .module(new Module(pWizardStep, pSession))
                .build();
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderMedicalHistoryWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderMedicalHistoryWizardStepEventDelegate,
            MdlFindProviderMedicalHistoryWizardStepView, MdlFindProviderMedicalHistoryWizardStepMediator, MdlFindProviderMedicalHistoryWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderMedicalHistoryWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderMedicalHistoryNavigationActions provideActions(final FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // The coordinator must implement the navigation actions; the component first resolves
            // this binding when it builds a mediator, and that is when this check fails.
            if (!(pCoordinator instanceof MdlFindProviderMedicalHistoryNavigationActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderMedicalHistoryNavigationActions.class.getSimpleName());
            }
            // No copy is made, so submitting medical history calls the coordinator directly.
            return (MdlFindProviderMedicalHistoryNavigationActions) pCoordinator;
        }
    }
}
