/*
 * Hosts the claim form preview and hands dependency injection to MdlClaimFormDependencyFactory.
 * After creation it turns the action bar's up button into a cancel icon. Analytics report the
 * screen as CLAIM_FORM_PREVIEW.
 */
package com.raldafen.mdlcore.activity.claimformpreview

import android.os.Bundle

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

import javax.annotation.Nonnull

class MdlClaimFormPreviewActivity : SecureMdlRodeoActivity<MdlClaimFormEventDelegate>() {
    override fun injectDependencies(pSession: MdlSession?) {
        // The session must not be null here; the !! throws a NullPointerException otherwise.
        MdlClaimFormDependencyFactory.inject(this, pSession!!)
    }

    override fun onPostCreate(pSavedInstanceState: Bundle?) {
        super.onPostCreate(pSavedInstanceState)
        // The check skips the icon setup when the theme gives the activity no action bar.
        if (supportActionBar != null) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    @Nonnull
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.CLAIM_FORM_PREVIEW

    /**
     * This uses the runtime class, so a subclass would report its own simple name.
     */
    override fun getScreenClassName(): String = this.javaClass.simpleName
}
