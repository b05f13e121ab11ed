/*
 * Builds the Dagger graph for this wizard step. buildDaggerComponent passes a Module holding the
 * step and the session into the generated component. The Module's superclass is typed with the
 * step's event delegate, view, mediator, controller and the find-provider payload. The Module also
 * adds one binding that exposes the flow coordinator as this step's navigation actions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlHowOftenInPastYearWizardStepDependencyFactory
{
    fun buildDaggerComponent(pActivity: MdlHowOftenInPastYearWizardStep, pSession: MdlSession): Component
    {
        // Dagger generates this class from the nested Component interface, and the Module must be
        // handed in because it needs the step and the session to be built.
        return DaggerMdlHowOftenInPastYearWizardStepDependencyFactory_Component.builder()
                .module(Module(page = pActivity, session = pSession)).build()
    }

    @Singleton
    @dagger.Component(modules = arrayOf(Module::class))
    interface Component : MdlRodeoDependencyFactory.Component<MdlHowOftenInPastYearWizardStep>
    {
    }

    @dagger.Module
    class Module(page: MdlHowOftenInPastYearWizardStep, session: MdlSession) : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlHowOftenInPastYearWizardStepEventDelegate, MdlHowOftenInPastYearWizardStepView, MdlHowOftenInPastYearWizardStepMediator, MdlHowOftenInPastYearWizardStepController, MdlFindProviderWizardPayload>(page, session)
    {
        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlHowOftenInPastYearNavigationActions
        {
            // Throws IllegalArgumentException at injection if the coordinator does not implement
            // MdlHowOftenInPastYearNavigationActions.
            return pCoordinator as? MdlHowOftenInPastYearNavigationActions ?: throw IllegalArgumentException("The host activity's coordinator must implement ${MdlHowOftenInPastYearNavigationActions::class.java.simpleName}")
        }
    }
}
