/*
 * Builds the Dagger component for the consultation-type step. A fresh Module wraps the step and
 * the session and feeds a component whose singletons last as long as that component. The Module
 * takes its common wiring from the session wizard-step module and adds one binding, which exposes
 * the wizard coordinator as the step's navigation actions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderConsultationTypeWizardStepDependencyFactory {

    private MdlFindProviderConsultationTypeWizardStepDependencyFactory() {
        // Thrown from the constructor, so even reflective instantiation fails; only the static
        // members are meant to be used.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Each call creates a new Module and so a new component, and nothing is shared between two
     * calls.
     */
    public static Component buildDaggerComponent(final MdlFindProviderConsultationTypeWizardStep pWizardStep, final MdlSession pSession) {
        return DaggerMdlFindProviderConsultationTypeWizardStepDependencyFactory_Component.builder()
                .module(new Module(pWizardStep, pSession))
                .build();
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderConsultationTypeWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderConsultationTypeWizardStepEventDelegate,
            MdlFindProviderConsultationTypeWizardStepView, MdlFindProviderConsultationTypeWizardStepMediator, MdlFindProviderConsultationTypeWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderConsultationTypeWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderConsultationTypeNavigationActions provideActions(final FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // If the coordinator does not also implement the navigation actions, the step has no
            // way to submit. Wiring therefore fails here with an IllegalArgumentException naming
            // the interface, instead of a ClassCastException at the cast.
            if (!(pCoordinator instanceof MdlFindProviderConsultationTypeNavigationActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderConsultationTypeNavigationActions.class.getSimpleName());
            }
            return (MdlFindProviderConsultationTypeNavigationActions) pCoordinator;
        }
    }
}
