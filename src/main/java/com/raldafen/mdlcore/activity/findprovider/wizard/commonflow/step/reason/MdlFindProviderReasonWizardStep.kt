/*
 * Entry point for the visit-reason step. It gives the wizard framework this step's title resource,
 * its analytics screen and its screen class name. It builds its Dagger component by passing itself
 * and the session to the step's dependency factory.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Entry point for the [Reason][MdlFindProviderReasonWizardStep] step of the [MdlFindProviderWizard]
 * activity.
 */
class MdlFindProviderReasonWizardStep : FwfRodeoWizardStep<MdlFindProviderReasonWizardStep, MdlFindProviderReasonWizardStepEventDelegate>() {

    override fun getTitle(): Int
        = R.string.find_provider_reason_title

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.SAV_REASON_FOR_VISIT

    /**
     * Resolves at runtime to "MdlFindProviderReasonWizardStep", so a subclass would report its own
     * name.
     */
    override fun getScreenClassName(): String
        = javaClass.simpleName

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlFindProviderReasonWizardStep> {
        // Building the component fails with IllegalArgumentException if the host's coordinator
        // does not implement MdlFindProviderReasonNavigationActions.
        return MdlFindProviderReasonWizardStepDependencyFactory.buildDaggerComponent(this, pSession)
    }
}
