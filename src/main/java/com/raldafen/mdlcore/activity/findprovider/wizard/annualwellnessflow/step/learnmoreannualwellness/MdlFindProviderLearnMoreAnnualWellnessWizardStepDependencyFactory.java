/*
 * Declares the Dagger module and component for the annual wellness learn-more wizard step, plus
 * one static entry that builds the component from the step fragment and session. The module
 * inherits the shared wizard-step bindings and adds only the navigation actions, which it obtains
 * by casting the wizard coordinator. The component exposes the inherited injection and layout
 * calls.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory {

    private MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory() {
        // Throwing here makes even a reflective construction fail; the class only holds its static
        // method and nested types.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(
            MdlFindProviderLearnMoreAnnualWellnessWizardStep fragment,
            MdlSession mdlSession) {
        // Each call builds a fresh component, so no graph is shared between two fragments or two
        // calls.
        return DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component.builder().module(new Module(fragment, mdlSession)).build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate,
            MdlFindProviderLearnMoreAnnualWellnessWizardStepView,
            MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator,
            MdlFindProviderLearnMoreAnnualWellnessWizardStepController,
            MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderLearnMoreAnnualWellnessWizardStep fragment, MdlSession mdlSession) {
            super(fragment, mdlSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderLearnMoreAnnualWellnessNavigationActions provideActions(FwfCoordinator<MdlFindProviderWizardPayload> coordinator) {
            if (coordinator instanceof MdlFindProviderLearnMoreAnnualWellnessNavigationActions) {
                return (MdlFindProviderLearnMoreAnnualWellnessNavigationActions) coordinator;
            } else {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderLearnMoreAnnualWellnessNavigationActions.class.getSimpleName());
            }
        }
    }

    @Singleton
    @dagger.Component(modules = {
            Module.class,
    })
    interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderLearnMoreAnnualWellnessWizardStep> {
    }
}
