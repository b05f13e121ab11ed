/*
 * Defines the wizard step screen for this questionnaire page, typed with its own event delegate.
 * It builds its dependency graph through the step's dependency factory, and it reports a fixed
 * analytics screen and its class name.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlBotheredByTheFollowingWizardStep : FwfRodeoWizardStep<MdlBotheredByTheFollowingWizardStep, MdlBotheredByTheFollowingWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlBotheredByTheFollowingWizardStep> {
        return MdlBotheredByTheFollowingWizardStepDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.SAV_HRA_5

    /**
     * Uses the runtime class, so a subclass would report its own simple name.
     */
    override fun getScreenClassName(): String? {
        return javaClass.getSimpleName()
    }
}
