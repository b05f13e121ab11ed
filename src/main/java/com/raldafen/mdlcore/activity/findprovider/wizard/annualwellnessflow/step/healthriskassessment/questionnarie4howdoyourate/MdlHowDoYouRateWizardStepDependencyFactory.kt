/*
 * Wires this step's Dagger graph. The builder takes a module made from the step and session, and
 * the component serves the step through the base rodeo component interface. The module fixes the
 * launch delegate, event delegate, view, mediator, controller and payload types for the base
 * module. It adds one provider that exposes the wizard coordinator as this step's navigation
 * actions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlHowDoYouRateWizardStepDependencyFactory {
    fun buildDaggerComponent(pActivity: MdlHowDoYouRateWizardStep, pSession: MdlSession): Component {
        return DaggerMdlHowDoYouRateWizardStepDependencyFactory_Component
                .builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlHowDoYouRateWizardStep>

    @dagger.Module
    class Module(pPage: MdlHowDoYouRateWizardStep, pSession: MdlSession) : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlHowDoYouRateWizardStepEventDelegate, MdlHowDoYouRateWizardStepView, MdlHowDoYouRateWizardStepMediator, MdlHowDoYouRateWizardStepController, MdlFindProviderWizardPayload>(pPage, pSession) {

        /**
         * Singleton scope here means one actions instance per built component, so one per step.
         */
        @Singleton
        @Provides
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlHowDoYouRateNavigationActions {
            // Fails at injection with IllegalArgumentException if the host's coordinator lacks the
            // navigation-actions interface, naming that interface in the message.
            require(pCoordinator is MdlHowDoYouRateNavigationActions) { "The host activity's coordinator must implement " + MdlHowDoYouRateNavigationActions::class.java.simpleName }
            return pCoordinator as MdlHowDoYouRateNavigationActions
        }

    }
}
