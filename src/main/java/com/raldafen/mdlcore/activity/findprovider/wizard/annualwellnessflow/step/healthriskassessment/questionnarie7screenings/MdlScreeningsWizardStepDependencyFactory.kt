/*
 * Dagger wiring for the screenings step. buildDaggerComponent creates the generated component
 * around a Module that holds the step and the session. Through its type arguments, the Module
 * inherits the provisions for this step's activity, launch delegate, event delegate, view,
 * mediator, controller and payload. provideActions adds the host coordinator as
 * MdlScreeningsNavigationActions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlScreeningsWizardStepDependencyFactory {

	fun buildDaggerComponent(pActivity: MdlScreeningsWizardStep, pSession: MdlSession): Component {
		// Dagger generates this class from the nested Component interface and names it after the
		// outer object and the interface.
		return DaggerMdlScreeningsWizardStepDependencyFactory_Component.builder()
				.module(Module(pActivity, pSession))
				.build()
	}

	/**
	 * Singleton provisions are scoped to one built component, so each step instance gets its own
	 * set.
	 */
	@Singleton
	@dagger.Component(modules = arrayOf(Module::class))
	interface Component: MdlRodeoDependencyFactory.Component<MdlScreeningsWizardStep>

	@dagger.Module
	class Module(pPage: MdlScreeningsWizardStep, pSession: MdlSession) : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlScreeningsWizardStepWizardStepEventDelegate, MdlScreeningsWizardStepView, MdlScreeningsWizardStepMediator, MdlScreeningsWizardStepController, MdlFindProviderWizardPayload>(pPage, pSession) {

		@Singleton
		@Provides
		fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlScreeningsNavigationActions {
			// Fails at injection time with IllegalArgumentException, naming the required
			// interface, if the host's coordinator does not implement it.
			if (pCoordinator !is MdlScreeningsNavigationActions) {
				throw IllegalArgumentException("The host activity's coordinator must implement " + MdlScreeningsNavigationActions::class.java.simpleName)
			}

			// The check above guarantees that this cast succeeds.
			return pCoordinator as MdlScreeningsNavigationActions
		}

	}


}
