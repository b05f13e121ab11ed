/*
 * Groups the Dagger component and module for the question wizard step. buildDaggerComponent wraps
 * the step page and session in a Module and builds the component from it. The Module inherits the
 * shared session wizard step bindings and adds one of its own, which narrows the host coordinator
 * to the question actions interface.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlBehavioralHealthAssessmentWizardStepDependencyFactory {

    private MdlBehavioralHealthAssessmentWizardStepDependencyFactory() {
        // Throws even if reached reflectively; the class only holds the static build method and
        // nested types.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(final MdlBehavioralHealthAssessmentWizardStep parentPage, final MdlSession session) {
        return DaggerMdlBehavioralHealthAssessmentWizardStepDependencyFactory_Component.builder()
                .module(new MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module(parentPage, session))
                .build();
    }

    @dagger.Component(modules = MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlBehavioralHealthAssessmentWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlBehavioralHealthAssessmentWizardStepEventDelegate, MdlBehavioralHealthAssessmentWizardStepView, MdlBehavioralHealthAssessmentWizardStepMediator, MdlBehavioralHealthAssessmentWizardStepController, MdlBehavioralHealthAssessmentWizardPayload> {
        public Module(MdlBehavioralHealthAssessmentWizardStep parentPage, MdlSession session) {
            super(parentPage, session);
        }

        @Provides
        @Singleton
        public MdlBehavioralHealthAssessmentQuestionActions provideActions(final FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> targetCoordinator) {
            // The coordinator comes from the host activity, so its type is only known at run time;
            // failing here gives a named interface in the message instead of a bare
            // ClassCastException from the cast below.
            if (!(targetCoordinator instanceof MdlBehavioralHealthAssessmentQuestionActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlBehavioralHealthAssessmentQuestionActions.class.getSimpleName());
            }
            return (MdlBehavioralHealthAssessmentQuestionActions)targetCoordinator;
        }
    }

}
