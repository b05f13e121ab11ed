package com.raldafen.mdlcore.activity.behavioralhealthassessment

import com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator.MdlBehavioralHealthAssessmentCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Takes a behavioral-health assessment opened from a message link: one step per question, then the result.
 */
class MdlBehavioralHealthAssessmentActivity : MdlSecureRodeoWizardCoordinatorActivity<MdlBehavioralHealthAssessmentEventDelegate, MdlBehavioralHealthAssessmentCoordinator>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // Throws NullPointerException when no session is passed: the wizard needs a signed-in
        // patient.
        MdlBehavioralHealthAssessmentDependencyFactory.inject(this, pSession!!)
    }

    // Each step reports its own screen.
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.BEHAVIORAL_HEALTH_ASSESSMENT_WIZARD

    override fun getScreenClassName(): String = javaClass.simpleName
}
