/*
 * Assembles the dependency graph for the dependent benefit-provider step: a static method wraps
 * the step in a Module and builds a Dagger component from it. The Module inherits the common
 * wizard-step bindings from its base class. It adds one binding that exposes the host's
 * coordinator as the step's actions.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlBenefitProviderDependentWizardStepDependencyFactory {

    private MdlBenefitProviderDependentWizardStepDependencyFactory() {
        // Throwing here stops the holder class from being created even by reflection; only its
        // static method and nested types are meant to be used.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Each call builds a fresh component, so Singleton-scoped objects are shared only within that
     * one component.
     */
    static Component buildDaggerComponent(MdlBenefitProviderDependentWizardStep step) {
        return DaggerMdlBenefitProviderDependentWizardStepDependencyFactory_Component.builder()
                .module(new Module(step))
                .build();
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlBenefitProviderDependentWizardStep> {}

    @dagger.Module
    static class Module extends MdlRodeoWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlBenefitProviderDependentWizardStepEventDelegate, MdlBenefitProviderDependentWizardStepView, MdlBenefitProviderDependentWizardStepMediator, MdlBenefitProviderDependentWizardStepController, MdlRegistrationV2WizardPayload> {

        Module(MdlBenefitProviderDependentWizardStep step) {
            super(step);
        }

        @Provides
        @Singleton
        public MdlBenefitProviderDependentActions provideActions(FwfCoordinator<MdlRegistrationV2WizardPayload> coordinator) {
            // The actions are the coordinator itself, cast. If the host's coordinator lacks
            // MdlBenefitProviderDependentActions, the first request for the actions fails here
            // with IllegalArgumentException.
            if (coordinator instanceof MdlBenefitProviderDependentActions) {
                return (MdlBenefitProviderDependentActions) coordinator;
            }
            throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlBenefitProviderDependentActions.class.getSimpleName());
        }
    }
}
