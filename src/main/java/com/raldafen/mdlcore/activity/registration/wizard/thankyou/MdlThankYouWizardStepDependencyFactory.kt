package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlThankYouWizardStepDependencyFactory {

	// =============================================================================================
	// Public Methods
	// =============================================================================================

	fun buildDaggerComponent(pStep: MdlThankYouWizardStep): Component {
		// Each call builds a new component, so @Singleton bindings are shared only within the
		// returned component, not across calls.
		return DaggerMdlThankYouWizardStepDependencyFactory_Component.builder()
			.module(Module(pStep))
			.build()
	}

	// =============================================================================================
	// Helper Classes
	// =============================================================================================

	@Singleton
	@dagger.Component(modules = [Module::class])
	interface Component : MdlRodeoDependencyFactory.Component<MdlThankYouWizardStep>

	/**
	 * The base module receives the step and binds this step's delegate, view, mediator, controller
	 * and the shared MdlRegistrationV2WizardPayload type.
	 */
	@dagger.Module
	class Module(pStep: MdlThankYouWizardStep) :
		MdlRodeoWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlThankYouWizardStepEventDelegate, MdlThankYouWizardStepView, MdlThankYouWizardStepMediator, MdlThankYouWizardStepController, MdlRegistrationV2WizardPayload>(
			pStep
		) {

		// =========================================================================================
		// Public Methods
		// =========================================================================================

		@Provides
		@Singleton
		fun provideActions(pCoordinator: FwfCoordinator<MdlRegistrationV2WizardPayload>): MdlThankYouActions {
			// The actions are the wizard's coordinator itself, so the host activity's coordinator
			// must implement MdlThankYouActions; otherwise building the
			// graph fails with IllegalArgumentException.
			return pCoordinator as? MdlThankYouActions?: throw IllegalArgumentException("The host activity's coordinator must implement " + MdlThankYouActions::class.java.simpleName)
		}

	}

}
