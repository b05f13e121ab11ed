/*
 * A vitals page that fills in three overrides of the Rodeo page base: its Dagger component, its
 * analytics screen and its screen class name.
 */
package com.raldafen.mdlcore.page.vitals

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlVitalsPage : MdlRodeoPage<MdlVitalsPage, MdlVitalsEventDelegate>() {
    //<editor-fold desc="Abstract Implementation">
    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlVitalsPage> {
        // Passes `this` so the Module can bind this page instance into its graph.
        return MdlVitalsDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen{
        return MdlAnalyticScreen.VITALS
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class, so a subclass reports its own name.
        return javaClass.simpleName
    }
    //</editor-fold>
}
