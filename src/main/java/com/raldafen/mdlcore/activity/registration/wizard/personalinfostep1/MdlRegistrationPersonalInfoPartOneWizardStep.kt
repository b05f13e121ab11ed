/*
 * Wizard step for the first personal-information page. It builds its dependency component from
 * itself and supplies the title, analytics screen and class name to the base step.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * First registration step: name, e-mail, username and password.
 */
class MdlRegistrationPersonalInfoPartOneWizardStep : FwfRodeoWizardStep<MdlRegistrationPersonalInfoPartOneWizardStep, MdlRegistrationPersonalInfoPartOneWizardStepEventDelegate>() {

    /**
     * The session argument is ignored; the component depends only on this step.
     */
    override fun buildDaggerComponent(pSession: MdlSession?): RodeoDependencyFactory.Component<MdlRegistrationPersonalInfoPartOneWizardStep> =
        MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.buildDaggerComponent(this)

    override fun getTitle(): Int = R.string.registration__personal_information_progress_title

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.REGISTRATION_PERSONAL_INFORMATION_1

    /**
     * Uses the runtime class's simple name, so a subclass reports its own.
     */
    override fun getScreenClassName(): String = javaClass.simpleName
}
