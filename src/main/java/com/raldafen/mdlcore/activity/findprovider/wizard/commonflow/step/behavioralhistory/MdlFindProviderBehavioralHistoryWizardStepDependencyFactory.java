/*
 * Dagger wiring for the behavioral-history step. buildDaggerComponent hands a new Module, made
 * from the step and the session, to the component builder. The Module adds one binding that
 * returns the host's coordinator as the step's navigation actions. The Component is @Singleton,
 * which lets that binding and the coordinator be cached once per component.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderBehavioralHistoryWizardStepDependencyFactory {

    private MdlFindProviderBehavioralHistoryWizardStepDependencyFactory() {
        // Throwing from the constructor blocks instantiation even through reflection, so the class
        // is used only through its static method.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * A new Module and component are created on every call; nothing is shared between two
     * components built here.
     */
    public static Component buildDaggerComponent(final MdlFindProviderBehavioralHistoryWizardStep pWizardStep, final MdlSession pSession) {
        return DaggerMdlFindProviderBehavioralHistoryWizardStepDependencyFactory_Component.builder()
                .module(new Module(pWizardStep, pSession))
                .build();
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlFindProviderBehavioralHistoryWizardStep> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderBehavioralHistoryWizardStepEventDelegate,
            MdlFindProviderBehavioralHistoryWizardStepView, MdlFindProviderBehavioralHistoryWizardStepMediator, MdlFindProviderBehavioralHistoryWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlFindProviderBehavioralHistoryWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        @Provides
        @Singleton
        public MdlFindProviderBehavioralHistoryNavigationActions provideActions(final FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // A null coordinator also fails this check, because instanceof is false for null. The
            // error is raised when the actions are first requested, which happens during
            // injection.
            if (!(pCoordinator instanceof MdlFindProviderBehavioralHistoryNavigationActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlFindProviderBehavioralHistoryNavigationActions.class.getSimpleName());
            }
            // Returns the coordinator object itself, so navigation calls on the actions go
            // straight to the host activity's coordinator.
            return (MdlFindProviderBehavioralHistoryNavigationActions) pCoordinator;
        }
    }
}
