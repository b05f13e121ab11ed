/*
 * Turns the Boolean result of the on-call phone update into the save button and phone field it was
 * built with, so the chain ends with the widgets.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Function

class ScheduledAppointmentResultMapper(private val saveButton: FwfFormButtonWidget,
                                       private val phoneNumberField: FwfMaterialPhoneNumberWidget)
    : Function<Boolean, Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {

    override fun apply(it: Boolean): Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget> {
        // The flag is ignored; a new Pair is built on each call, unlike
        // ScheduledAppointmentPairMapper, which returns one stored pair.
        return Pair(saveButton, phoneNumberField)
    }
}
