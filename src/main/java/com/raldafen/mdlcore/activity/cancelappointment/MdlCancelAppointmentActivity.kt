/*
 * Shows the cancel-appointment screen on the secure Rodeo base, typed to
 * MdlCancelAppointmentEventDelegate. Dependencies are injected from the session. After creation,
 * the action bar gets its title and a cancel icon as the up button. The screen reports itself to
 * analytics as CANCEL_APPOINTMENT.
 */
package com.raldafen.mdlcore.activity.cancelappointment

import android.os.Bundle

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlCancelAppointmentActivity : SecureMdlRodeoActivity<MdlCancelAppointmentEventDelegate>()
{
    /**
     * The session is force-unwrapped, so a null session throws NullPointerException here instead
     * of injecting.
     */
    override    fun injectDependencies(pSession: MdlSession?)               =   MdlCancelAppointmentDependencyFactory.inject(this, pSession!!)

    override    fun onPostCreate(pSavedInstanceState: Bundle?)
    {
        super.onPostCreate(pSavedInstanceState)

        // When the theme provides no action bar, this is null and the title and icon are skipped.
        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.activity__cancel_appointment)
            actionBar.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.CANCEL_APPOINTMENT

    override fun getScreenClassName(): String  = this::class.java.simpleName
}
