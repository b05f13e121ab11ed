/*
 * Sends the dependent's on-call phone number to the controller and returns a Single that maps the
 * result back to the save button and phone field pair on the main thread. If the update fails,
 * DependentPhoneNumberErrorConsumer re-enables the widgets before the error continues downstream.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class DependentPhoneNumberUpdater(
        val mediator: MdlDashboardMediator)
    : Function<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>,
        Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>>> {
    override fun apply(pair: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>)
            : Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
        val (saveButton, phoneNumberField) = pair
        // The text is read when the pair arrives, so the value sent is whatever the field holds at
        // that moment.
        val phoneNumberValue = phoneNumberField.text

        return mediator.controller
                .updateOnCallPhoneNumber(mediator.mDependentUpcomingAppointment.id.get(), phoneNumberValue)
                .observeOn(AndroidSchedulers.mainThread())
                .map(DependentPhoneNumberPairMapper(saveButton, phoneNumberField))
                .doOnError(DependentPhoneNumberErrorConsumer(this, saveButton, phoneNumberField))
    }
}
