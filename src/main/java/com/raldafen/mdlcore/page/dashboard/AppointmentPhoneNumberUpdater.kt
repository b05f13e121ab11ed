/*
 * Sends the phone field's text as the on-call number of the first upcoming appointment, then emits
 * the same save button and field.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import kotlin.Pair

internal class AppointmentPhoneNumberUpdater(
    val mediator: MdlDashboardMediator
) : Function<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>, Single<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>>> {
    override fun apply(saveButtonAndPhoneField: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>) =
        saveButtonAndPhoneField.run {
            // Read once per apply, so edits made while the request runs do not reach it.
            val phoneNumber = second.text
            // observeOn comes before map and doOnError, so both touch the widgets on the main
            // thread; doOnError re-enables saving but does not swallow the error.
            mediator.controller.upcomingOnCallAppointments
                .flatMap(PhoneNumberUpdateLookup(this@AppointmentPhoneNumberUpdater, phoneNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .map(ButtonAndFieldPairMapper(first, second))
                .doOnError(EnableSaveButtonOnError(this@AppointmentPhoneNumberUpdater, first, second))
        }
}
