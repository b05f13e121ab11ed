/*
 * Success handler that does nothing with the emitted button and field, giving a subscriber an
 * onSuccess callback when only side effects matter.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Consumer
import kotlin.Pair

object PhoneNumberSavedConsumer : Consumer<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
    override fun accept(t: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>?) = Unit
}
