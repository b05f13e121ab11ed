/*
 * Replaces the Boolean update result with the save button and phone field pair captured at
 * construction, so later steps still reach those widgets.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget

import io.reactivex.functions.Function

class DependentPhoneNumberPairMapper(
        private val saveButton: FwfFormButtonWidget,
        private val phoneNumberField: FwfMaterialPhoneNumberWidget)
    : Function<Boolean, Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
    /**
     * The Boolean is ignored, so true and false both yield the same pair.
     */
    override fun apply(it: Boolean): Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget> {
        return Pair(saveButton, phoneNumberField)
    }
}
