/*
 * Maps a Boolean result to a fixed save-button and phone-field pair given at construction.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Function

class BareAppointmentPairMapper(private val saveButtonAndPhoneField: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>)
    : Function<Boolean, Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {

    /**
     * The Boolean is ignored, so true and false both yield the same stored pair instance, and no
     * new Pair is made per call.
     */
    override fun apply(it: Boolean): Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget> {
        return saveButtonAndPhoneField
    }
}
