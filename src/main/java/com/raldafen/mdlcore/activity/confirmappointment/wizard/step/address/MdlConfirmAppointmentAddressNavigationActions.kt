package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import io.reactivex.Completable

interface MdlConfirmAppointmentAddressNavigationActions {
    /**
     * Called once the home address is saved; navigation completes with the Completable.
     */
    fun onSubmitAddress(): Completable
}
