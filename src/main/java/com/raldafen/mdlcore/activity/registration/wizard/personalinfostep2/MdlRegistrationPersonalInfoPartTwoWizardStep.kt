/*
 * Wizard step for the second personal information registration screen, supplying its title string,
 * its analytics screen and a Dagger component built from this step by the dependency factory; the
 * session argument plays no part in building that component.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlRegistrationPersonalInfoPartTwoWizardStep :
	FwfRodeoWizardStep<MdlRegistrationPersonalInfoPartTwoWizardStep, MdlRegistrationPersonalInfoPartTwoWizardStepEventDelegate>() {

	// =============================================================================================
	// Overridden Methods
	// =============================================================================================

	override fun buildDaggerComponent(pSession: MdlSession?): RodeoDependencyFactory.Component<MdlRegistrationPersonalInfoPartTwoWizardStep> =
		MdlRegistrationPersonalInfoPartTwoWizardStepDependencyFactory.buildDaggerComponent(this)

	/**
	 * Returns a string resource id, not the title text itself.
	 */
	override fun getTitle(): Int = R.string.registration__personal_information_progress_title

	override fun getAnalyticsScreenName(): MdlAnalyticScreen {
		return MdlAnalyticScreen.REGISTRATION_PERSONAL_INFORMATION_2
	}

	/**
	 * The class is final, so this always yields MdlRegistrationPersonalInfoPartTwoWizardStep.
	 */
	override fun getScreenClassName(): String {
		return javaClass.simpleName
	}

}
