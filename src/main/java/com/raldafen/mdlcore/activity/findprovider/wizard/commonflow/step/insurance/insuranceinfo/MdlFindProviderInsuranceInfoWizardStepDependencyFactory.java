/*
 * Builds the Dagger component for the insurance-info step. Each call wraps the step and the
 * session in a new Module and builds a component from it, whose singletons last as long as that
 * component. The Module takes its common wiring from the session wizard-step module and adds a
 * binding that returns the wizard coordinator as the step's insurance actions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderInsuranceInfoWizardStepDependencyFactory {

    private MdlFindProviderInsuranceInfoWizardStepDependencyFactory() {
        // Always throws, so neither code nor reflection can create an instance.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(final MdlFindProviderInsuranceInfoWizardStep pWizardStep, final MdlSession pSession) {
        // Nothing is shared between calls: two calls give two components, each with its own cached
        // coordinator and actions.
        return DaggerMdlFindProviderInsuranceInfoWizardStepDependencyFactory_Component.builder()
                .module(new Module(pWizardStep, pSession))
                .build();
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderInsuranceInfoWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderInsuranceInfoWizardStepEventDelegate,
            MdlFindProviderInsuranceInfoWizardStepView, MdlFindProviderInsuranceInfoWizardStepMediator, MdlFindProviderInsuranceInfoWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderInsuranceInfoWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderInsuranceInfoActions provideActions(final FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // A coordinator that lacks the insurance actions fails here with an
            // IllegalArgumentException naming the interface, instead of a ClassCastException at
            // the cast below.
            if (!(pCoordinator instanceof MdlFindProviderInsuranceInfoActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderInsuranceInfoActions.class.getSimpleName());
            }
            return (MdlFindProviderInsuranceInfoActions) pCoordinator;
        }
    }
}
