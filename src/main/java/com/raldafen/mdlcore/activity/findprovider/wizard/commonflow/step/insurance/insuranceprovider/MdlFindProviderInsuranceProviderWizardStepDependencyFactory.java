/*
 * Builds the Dagger graph for the insurance-payer step and adds one binding to the shared session
 * wizard-step module: the step's actions, which are the coordinator object itself cast to the
 * actions interface. The static buildDaggerComponent wraps the step and session in a Module and
 * hands it to the Dagger component builder. Because the component is Singleton-scoped, the actions
 * binding resolves once per component.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderInsuranceProviderWizardStepDependencyFactory {

    private MdlFindProviderInsuranceProviderWizardStepDependencyFactory() {
        // Only static members and nested types live here, so even a reflective construction fails
        // with this error.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(final MdlFindProviderInsuranceProviderWizardStep pWizardStep, final MdlSession pSession) {
        return DaggerMdlFindProviderInsuranceProviderWizardStepDependencyFactory_Component.builder()
                .module(new Module(pWizardStep, pSession))
                .build();
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderInsuranceProviderWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderInsuranceProviderWizardStepEventDelegate,
            MdlFindProviderInsuranceProviderWizardStepView, MdlFindProviderInsuranceProviderWizardStepMediator, MdlFindProviderInsuranceProviderWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderInsuranceProviderWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderInsuranceProviderActions provideActions(final FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // The coordinator must also implement the actions interface; otherwise resolving this
            // binding fails here with an error naming that interface.
            if (!(pCoordinator instanceof MdlFindProviderInsuranceProviderActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderInsuranceProviderActions.class.getSimpleName());
            }
            // This is the same object as the coordinator, so action calls go straight to it.
            return (MdlFindProviderInsuranceProviderActions) pCoordinator;
        }
    }
}
