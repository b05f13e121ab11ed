/*
 * Picks the order of the confirm-appointment wizard steps (payment, address, review) from the
 * shared wizard payload and drives the navigator. start sets navigator.totalSteps and shows the
 * first step. onSubmitPayment replaces payload, then moves to address or review. onSubmitAddress
 * always moves to review. payload must be set before start.
 */
package com.raldafen.mdlcore.activity.confirmappointment.coordinator

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MdlConfirmAppointmentCoordinator @Inject constructor(
    override val navigator: MdlConfirmAppointmentNavigator,
    override var payload: MdlFindProviderWizardPayload?)
    : FwfCoordinator<MdlFindProviderWizardPayload>, MdlConfirmAppointmentActions {

    override fun start(): Completable =
        completeOnMainThread {
            // Throws NullPointerException if no payload was injected or set.
            val payload = this.payload!!
            if (payload.patient.hasAddress) {
                // Payment is skipped only when the promo check says so and no balance is pending;
                // a null promo result counts as not skipping, so no address plus skip gives 2
                // steps.
                if (payload.checkPromoCodeCostResult?.skipPaymentStep == true &&
                        !payload.patient.isTherePendingBalance()) {
                    navigator.totalSteps = 1
                    navigator.showReview(isStart = true)
                } else {
                    navigator.totalSteps = 2
                    navigator.showPayment(isStart = true)
                }
            } else {
                if (payload.checkPromoCodeCostResult?.skipPaymentStep == true &&
                        !payload.patient.isTherePendingBalance()) {
                    navigator.totalSteps = 2
                    navigator.showAddress(isStart = true)
                } else {
                    navigator.totalSteps = 3
                    navigator.showPayment(isStart = true)
                }
            }
        }

    override fun onSubmitPayment(payload: MdlFindProviderWizardPayload): Completable =
        completeOnMainThread {
            this.payload = payload

            if (payload.patient.hasAddress) {
                navigator.showReview()
            } else {
                navigator.showAddress()
            }
        }

    override fun onSubmitAddress(): Completable =
        completeOnMainThread {
            navigator.showReview()
        }
}
