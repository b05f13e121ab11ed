/*
 * Entry screen for annual wellness details: it builds its Dagger graph from the session and
 * reports its analytics identity.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlLearnMoreAnnualWellnessPage : MdlRodeoPage<MdlLearnMoreAnnualWellnessPage, MdlLearnMoreAnnualWellnessEventDelegate>() {
    /**
     * Passes itself so the module can bind this exact page instance into the graph.
     */
    protected override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlLearnMoreAnnualWellnessPage> {
        return MdlLearnMoreAnnualWellnessDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
            return MdlAnalyticScreen.WELLNESS_DETAILS
        }

    /**
     * Taken from the runtime class, so a subclass would report its own name.
     */
    override fun getScreenClassName(): String {
            return javaClass.simpleName
        }
}
