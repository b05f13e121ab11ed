/*
 * Base view for on-call screens. It offers a dialog that lets the patient keep waiting or go to
 * customer service when video providers are busy, and leaves subclasses to handle on-call message
 * keys.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfThreeOptionDialogValues
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey
import io.reactivex.Single
import io.reactivex.functions.Consumer

abstract class MdlOnCallConsultationAbstractView(
        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    /**
     * Shows the server's text as the message under a fixed title, with Continue Waiting and
     * Customer Service buttons. The dialog can be cancelled, and the Single emits the outcome as a
     * FwfThreeOptionDialogValues.
     */
    fun askVideoProvidersAreBusyContinueWaitingOrEscalate(pServerMessage: String): Single<FwfThreeOptionDialogValues> =
            FwfGuiHelper.buildObservableAlertTwoButtonsAndCancelableDialog(
                    activity,
                    R.string.mdl__dialog_title,
                    pServerMessage,
                    R.string.mdl__Continue_Waiting,
                    R.string.mdl__Customer_Service
            )

    abstract fun isSameAppointmentOnCallMessageKey(pAppointmentOnCallMessageKey: MdlPatientAppointmentOnCallMessageKey): Boolean

    abstract fun setOnCallAppointmentWaitingActionStatus(
            pOnCallAppointmentWaitingActionStatus: MdlPatientAppointmentOnCallMessageKey)

}
