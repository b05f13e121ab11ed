/*
 * Declares the My Providers page, which builds its dependency component from
 * MdlMyProvidersDependencyFactory using this page and the session.
 */
package com.raldafen.mdlcore.page.myproviders

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlMyProvidersPage : MdlRodeoPage<MdlMyProvidersPage, MdlMyProvidersEventDelegate>() {
    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlMyProvidersPage> = MdlMyProvidersDependencyFactory.buildDaggerComponent(this, pSession)
    override fun getScreenClassName(): String = javaClass.simpleName
    /**
     * Analytics use the fixed MY_PROVIDERS screen, while the screen class name comes from the
     * runtime class.
     */
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.MY_PROVIDERS
}
