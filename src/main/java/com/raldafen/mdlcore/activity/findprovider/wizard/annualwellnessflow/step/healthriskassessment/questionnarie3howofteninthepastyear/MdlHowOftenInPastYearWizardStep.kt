/*
 * A wizard step screen, typed by itself and its event delegate, that reports a fixed analytics
 * screen and names itself by its runtime class.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlHowOftenInPastYearWizardStep : FwfRodeoWizardStep<MdlHowOftenInPastYearWizardStep, MdlHowOftenInPastYearWizardStepEventDelegate>()
{
    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlHowOftenInPastYearWizardStep>
    {
        // Each call builds a fresh component, so @Singleton bindings last only as long as that
        // component does.
        return MdlHowOftenInPastYearWizardStepDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
    {
        return MdlAnalyticScreen.SAV_HRA_3
    }

    override fun getScreenClassName(): String
    {
        return javaClass.simpleName
    }
}
