/*
 * Screen for paying a pending balance. It gets its dependencies from
 * MdlPendingBalancePaymentDependencyFactory using the session, and reports itself to analytics as
 * PENDING_BALANCE.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment

import android.os.Bundle
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPendingBalancePaymentActivity: SecureMdlRodeoActivity<MdlPendingBalancePaymentEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) {

        // The !! throws NullPointerException on a null session before any injection happens.
        MdlPendingBalancePaymentDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName() = MdlAnalyticScreen.PENDING_BALANCE

    override fun getScreenClassName(): String = javaClass.simpleName

    override fun onPostPostCreate(pSavedInstanceState: Bundle?) {

        super.onPostPostCreate(pSavedInstanceState)

        // Replaces the up indicator with a cancel drawable, so the screen reads as dismissible.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
