/*
 * Declares the dependency wiring for the pharmacy selection step. Module extends the shared
 * wizard-step module with the concrete activity, launch delegate, event delegate, view, mediator,
 * controller and payload types, and adds two provisions: the page's child FragmentManager and the
 * coordinator viewed as pharmacy actions. Component is scoped Singleton, so scoped values live
 * exactly as long as one built component. buildDaggerComponent is the entry point that turns a
 * page and session into that component.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import androidx.fragment.app.FragmentManager;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory {

    private MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory() {
        // Throws on construction, even through reflection, because the class only serves as a
        // namespace for Module, Component and the builder helper.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /************************************************************/
    /* In order to simplify the following implementation,       */
    /* it is advisable to start from the inner-most components. */
    /* Dig the "public" definition near the bottom.             */
    /************************************************************/

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate, MdlPharmacyChangeSelectPharmacyWizardStepView, MdlPharmacyChangeSelectPharmacyWizardStepMediator, MdlPharmacyChangeSelectPharmacyWizardStepController, MdlPharmacyChangeWizardPayload> {

        public Module(MdlPharmacyChangeSelectPharmacyWizardStep page, MdlSession session) {
            // The page and session go to the shared base module, which exposes them to the
            // inherited provisions such as the page, activity, coordinator and session.
            super(page, session);
        }

        @Provides
        public FragmentManager provideFragmentManager(RodeoPage page) {
            // Uses the child manager so fragments belong to this step's page and share its
            // lifecycle, not the activity's.
            return page.getChildFragmentManager();
        }

        @Provides
        @Singleton
        public MdlPharmacyChangeSelectPharmacyActions provideActions(FwfCoordinator<MdlPharmacyChangeWizardPayload> coordinator) {
            // A null coordinator also fails instanceof, so it is reported as this
            // IllegalArgumentException rather than a NullPointerException. For example, a host
            // whose coordinator implements only FwfCoordinator gets the message ending in
            // MdlPharmacyChangeSelectPharmacyActions.
            if (!(coordinator instanceof MdlPharmacyChangeSelectPharmacyActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlPharmacyChangeSelectPharmacyActions.class.getSimpleName());
            }
            // Returns the same object as the coordinator, not a wrapper, so actions called by the
            // step act directly on the host's coordinator.
            return (MdlPharmacyChangeSelectPharmacyActions) coordinator;
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlPharmacyChangeSelectPharmacyWizardStep> {}

    public static Component buildDaggerComponent(MdlPharmacyChangeSelectPharmacyWizardStep page, MdlSession session) {
        // A new Module is made from the arguments, so each call yields an independent component
        // with its own Singleton instances.
        return DaggerMdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Component.builder()
                .module(new Module(page, session))
                .build()
                ;
    }
}
