/*
 * Registers the lifestyle questionnaire page as a wizard step. It builds its dependencies through
 * MdlLifeStyleWizardStepDependencyFactory from itself and the session, and it reports SAV_HRA_6 as
 * its analytics screen.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlLifeStyleWizardStep : FwfRodeoWizardStep<MdlLifeStyleWizardStep, MdlLifeStyleWizardStepWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession)
            : RodeoDependencyFactory.Component<MdlLifeStyleWizardStep> =
            MdlLifeStyleWizardStepDependencyFactory.buildDaggerComponent(this, pSession)

    /**
     * Reads the runtime class, so a subclass would report its own simple name.
     */
    override fun getScreenClassName(): String = this::class.java.simpleName

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.SAV_HRA_6
}
