/*
 * Turns the Boolean update result back into the captured save button and phone field as a new
 * Pair; true and false map alike, so only an error marks failure downstream.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Function
import kotlin.Pair

class ButtonAndFieldPairMapper(
    private val saveButton: FwfFormButtonWidget,
    private val phoneNumberField: FwfMaterialPhoneNumberWidget
) : Function<Boolean, Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
    override fun apply(value: Boolean) = Pair(saveButton, phoneNumberField)
}
