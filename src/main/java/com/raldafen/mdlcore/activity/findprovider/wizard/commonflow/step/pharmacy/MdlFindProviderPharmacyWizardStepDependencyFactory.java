/*
 * Wires the pharmacy step into Dagger: buildDaggerComponent creates a Module around the step and
 * session, then a component from it. The Module inherits the shared wizard-step bindings and adds
 * one, the navigation actions, which must be the host activity's coordinator itself.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderPharmacyWizardStepDependencyFactory {

    private MdlFindProviderPharmacyWizardStepDependencyFactory() {
        // Throws even when reached through reflection, so this holder class never has instances.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(final MdlFindProviderPharmacyWizardStep pWizardStep, final MdlSession pSession) {
        // A new Module and component per call, so cached bindings are never shared between two
        // builds.
        return DaggerMdlFindProviderPharmacyWizardStepDependencyFactory_Component.builder()
                .module(new Module(pWizardStep, pSession))
                .build();
    }

    /**
     * The Singleton scope is what lets the generated component cache the launch delegate,
     * coordinator and actions per component.
     */
    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderPharmacyWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderPharmacyWizardStepEventDelegate,
            MdlFindProviderPharmacyWizardStepView, MdlFindProviderPharmacyWizardStepMediator, MdlFindProviderPharmacyWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderPharmacyWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderPharmacyNavigationActions provideActions(final FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // Fails fast with IllegalArgumentException, naming the required interface, when the
            // coordinator does not implement it; otherwise the same object is returned after the
            // cast.
            if (!(pCoordinator instanceof MdlFindProviderPharmacyNavigationActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderPharmacyNavigationActions.class.getSimpleName());
            }
            return (MdlFindProviderPharmacyNavigationActions) pCoordinator;
        }
    }
}
