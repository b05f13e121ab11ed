/*
 * Consumer that discards each save button and phone field pair, for where a subscriber is needed
 * but nothing follows.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget

import io.reactivex.functions.Consumer

object DependentPhoneNumberNoOpConsumer
    : Consumer<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
    // Null pairs are accepted and ignored too.
    override fun accept(pair: Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>?) {}
}
