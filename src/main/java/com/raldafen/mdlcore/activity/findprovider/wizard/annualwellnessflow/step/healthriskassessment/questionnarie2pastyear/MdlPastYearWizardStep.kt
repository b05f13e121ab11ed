/*
 * Sets up the wizard step for the past-year questionnaire. It builds its Dagger component from
 * MdlPastYearWizardStepDependencyFactory using itself and the session, and it tags its analytics
 * with MdlAnalyticScreen.SAV_HRA_2.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPastYearWizardStep : FwfRodeoWizardStep<MdlPastYearWizardStep, MdlPastYearWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlPastYearWizardStep> =
            MdlPastYearWizardStepDependencyFactory.buildDaggerComponent(this, pSession)

    /**
     * javaClass gives the runtime class, so a subclass would report its own simple name.
     */
    override fun getScreenClassName(): String = javaClass.simpleName

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.SAV_HRA_2
    }
}
