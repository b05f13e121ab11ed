/*
 * Error side effect for the phone update chain: whatever the error, even null, it asks the view
 * layer to re-enable the save button for its field.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Consumer

internal class EnableSaveButtonOnError(
    private val updater: AppointmentPhoneNumberUpdater,
    private val saveButton: FwfFormButtonWidget,
    private val phoneNumberField: FwfMaterialPhoneNumberWidget
) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        updater.mediator.viewLayer.enableSaveButtonAfterUpdate(saveButton, phoneNumberField)
    }
}
