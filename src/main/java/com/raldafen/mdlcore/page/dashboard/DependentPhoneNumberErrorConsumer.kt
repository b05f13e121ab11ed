/*
 * Error callback for the dependent phone number update chain that re-enables the save button
 * through the updater's mediator view layer.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget

import io.reactivex.functions.Consumer

class DependentPhoneNumberErrorConsumer(
        private val updater: DependentPhoneNumberUpdater,
        private val saveButton: FwfFormButtonWidget,
        private val phoneNumberField: FwfMaterialPhoneNumberWidget
) : Consumer<Throwable> {
    /**
     * The error itself, possibly null, is ignored; only the captured widgets are used.
     */
    override fun accept(e: Throwable?) {
        updater.mediator.viewLayer.enableSaveButtonAfterUpdate(saveButton, phoneNumberField)
    }
}
