/*
 * Password validation page: it builds its Dagger component by passing itself and the session to
 * its dependency factory, tags analytics with the password validation screen, and reports its
 * runtime simple class name as the screen class name.
 */
package com.raldafen.mdlcore.page.passwordvalidation

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPasswordValidationPage : MdlRodeoPage<MdlPasswordValidationPage, MdlPasswordValidationEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlPasswordValidationPage> {
        return MdlPasswordValidationDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getScreenClassName(): String {
        return this.javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.PASSWORD_VALIDATION
    }
}
