/*
 * Wires this step's dependency graph with Dagger as a singleton-scoped component built from one
 * module. That module takes the step and session. Its base module is typed with the activity,
 * launch delegate, event delegate, view, mediator, controller and payload classes, and the module
 * adds the navigation actions. The step calls buildDaggerComponent, which creates a new module and
 * component on every call.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlBotheredByTheFollowingWizardStepDependencyFactory {
    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoDependencyFactory.Component<MdlBotheredByTheFollowingWizardStep>

    @dagger.Module
    class Module(pPage: MdlBotheredByTheFollowingWizardStep, pSession: MdlSession) : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlBotheredByTheFollowingWizardStepEventDelegate, MdlBotheredByTheFollowingWizardStepView, MdlBotheredByTheFollowingWizardStepMediator, MdlBotheredByTheFollowingWizardStepController, MdlFindProviderWizardPayload>(pPage, pSession) {

        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlBotheredByTheFollowingNavigationActions {
            // Navigation actions come from the host coordinator itself. A coordinator that lacks
            // that interface fails with IllegalArgumentException when the binding is requested.
            if (pCoordinator !is MdlBotheredByTheFollowingNavigationActions) {
                throw IllegalArgumentException("The host activity's coordinator must implement " + MdlBotheredByTheFollowingNavigationActions::class.java.getSimpleName())
            } else {
                return pCoordinator
            }
        }
    }

    fun buildDaggerComponent(pActivity: MdlBotheredByTheFollowingWizardStep, pSession: MdlSession): Component {
        // Each call builds a new component, so singleton-scoped bindings are shared only within
        // that component.
        return DaggerMdlBotheredByTheFollowingWizardStepDependencyFactory_Component.builder().module(Module(pActivity, pSession)).build()
    }
}
