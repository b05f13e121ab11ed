package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Full-screen progress indicator a navigator shows while its coordinator starts, before the first
 * real step replaces it.
 */
class FwfProgressBarWizardStep : FwfRodeoWizardStep<FwfProgressBarWizardStep, FwfProgressBarWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession?): RodeoDependencyFactory.Component<FwfProgressBarWizardStep> =
        FwfProgressBarWizardStepDependencyFactory.buildDaggerComponent(this)

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.DO_NOT_TRACK

    override fun getScreenClassName(): String = javaClass.simpleName
}
