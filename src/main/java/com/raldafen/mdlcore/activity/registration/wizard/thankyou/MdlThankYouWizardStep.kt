/*
 * Thank-you page of the registration wizard. It supplies its title, analytics screen and class
 * name. It builds a fresh Dagger component for itself through the step's dependency factory and
 * ignores the session argument.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlThankYouWizardStep : FwfRodeoWizardStep<MdlThankYouWizardStep, MdlThankYouWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession?): RodeoDependencyFactory.Component<MdlThankYouWizardStep> =
        MdlThankYouWizardStepDependencyFactory.buildDaggerComponent(this)

    override fun getTitle(): Int = R.string.registration__thank_you_title

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.THANK_YOU

    /**
     * The class is final, so this is always "MdlThankYouWizardStep".
     */
    override fun getScreenClassName(): String = javaClass.simpleName
}
