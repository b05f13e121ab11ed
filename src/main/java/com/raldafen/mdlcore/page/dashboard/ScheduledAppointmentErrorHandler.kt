/*
 * Handles a failed scheduled-appointment phone update by calling the view layer of the updater's
 * mediator with the given save button and phone field.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import io.reactivex.functions.Consumer

class ScheduledAppointmentErrorHandler(private val updater: ScheduledAppointmentPhoneNumberUpdater,
                                       private val saveButton: FwfFormButtonWidget,
                                       private val phoneNumberField: FwfMaterialPhoneNumberWidget) : Consumer<Throwable> {

    /**
     * Every error type leads to the same call; as a doOnError side effect, the error still reaches
     * the subscriber.
     */
    override fun accept(e: Throwable) {
        updater.mediator.viewLayer.enableSaveButtonAfterUpdate(saveButton, phoneNumberField)
    }
}
