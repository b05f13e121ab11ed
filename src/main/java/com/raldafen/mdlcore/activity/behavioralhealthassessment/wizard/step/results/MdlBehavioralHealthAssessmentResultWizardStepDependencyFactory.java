package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory {

    private MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory() {
        // Throwing here means even reflective instantiation fails, so this class stays a holder
        // for the component and module types.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Each call builds a new component, so DoubleCheck-cached objects are shared within one step
     * page only, never across pages.
     */
    public static Component buildDaggerComponent(final MdlBehavioralHealthAssessmentResultWizardStep parentPage, final MdlSession session) {
        return DaggerMdlBehavioralHealthAssessmentResultWizardStepDependencyFactory_Component.builder()
                .module(new MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module(parentPage, session))
                .build();
    }

    @dagger.Component(modules = MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlBehavioralHealthAssessmentResultWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlBehavioralHealthAssessmentResultWizardStepEventDelegate, MdlBehavioralHealthAssessmentResultWizardStepView, MdlBehavioralHealthAssessmentResultWizardStepMediator, MdlBehavioralHealthAssessmentResultWizardStepController, MdlBehavioralHealthAssessmentWizardPayload> {
        public Module(MdlBehavioralHealthAssessmentResultWizardStep parentPage, MdlSession session) {
            super(parentPage, session);
        }

        @Provides
        @Singleton
        public MdlBehavioralHealthAssessmentResultActions provideActions(final FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> targetCoordinator) {
            // The actions are the coordinator itself, seen through another interface. A
            // coordinator lacking that interface is rejected here with a clear message instead of
            // a ClassCastException later. A null coordinator also fails instanceof and ends up
            // here.
            if (!(targetCoordinator instanceof MdlBehavioralHealthAssessmentResultActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlBehavioralHealthAssessmentResultActions.class.getSimpleName());
            }
            return (MdlBehavioralHealthAssessmentResultActions)targetCoordinator;
        }
    }

}
