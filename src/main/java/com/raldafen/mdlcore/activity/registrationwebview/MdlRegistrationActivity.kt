/*
 * Registration screen built on the generic rodeo activity and typed by its event delegate; it
 * reports its simple class name and the REGISTRATION analytics screen, and hands injection to the
 * registration factory.
 */
package com.raldafen.mdlcore.activity.registrationwebview

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

import javax.annotation.Nonnull

class MdlRegistrationActivity : MdlRodeoActivity<MdlRegistrationEventDelegate>() {

    override fun getScreenClassName(): String
        = javaClass.simpleName

    override fun injectDependencies(pSession: MdlSession?) {
        MdlRegistrationDependencyFactory.inject(this)
    }

    @Nonnull
    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.REGISTRATION
    }

}
