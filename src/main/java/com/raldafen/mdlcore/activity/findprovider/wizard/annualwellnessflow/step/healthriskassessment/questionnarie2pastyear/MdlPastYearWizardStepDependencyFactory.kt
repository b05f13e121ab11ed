/*
 * Builds the Dagger component for the past-year step. buildDaggerComponent gives the step and the
 * session to Module. Module's superclass joins the activity, launch delegate, event delegate,
 * view, mediator, controller and payload types. The generated builder then wires them together.
 * Module also provides MdlPastYearNavigationActions, taken from the coordinator that is bound for
 * MdlFindProviderWizardPayload.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlPastYearWizardStepDependencyFactory {

    fun buildDaggerComponent(pActivity: MdlPastYearWizardStep, pSession: MdlSession): Component {
        return DaggerMdlPastYearWizardStepDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [(Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlPastYearWizardStep>

    @dagger.Module
    class Module(pPage: MdlPastYearWizardStep, pSession: MdlSession)
        : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate,
            MdlPastYearWizardStepEventDelegate, MdlPastYearWizardStepView,
            MdlPastYearWizardStepMediator, MdlPastYearWizardStepController, MdlFindProviderWizardPayload>(pPage, pSession) {

        @Provides @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlPastYearNavigationActions {
            // The coordinator itself becomes the navigation actions. If it does not implement
            // MdlPastYearNavigationActions, providing this dependency throws
            // IllegalArgumentException and names the interface.
            if (pCoordinator is MdlPastYearNavigationActions) {
                return pCoordinator
            } else {
                throw IllegalArgumentException("The host activity's coordinator must implement ${MdlPastYearNavigationActions::class.java.simpleName}")
            }
        }

    }
}
