package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlConfirmAppointmentPaymentNavigationActions {
    /**
     * Called with the payload carrying the checked cost once the payment step is done.
     */
    fun onSubmitPayment(payload: MdlFindProviderWizardPayload): Completable
}
