/*
 * Defines the questionnaire step screen. It builds its own Dagger component from the session. It
 * also reports to the base step a fixed analytics screen and its runtime class name.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * The first step in the risk assessment questionnaire.
 *
 * ## Step Summary
 *
 * The user is asked to complete a questionnaire about the patient.
 *
 */
class MdlTalkAboutWizardStep :
        FwfRodeoWizardStep<MdlTalkAboutWizardStep, MdlTalkAboutWizardStepEventDelegate>() {

    // =================================================================================================================
    // OVERRIDDEN
    // =================================================================================================================

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlTalkAboutWizardStep> {
        // Passes this step instance and the session, so the component's module is built over this
        // exact step.
        return MdlTalkAboutWizardStepDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.SAV_HRA_1

    /**
     * javaClass is the runtime class, so a subclass would report its own simple name rather than
     * MdlTalkAboutWizardStep.
     */
    override fun getScreenClassName(): String
        = javaClass.simpleName

}
