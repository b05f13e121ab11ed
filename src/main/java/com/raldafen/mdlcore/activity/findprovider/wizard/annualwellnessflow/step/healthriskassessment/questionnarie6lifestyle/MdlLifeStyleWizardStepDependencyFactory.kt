/*
 * Wires the lifestyle step's object graph with Dagger. buildDaggerComponent passes a Module built
 * from the step and the session into the generated component. The Module's base class binds the
 * view, mediator, controller and payload types named in its type arguments. The one extra binding
 * exposes the wizard coordinator under the navigation-actions interface that the mediator injects.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlLifeStyleWizardStepDependencyFactory {

    fun buildDaggerComponent(pActivity: MdlLifeStyleWizardStep, pSession: MdlSession): Component =
        DaggerMdlLifeStyleWizardStepDependencyFactory_Component.builder()
            .module(Module(pActivity, pSession))
            .build()

    @Singleton
    @dagger.Component(modules = [MdlLifeStyleWizardStepDependencyFactory.Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlLifeStyleWizardStep>

    @dagger.Module
    class Module(pPage: MdlLifeStyleWizardStep, pSession: MdlSession)
        : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate
            , MdlLifeStyleWizardStepWizardStepEventDelegate
            , MdlLifeStyleWizardStepView, MdlLifeStyleWizardStepMediator, MdlLifeStyleWizardStepController
            , MdlFindProviderWizardPayload>(pPage, pSession) {

        /**
         * Provides the coordinator as [MdlLifeStyleNavigationActions]; the coordinator must implement it.
         */
        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlLifeStyleNavigationActions {
            // The check runs when Dagger resolves this binding, for example while constructing the
            // mediator that injects it. A coordinator without the interface fails at that point
            // with an IllegalArgumentException naming the interface.
            if (pCoordinator !is MdlLifeStyleNavigationActions) {
                throw IllegalArgumentException("The host activity's coordinator must implement ${MdlLifeStyleNavigationActions::class.java.simpleName}")
            }

            return pCoordinator as MdlLifeStyleNavigationActions
        }
    }
}
