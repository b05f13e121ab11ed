/*
 * Defines the wizard step, which builds its own Dagger component from itself and the session and
 * reports a fixed analytics screen to the base step.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlHowDoYouRateWizardStep : FwfRodeoWizardStep<MdlHowDoYouRateWizardStep, MdlHowDoYouRateWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlHowDoYouRateWizardStep> {
        return MdlHowDoYouRateWizardStepDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.SAV_HRA_4
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class's simple name, so a subclass would report its own name instead.
        return javaClass.simpleName
    }

}
