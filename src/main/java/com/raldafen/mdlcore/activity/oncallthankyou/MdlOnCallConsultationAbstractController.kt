/*
 * Drives the on-call consultation flow using the patient and account centers. It exposes upcoming
 * appointment lists, polls one appointment's on-call status on a fixed interval, and pushes status
 * changes for the first upcoming on-call appointment. The three status actions all read
 * upcomingOnCallAppointments and then pass through one shared transformer. That transformer pairs
 * the first appointment with the account's phone and issues a single update call. Nothing is
 * cached: each getter re-reads its center's property on every access, so each subscription starts
 * from the center again.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import com.google.common.base.Optional
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallUpdateStatus
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientAppointmentOnCallGetStatus
import com.raldafen.models.model.MdlPatientAppointmentOnCallPutStatus
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply both centers, and the getters below are plain pass-throughs to them.
 */
abstract class MdlOnCallConsultationAbstractController(
        protected val patientCenter: PatientCenter,
        protected val accountCenter: AccountCenter
) : MdlRodeoController() {
    val updatedAccountDetail: Maybe<MdlPatient>
        get() = accountCenter.updatedAccountDetail

    val upcomingAppointments: Single<List<MdlPatientUpcomingAppointment>>
        get() = patientCenter.upcomingAppointments

    val upcomingOnCallAppointments: Single<List<MdlPatientUpcomingAppointment>>
        get() = patientCenter.upcomingOnCallAppointments

    // Polls the status again after each completion, waiting a fixed delay in between
    fun getOnCallAppointmentStatus(pAppointmentId: Int): Flowable<MdlPatientAppointmentOnCallGetStatus> =
        patientCenter.getOnCallAppointmentStatus(pAppointmentId).repeatWhen { flowable ->
            flowable.delay(
                POLLING_PROVIDER_READY_DELAY_MILLISECONDS,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
        }

    /**
     * Asks for escalation to customer service. It completes empty when no on-call appointment with
     * a non-zero id exists; otherwise it emits the reply for the first appointment in the list.
     */
    fun addToCustomerServiceCallbackQueue(): Maybe<MdlPatientAppointmentOnCallPutStatus> =
        upcomingOnCallAppointments.toMaybe()
            .compose(
                appointmentIdAndStatusTransformer(MdlPatientAppointmentOnCallUpdateStatus.ESCALATE)
            )

    /**
     * Takes the same path as the escalation, but reports that the patient keeps waiting.
     */
    fun notifyKeepWaiting(): Maybe<MdlPatientAppointmentOnCallPutStatus> =
        upcomingOnCallAppointments.toMaybe()
            .compose(
                appointmentIdAndStatusTransformer(MdlPatientAppointmentOnCallUpdateStatus.KEEP_WAITING)
            )

    /**
     * Takes the same path with SWITCH_TO_PHONE, so the number sent is the appointment's own
     * call-in number, or else the account phone.
     */
    fun addUserToProviderCallbackQueue(): Maybe<MdlPatientAppointmentOnCallPutStatus> =
        upcomingOnCallAppointments.toMaybe()
            .compose(
                appointmentIdAndStatusTransformer(MdlPatientAppointmentOnCallUpdateStatus.SWITCH_TO_PHONE)
            )

    /**
     * Bypasses the transformer, because the caller supplies both the appointment id and the number
     * directly.
     */
    fun updateOnCallPhoneNumber(pAppointmentId: Int, pPhoneNumber: String): Single<Boolean> =
        patientCenter.updateAppointmentPhoneNumber(pAppointmentId, pPhoneNumber)

    /**
     * The transformer reduces the list to an Optional of its first element and zips it with the
     * account phone. When the account stream completes empty, the phone becomes "", so the zip
     * still fires. If the upstream list Maybe is empty, the whole result is empty.
     */
    private fun appointmentIdAndStatusTransformer(
            pStatus: MdlPatientAppointmentOnCallUpdateStatus,
            pPhoneNumber: String = ""
    ): MaybeTransformer<List<MdlPatientUpcomingAppointment>, MdlPatientAppointmentOnCallPutStatus> =
            MaybeTransformer { upcomingAppointmentsMaybe ->
                upcomingAppointmentsMaybe
                        .map { upcomingAppointments ->
                            upcomingAppointments.firstOrNull()?.let { Optional.of(it) }
                                    ?: Optional.absent<MdlPatientUpcomingAppointment>()
                        }
                        .zipWith(
                                updatedAccountDetail
                                        .flatMapOptional { patient -> patient.phone }
                                        .defaultIfEmpty(""),
                                BiFunction { upcomingAppointmentOptional, localPhoneNumber ->
                                    val appointmentId = upcomingAppointmentOptional.orNull()?.id?.or(0)?: 0
                                    // An absent first appointment and an appointment with an
                                    // absent id both collapse to 0 here, so 0 means there is
                                    // nothing to update, and the result is empty rather than an
                                    // error.
                                    if (appointmentId == 0) {
                                        return@BiFunction Maybe.empty<MdlPatientAppointmentOnCallPutStatus>()
                                    } else {
                                        // Suppose the first appointment has id 42, no call-in
                                        // number, an account phone P, and status ESCALATE: this
                                        // sends ESCALATE with number P for appointment 42. With
                                        // UPDATE_PHONE_NUMBRE, pPhoneNumber is sent and the update
                                        // value becomes KEEP_WAITING. The nested Maybe is
                                        // unwrapped by the flatMap below.
                                        return@BiFunction patientCenter.updateOnCallAppointmentStatus(
                                                appointmentId,
                                                MdlPatientAppointmentOnCallPutStatus.builder()
                                                        .customerCallInNumber(
                                                                if (pStatus === MdlPatientAppointmentOnCallUpdateStatus.UPDATE_PHONE_NUMBRE)
                                                                    pPhoneNumber
                                                                else
                                                                    upcomingAppointmentOptional.orNull()?.customerCallInNumber?.or(localPhoneNumber)?: ""
                                                        )
                                                        .update(if (pStatus === MdlPatientAppointmentOnCallUpdateStatus.UPDATE_PHONE_NUMBRE)
                                                            MdlPatientAppointmentOnCallUpdateStatus.KEEP_WAITING
                                                        else
                                                            pStatus)
                                                        .build()
                                        )
                                    }
                                }
                        )
                        .flatMap { it }
            }

    companion object {

        /**
         * This is 15 seconds, which is 15000 ms between the end of one status poll and the next
         * subscription.
         */
        private val POLLING_PROVIDER_READY_DELAY_MILLISECONDS = TimeUnit.SECONDS.toMillis(15L)
    }

}
