/*
 * Wires the benefit provider step into injection: buildDaggerComponent wraps the step in a Module
 * and builds the component from it. The component is singleton-scoped, so its scoped bindings,
 * provideActions among them, are created once per built component, that is once per call to
 * buildDaggerComponent.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlBenefitProviderWizardStepDependencyFactory {

    private MdlBenefitProviderWizardStepDependencyFactory() {
        // Throws even when reached by reflection, leaving the class as a holder for its static
        // method and nested types.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static Component buildDaggerComponent(MdlBenefitProviderWizardStep step) {
        return DaggerMdlBenefitProviderWizardStepDependencyFactory_Component.builder()
                .module(new Module(step))
                .build();
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlBenefitProviderWizardStep> {}

    @dagger.Module
    static class Module extends MdlRodeoWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlBenefitProviderWizardStepEventDelegate, MdlBenefitProviderWizardStepView, MdlBenefitProviderWizardStepMediator, MdlBenefitProviderWizardStepController, MdlRegistrationV2WizardPayload> {

        Module(MdlBenefitProviderWizardStep step) {
            super(step);
        }

        @Provides
        @Singleton
        public MdlBenefitProviderActions provideActions(FwfCoordinator<MdlRegistrationV2WizardPayload> coordinator) {
            // The coordinator comes from the host activity; this step needs it to offer the
            // benefit provider callbacks as well, and returns that same object cast to the actions
            // type.
            if (coordinator instanceof MdlBenefitProviderActions) {
                return (MdlBenefitProviderActions) coordinator;
            }
            // Raised when actions are first requested, which in the component happens while the
            // step is being injected.
            throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlBenefitProviderActions.class.getSimpleName());
        }
    }
}
