/*
 * Builds a Single that fetches upcoming appointments from the dashboard controller and flat-maps
 * them through BareAppointmentPhoneNumberLookup with the entered number. It then switches to the
 * main thread and maps the Boolean result back to the same button and field. Failures go to
 * BareAppointmentErrorHandler, which reaches the view layer through this updater's mediator, so
 * the mediator field must stay public.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class BareAppointmentPhoneNumberUpdater(val mediator: MdlDashboardMediator) : Function<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>, Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>>> {

    /**
     * Gets the upcoming appointments and applies the entered phone number to them.
     * On error the save button is enabled again.
     */
    override fun apply(pair: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>): Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
        val saveButton = pair.first
        val phoneNumberField = pair.second
        // The text is read once when apply runs, so edits made while the request is in flight are
        // not sent.
        val phoneNumber = phoneNumberField.text

        // The cast throws ClassCastException inside apply if the controller is not an
        // MdlDashboardController, before any Single exists, so doOnError never sees it; observeOn
        // puts the result mapper and error handler on the main thread.
        return (mediator.controller as MdlDashboardController).upcomingAppointments
                .flatMap(BareAppointmentPhoneNumberLookup(this, phoneNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .map(BareAppointmentResultMapper(saveButton, phoneNumberField))
                .doOnError(BareAppointmentErrorHandler(this, saveButton, phoneNumberField))
    }
}
