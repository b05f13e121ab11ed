/*
 * Defines the provider-types screen. It reports a fixed analytics screen and its own class name,
 * and it builds its Dagger component by passing itself and the session to
 * MdlProviderTypesDependencyFactory.
 */
package com.raldafen.mdlcore.page.providertypes

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlProviderTypesPage : MdlRodeoPage<
    MdlProviderTypesPage,
    MdlProviderTypesEventDelegate>() {

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.SELECT_SERVICE_TYPE
    }

    override fun getScreenClassName(): String {
        // simpleName is read from the runtime class, so a subclass would report its own name.
        return javaClass.simpleName
    }

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlProviderTypesPage> {
        return MdlProviderTypesDependencyFactory.buildDaggerComponent(this, pSession)
    }
}
