/*
 * Defines the availability wizard step. It builds its dependency component through the step's
 * dependency factory. It reports a fixed analytics screen and the simple name of its runtime
 * class.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlFindProviderAvailabilityWizardStep :
    FwfRodeoWizardStep<MdlFindProviderAvailabilityWizardStep, MdlFindProviderAvailabilityWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession)
    : RodeoDependencyFactory.Component<MdlFindProviderAvailabilityWizardStep> {
        // Generic type arguments are erased at runtime, so this cast checks only the raw Component
        // type, and the suppression silences the compiler's warning about that.
        @Suppress("UNCHECKED_CAST")
        return MdlFindProviderAvailabilityWizardStepDependencyFactory
            .buildDaggerComponent(this, pSession) as
                RodeoDependencyFactory.Component<MdlFindProviderAvailabilityWizardStep>
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.SAV_VISIT_PREFERENCE

    override fun getScreenClassName(): String
        = javaClass.simpleName
}
