/*
 * Entry point of the screenings step: it builds its Dagger component from itself and the session,
 * and reports MdlAnalyticScreen.SAV_HRA_7 as its analytics screen.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlScreeningsWizardStep: FwfRodeoWizardStep<MdlScreeningsWizardStep, MdlScreeningsWizardStepWizardStepEventDelegate>() {

	override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlScreeningsWizardStep> =
			MdlScreeningsWizardStepDependencyFactory.buildDaggerComponent(this, pSession)

	override fun getAnalyticsScreenName() = MdlAnalyticScreen.SAV_HRA_7

	/**
	 * Reads the runtime class, so a subclass would report its own simple name.
	 */
	override fun getScreenClassName(): String = this.javaClass.simpleName

}
