/*
 * Inflates the modal layout and exposes each button's clicks as an observable, plus the
 * progress-bar and button-state toggles the mediator calls around the cancel request. Each method
 * looks its widget up in the container view on every call.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal

import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlCancelRequestedAppointmentModalView @Inject constructor(
    pActivity: MdlCancelRequestedAppointmentModalActivity,
    mViewBindingAction: Consumer<RodeoView<MdlCancelRequestedAppointmentModalActivity>>
) : FwfRodeoView<MdlCancelRequestedAppointmentModalActivity>(pActivity, mViewBindingAction) {

    override fun getLayoutResource() = R.layout.activity__cancel_requested_appointment_modal

    /**
     * A new clicks observable is created on each call.
     */
    fun getKeepAppointmentObservable(): Observable<Any> =
        RxView.clicks(containerView.findViewById<MaterialButton>(R.id.keepAppointmentButton))

    /**
     * The doOnNext steps run on every tap before the mediator sees it, so both buttons are already
     * disabled while the request is in flight.
     */
    fun getCancelAppointmentObservable(): Observable<Any> {
        return RxView.clicks(containerView.findViewById<TextView>(R.id.cancelAppointmentButton))
            .doOnNext { disableButtons() }
            .doOnNext { showProgressBar() }
    }

    fun showProgressBar() {
        containerView.findViewById<FwfProgressBarWidget>(R.id.requestedAppointmentsProgressBar)
            .visibility = View.VISIBLE
    }

    /**
     * GONE also frees the bar's layout space, unlike INVISIBLE.
     */
    fun hideProgressBar() {
        containerView.findViewById<FwfProgressBarWidget>(R.id.requestedAppointmentsProgressBar)
            .visibility = View.GONE
    }

    private fun disableButtons() {
        containerView.findViewById<TextView>(R.id.cancelAppointmentButton).isEnabled = false
        containerView.findViewById<MaterialButton>(R.id.keepAppointmentButton).isEnabled = false
    }

    /**
     * Called by the mediator after a failed cancel, reversing disableButtons.
     */
    fun enableButtons() {
        containerView.findViewById<TextView>(R.id.cancelAppointmentButton).isEnabled = true
        containerView.findViewById<MaterialButton>(R.id.keepAppointmentButton).isEnabled = true
    }
}
