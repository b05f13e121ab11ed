/*
 * Wraps the controller's stream of on-call appointment statuses so that, outside phone mode, a
 * status with a new message key waits for the patient to choose. The patient either keeps waiting
 * or is added to the customer service callback queue, and the status passes on after that choice.
 * Statuses are handled on the main thread, and concatMap keeps them in order, so later statuses
 * wait while a prompt is open.
 */
package com.raldafen.mdlcore.util

import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractController
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey
import com.raldafen.models.model.MdlPatientAppointmentOnCallGetStatus
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Polls the status of an on-call appointment and, when the server asks the patient to choose
 * (video providers busy), asks once per message key: keep waiting or go to customer service.
 */
object OnCallConsultationUtil {

    @JvmStatic
    fun showAppointmentStatusAlerts(pController: MdlOnCallConsultationAbstractController,
                                    pView: MdlOnCallConsultationAbstractView,
                                    pAppointmentId: Int,
                                    pIsPhoneMode: Boolean): Flowable<MdlPatientAppointmentOnCallGetStatus> =
            pController.getOnCallAppointmentStatus(pAppointmentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap { status ->
                        val messageKey = status.messageKey.orNull()
                        // No prompt is shown in phone mode, for an absent or NO_PROMPT key, or
                        // when the view reports it already holds this key. For example, two
                        // statuses with the same key prompt only once.
                        if (pIsPhoneMode || messageKey == null || messageKey == MdlPatientAppointmentOnCallMessageKey.NO_PROMPT
                                || pView.isSameAppointmentOnCallMessageKey(messageKey)) {
                            Flowable.just(status)
                        } else {
                            // The key is stored before asking, so a later status with the same key
                            // passes straight through.
                            pView.setOnCallAppointmentWaitingActionStatus(messageKey)
                            pView.askVideoProvidersAreBusyContinueWaitingOrEscalate(status.message.or(""))
                                    .flatMapMaybe { answer ->
                                        when {
                                            // Either action's result is discarded and replaced by
                                            // the status. An answer that is neither button, or an
                                            // action that completes empty, still emits the status
                                            // once through defaultIfEmpty.
                                            answer.isPositiveButton -> pController.notifyKeepWaiting()
                                            answer.isNegativeButton -> pController.addToCustomerServiceCallbackQueue()
                                            else -> Maybe.empty()
                                        }
                                    }
                                    .map { status }
                                    .defaultIfEmpty(status)
                                    .toFlowable()
                        }
                    }
}
