package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class ScheduledAppointmentPhoneNumberUpdater(val mediator: MdlDashboardMediator) : Function<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>, Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>>> {

    /**
     * Resolves the id of the upcoming on-call appointment (the first upcoming one, else the current one)
     * and updates its phone number with the entered one.
     * On error the save button is enabled again.
     */
    override fun apply(pair: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>): Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
        val saveButton = pair.first
        val phoneNumberField = pair.second
        // The text is read once when apply runs, so later edits to the field do not reach the
        // update.
        val phoneNumber = phoneNumberField.text

        // The cast throws unless the controller is an MdlDashboardController. The id is resolved
        // before the single update call. The widget steps follow observeOn on the main thread, and
        // doOnError re-enables the button without swallowing the error.
        return (mediator.controller as MdlDashboardController).upcomingAppointments
                .map(ScheduledAppointmentIdResolver(this))
                .flatMap(ScheduledAppointmentPhoneNumberUpdate(this, phoneNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .map(ScheduledAppointmentResultMapper(saveButton, phoneNumberField))
                .doOnError(ScheduledAppointmentErrorHandler(this, saveButton, phoneNumberField))
    }
}
