/*
 * Builds the review step's Dagger component. The Module passes the step and session to the shared
 * session wizard-step module, whose type arguments pick the delegate, view, mediator, controller
 * and payload types. The Component adds nothing to the shared interface.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import javax.inject.Singleton;

/**
 * Static holder for the review step's module and component.
 */
final class MdlConfirmAppointmentReviewWizardStepDependencyFactory {

    private MdlConfirmAppointmentReviewWizardStepDependencyFactory() {
        // Throws even when reached by reflection, so no instance is ever made.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Each call makes a new Module and a new component, so nothing is shared between two builds.
     */
    public static Component buildDaggerComponent(MdlConfirmAppointmentReviewWizardStep pReviewWizardStep, MdlSession pSession) {
        return DaggerMdlConfirmAppointmentReviewWizardStepDependencyFactory_Component.builder()
                .module(new Module(pReviewWizardStep, pSession))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlConfirmAppointmentReviewWizardStepEventDelegate,
            MdlConfirmAppointmentReviewWizardStepView, MdlConfirmAppointmentReviewWizardStepMediator, MdlConfirmAppointmentReviewWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlConfirmAppointmentReviewWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }
    }

    /**
     * Singleton scope here lasts only as long as one component instance.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlConfirmAppointmentReviewWizardStep> {
    }
}
