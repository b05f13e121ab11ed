/*
 * Secure screen that asks the user to confirm switching to another provider type. Its
 * collaborators are wired by the dependency factory, and it reports a fixed analytics screen name
 * and animation values.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

import javax.annotation.Nonnull

class MdlTriadgeConfirmSwitchProviderTypeActivity :
    SecureMdlRodeoActivity<MdlTriadgeConfirmSwitchProviderTypeEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // The session must be non-null here, because the !! throws before any injection happens.
        MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.inject(this, pSession!!)
    }

    @Nonnull
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.TRIADGE_CONFIRM_SWITCH_SERVICE_TYPE

    override fun getScreenClassName(): String = this.javaClass.simpleName

    override fun getBackPressedDismissAnimation(): Int = 0

    override fun getStartupDisplayAnimation(): Int = 0

}
