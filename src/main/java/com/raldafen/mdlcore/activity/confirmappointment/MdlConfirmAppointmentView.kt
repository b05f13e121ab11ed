/*
 * View layer of the confirm-appointment activity. It hands the activity and its view-binding
 * action to the wizard-aware Rodeo view and names the container layout.
 */
package com.raldafen.mdlcore.activity.confirmappointment

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Both constructor arguments go straight to the base view.
 */
internal class MdlConfirmAppointmentView @Inject constructor(
        pActivity: MdlConfirmAppointmentActivity,
        pViewBindingAction: Consumer<RodeoView<MdlConfirmAppointmentActivity>>
) : FwfRodeoView<MdlConfirmAppointmentActivity>(pActivity, pViewBindingAction)
{
    /**
     * Only the wizard container; each step brings its own layout.
     */
    override fun getLayoutResource(): Int = R.layout.activity__confirm_appointment
}
