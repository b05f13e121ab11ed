/*
 * Ignores the Boolean result and returns the one Pair given at construction, so every emission
 * yields that same instance rather than a new pair.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Function
import kotlin.Pair

class ConstantPairMapper(
    private val saveButtonAndPhoneField: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>
) : Function<Boolean, Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
    override fun apply(value: Boolean) = saveButtonAndPhoneField
}
