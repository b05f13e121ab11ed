/*
 * Builds this page's Dagger component from the session and names the page for screen and analytics
 * reporting.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlBehavioralHealthAssessmentPage : MdlRodeoPage<MdlBehavioralHealthAssessmentPage, MdlBehavioralHealthAssessmentEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlBehavioralHealthAssessmentPage> {
        return MdlBehavioralHealthAssessmentDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class name, so a subclass would report its own name.
        return this.javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        // A fixed screen constant used for analytics, independent of the class name.
        return MdlAnalyticScreen.BEHAVIORAL_HEALTH_ASSESSMENT
    }
}
