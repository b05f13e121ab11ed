/*
 * Shows the three confirm-appointment wizard steps for the coordinator, each pushed onto the back
 * stack through the FwfNavigator base class.
 */
package com.raldafen.mdlcore.activity.confirmappointment.coordinator

import com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address.MdlConfirmAppointmentAddressWizardStep
import com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment.MdlConfirmAppointmentPaymentWizardStep
import com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review.MdlConfirmAppointmentReviewWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MdlConfirmAppointmentNavigator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate): FwfNavigator(launchDelegate, totalSteps = 2) {

    /**
     * The first step shown is not an advance, so isStart turns animate off; each call builds a
     * new step instance.
     */
    fun showPayment(isStart: Boolean = false) = show(
            MdlConfirmAppointmentPaymentWizardStep(),
            addToBackStack = true,
            animate = !isStart)

    /**
     * Reached either as the first step when payment is skipped, or after payment when the patient
     * has no address.
     */
    fun showAddress(isStart: Boolean = false) = show(
            MdlConfirmAppointmentAddressWizardStep(),
            addToBackStack = true,
            animate = !isStart)

    fun showReview(isStart: Boolean = false) = show(
            MdlConfirmAppointmentReviewWizardStep(),
            addToBackStack = true,
            animate = !isStart)
}
