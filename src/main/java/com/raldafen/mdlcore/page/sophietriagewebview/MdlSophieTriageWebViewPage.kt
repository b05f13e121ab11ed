/*
 * Page entry point: builds its Dagger component from this page and the session, which supplies the
 * event delegate, mediator and view. It reports itself to analytics as the SAV_SOPHIE screen and
 * names itself by its class's simple name.
 */
package com.raldafen.mdlcore.page.sophietriagewebview

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlSophieTriageWebViewPage : MdlRodeoPage<MdlSophieTriageWebViewPage, MdlSophieTriageWebViewEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlSophieTriageWebViewPage> {
        return MdlSophieTriageWebViewDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.SAV_SOPHIE

    override fun getScreenClassName(): String = MdlSophieTriageWebViewPage::class.java.simpleName

}
