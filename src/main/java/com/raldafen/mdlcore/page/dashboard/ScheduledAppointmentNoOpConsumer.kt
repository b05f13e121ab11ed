/*
 * Accepts a save-button and phone-field pair and discards it; as an object, one shared instance
 * serves every caller.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Consumer

object ScheduledAppointmentNoOpConsumer : Consumer<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {

    override fun accept(pair: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>) {
    }
}
