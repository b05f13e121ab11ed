package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlAffiliationCoverageWizardStepDependencyFactory {

	// =============================================================================================
	// Public Methods
	// =============================================================================================

	fun buildDaggerComponent(pStep: MdlAffiliationCoverageWizardStep): Component {
		// Each call builds a new component, so @Singleton bindings are shared only within the
		// returned component, not across calls.
		return DaggerMdlAffiliationCoverageWizardStepDependencyFactory_Component.builder()
			.module(Module(pStep))
			.build()
	}

	// =============================================================================================
	// Helper Classes
	// =============================================================================================

	@Singleton
	@dagger.Component(modules = [Module::class])
	interface Component : MdlRodeoDependencyFactory.Component<MdlAffiliationCoverageWizardStep>

	/**
	 * The base module receives the step and binds this step's delegate, view, mediator, controller
	 * and the shared MdlRegistrationV2WizardPayload type.
	 */
	@dagger.Module
	class Module(pStep: MdlAffiliationCoverageWizardStep) :
		MdlRodeoWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlAffiliationCoverageWizardStepEventDelegate, MdlAffiliationCoverageWizardStepView, MdlAffiliationCoverageWizardStepMediator, MdlAffiliationCoverageWizardStepController, MdlRegistrationV2WizardPayload>(
			pStep
		) {

		// =========================================================================================
		// Public Methods
		// =========================================================================================

		@Provides
		@Singleton
		fun provideActions(pCoordinator: FwfCoordinator<MdlRegistrationV2WizardPayload>): MdlAffiliationCoverageActions {
			// The actions are the wizard's coordinator itself, so the host activity's coordinator
			// must implement MdlAffiliationCoverageActions; otherwise building the
			// graph fails with IllegalArgumentException.
			return pCoordinator as? MdlAffiliationCoverageActions?: throw IllegalArgumentException("The host activity's coordinator must implement " + MdlAffiliationCoverageActions::class.java.simpleName)
		}

	}

}
