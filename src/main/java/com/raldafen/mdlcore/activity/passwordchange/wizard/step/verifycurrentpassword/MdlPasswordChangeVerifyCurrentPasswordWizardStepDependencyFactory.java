/*
 * Holds the Dagger component interface and module for the current-password wizard step, plus a
 * static entry point that builds the component from a page and a session. The module adds one
 * binding, the step actions, which are taken from the wizard coordinator rather than built
 * separately.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.activity.passwordchange.wizard.MdlPasswordChangeWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory {

    private MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory() {
        // Throws even when reached through reflection, keeping the class a holder of static and
        // nested members only.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(MdlPasswordChangeVerifyCurrentPasswordWizardStep page, MdlSession session) {
        // The builder rejects a null module and refuses to build without one, so the returned
        // component always has a module.
        return DaggerMdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory_Component.builder()
                .module(new Module(page, session))
                .build();
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlPasswordChangeVerifyCurrentPasswordWizardStep> {}

    @dagger.Module
    public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate,
            MdlPasswordChangeVerifyCurrentPasswordWizardStepView,
            MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator,
            MdlPasswordChangeVerifyCurrentPasswordWizardStepController,
            MdlPasswordChangeWizardPayload> {

        public Module(MdlPasswordChangeVerifyCurrentPasswordWizardStep page, MdlSession session) {
            super(page, session);
        }

        @Singleton
        @Provides
        public MdlPasswordChangeVerifyCurrentPasswordActions provideActions(FwfCoordinator<MdlPasswordChangeWizardPayload> coordinator) {
            // The coordinator must itself implement the actions interface. A host coordinator
            // lacking it makes this throw when the actions are first requested, which happens
            // while the step is injected.
            if (coordinator instanceof MdlPasswordChangeVerifyCurrentPasswordActions) {
                return (MdlPasswordChangeVerifyCurrentPasswordActions) coordinator;
            }

            throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlPasswordChangeVerifyCurrentPasswordActions.class.getSimpleName());
        }
    }
}
