/*
 * Maps any Boolean result to the fixed save button and phone field pair given at construction.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget

import io.reactivex.functions.Function

class SavedPairMapper(
        val saveButtonAndPhoneField: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>
) : Function<Boolean, Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
    override fun apply(it: Boolean): Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget> {
        // Returns the same pair instance on every call, whatever the Boolean is.
        return saveButtonAndPhoneField
    }
}
