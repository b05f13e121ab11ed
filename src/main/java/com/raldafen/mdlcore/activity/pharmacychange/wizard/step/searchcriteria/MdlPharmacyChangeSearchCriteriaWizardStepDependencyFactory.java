/*
 * Declares the Dagger component and module for the search criteria step, plus a static entry point
 * that builds the component from a step page and an MdlSession. The module adds two bindings to
 * its generic parent: actions obtained by casting the host coordinator, and a named boolean flag
 * read from the launching intent.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import android.content.Intent;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

final class MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory {

    private MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory() {
        // The class is only a holder for static members and nested types, so any call to this
        // constructor throws.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(MdlPharmacyChangeSearchCriteriaWizardStep page, MdlSession session) {
        // Each call produces a separate component with its own set of scoped instances.
        return DaggerMdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Component.builder()
                .module(new Module(page, session))
                .build();
    }

    /**
     * Singleton scoping means one instance per component, realised as the DoubleCheck providers in
     * the generated component.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlPharmacyChangeSearchCriteriaWizardStep> {}

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate,
            MdlPharmacyChangeSearchCriteriaWizardStepView,
            MdlPharmacyChangeSearchCriteriaWizardStepMediator,
            MdlPharmacyChangeSearchCriteriaWizardStepController,
            MdlPharmacyChangeWizardPayload> {

        public Module(MdlPharmacyChangeSearchCriteriaWizardStep page, MdlSession session) {
            super(page, session);
        }

        @Singleton
        @Provides
        public MdlPharmacyChangeSearchCriteriaActions provideActions(FwfCoordinator<MdlPharmacyChangeWizardPayload> coordinator) {
            // instanceof is false for null, so a null coordinator also ends in the
            // IllegalArgumentException below.
            if (coordinator instanceof MdlPharmacyChangeSearchCriteriaActions) {
                return (MdlPharmacyChangeSearchCriteriaActions) coordinator;
            }

            throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlPharmacyChangeSearchCriteriaActions.class.getSimpleName());
        }

        @Named("EXTRA__BOOLEAN_FLAG")
        @Provides
        public Boolean provideDisclaimerFlag(Intent intent) {
            // A missing extra yields false, so the boxed result is never null.
            return intent.getBooleanExtra("EXTRA__BOOLEAN_FLAG", false);
        }
    }
}
