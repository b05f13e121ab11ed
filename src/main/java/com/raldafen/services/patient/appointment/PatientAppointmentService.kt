/*
 * Declares the patient appointment operations as RxJava types whose return type tells the caller
 * what to expect. A Single yields one value or an error. A Maybe may also complete with no value.
 * A Completable reports only success or failure. Apart from postRating, getClaimForm and
 * getAppointmentTranslationServicesLanguageList, every operation takes the patient id first, and
 * many then take an appointment id.
 */
package com.raldafen.services.patient.appointment

import com.raldafen.models.api.MdlAppointmentConfirmationAlternativeQuestionSetup
import com.raldafen.models.api.MdlAppointmentScheduleResult
import com.raldafen.models.api.MdlCancelRequest
import com.raldafen.models.api.MdlGetAfterConsultationInstructionsResponse
import com.raldafen.models.api.MdlInviteParticipantAppointmentRequest
import com.raldafen.models.api.MdlPatientAppointmentVideoBackendSupport
import com.raldafen.models.api.MdlPatientAppointmentVideoTechnologyRequest
import com.raldafen.models.api.MdlPatientRatingRequest
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.api.MdlWaitingTimesResponse
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.enumz.MdlVideoTechnology
import com.raldafen.models.model.MdlApiSession
import com.raldafen.models.model.MdlOnCallConsultationRequest
import com.raldafen.models.model.MdlOnCallConsultationResponse
import com.raldafen.models.model.MdlPatientAppointment
import com.raldafen.models.model.MdlPatientAppointmentOnCallGetStatus
import com.raldafen.models.model.MdlPatientAppointmentOnCallPutStatus
import com.raldafen.models.model.MdlPatientRequestAppointmentInfo
import com.raldafen.models.model.MdlPatientRequestedAppointment
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfo
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlRescheduleConsultationResponse
import com.raldafen.models.model.MdlTranslationServicesLanguage
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Date

interface PatientAppointmentService {

    /**
     * pPage and pPageSize pick one slice of the history, and pPhotoSizeQueryParam travels with the
     * same request.
     */
    fun getAppointmentHistory(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pPage: Int, pPageSize: Int): Single<List<MdlPatientAppointment>>

    fun postRating(pMdlPatientRatingRequest: MdlPatientRatingRequest): Completable

    fun getSwitchToPhoneInfo(pPatientId: Int, pAppointmentId: Int): Single<Boolean>

    fun getWaitingTimes(pPatientId: Int, pStateAbbrev: String): Single<MdlWaitingTimesResponse>

    /**
     * pImpersonation is passed with the request here, as it is for getUpcomingOnCallAppointments,
     * which has the same signature.
     */
    fun getUpcomingAppointments(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pImpersonation: Boolean): Single<List<MdlPatientUpcomingAppointment>>

    fun getRequestedAppointments(pPatientId: Int): Single<List<MdlPatientRequestedAppointment>>

    fun getUpcomingOnCallAppointments(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pImpersonation: Boolean): Single<List<MdlPatientUpcomingAppointment>>

    fun getRescheduleOption(pPatientId: Int, pAppointmentId: Int): Single<MdlRescheduleOptionGetResponse>

    /**
     * Returns Maybe, so a subscriber must handle completion with no result as well as errors.
     */
    fun schedule(pPatientId: Int, pPatientScheduleAppointmentInfo: MdlPatientScheduleAppointmentInfo): Maybe<MdlAppointmentScheduleResult>

    fun request(pPatientId: Int, pPatientRequestAppointmentInfo: MdlPatientRequestAppointmentInfo): Completable

    /**
     * Takes the cancel reason as a request object, and the Int it yields is whatever the
     * implementation emits.
     */
    fun cancel(pPatientId: Int, pAppointmentId: Int, pReason: MdlCancelRequest): Single<Int>

    /**
     * pCocqId is nullable, so the summary can be requested without it.
     */
    fun getConsultationSummary(pPatientId: Int, pAppointmentId: Int, pCocqId: Int?): Single<MdlGetAfterConsultationInstructionsResponse>

    /**
     * Takes a full URL and a cookie instead of ids and yields the raw Retrofit Response. The
     * caller therefore checks the status code itself and must close the ResponseBody after reading
     * it.
     */
    fun getClaimForm(pClaimFormUrl: String, pCookie: String): Single<Response<ResponseBody>>

    fun createOnCallConsultation(pPatientId: Int, pOnCallConsultationRequest: MdlOnCallConsultationRequest): Single<MdlOnCallConsultationResponse>

    fun rescheduleConsultation(pPatientId: Int, pAppointmentId: Int, pAppointmentTime: Date, pProviderId: Int): Single<MdlRescheduleConsultationResponse>

    /**
     * Maybe<Boolean> allows three outcomes: true, false, or completion with no value.
     */
    fun isProviderReadyForAppointment(pPatientId: Int, pAppointmentId: Int): Maybe<Boolean>

    fun updateOnCallAppointmentStatus(pPatientId: Int, pAppointmentId: Int,
                                      pAppointmentOnCallPutStatus: MdlPatientAppointmentOnCallPutStatus): Maybe<MdlPatientAppointmentOnCallPutStatus>

    fun getOnCallAppointmentStatus(pPatientId: Int, pAppointmentId: Int): Maybe<MdlPatientAppointmentOnCallGetStatus>

    /**
     * Takes the same paging and photo-size parameters as getAppointmentHistory but yields one
     * Boolean for the given appointment.
     */
    fun isEnded(pPatientId: Int, pAppointmentId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pPage: Int, pPageSize: Int): Single<Boolean>

    fun isCompleted(pPatientId: Int, pAppointmentId: Int): Single<Boolean>

    fun updateVideoTechnology(pPatientId: Int, pAppointmentId: Int, pVideoTechnology: MdlVideoTechnology): Single<MdlVideoTechnology>

    /**
     * Unlike updateVideoTechnology, which sends and returns MdlVideoTechnology, this sends a
     * backend-support description and yields a video technology request.
     */
    fun determineVideoBackend(pPatientId: Int, pAppointmentId: Int,
                              pVideoTechnology: MdlPatientAppointmentVideoBackendSupport): Single<MdlPatientAppointmentVideoTechnologyRequest>

    fun notifyPatientEnteredWaitingRoom(pPatientId: Int, pAppointmentId: Int): Completable

    fun getAppointmentConfirmationPreload(pPatientId: Int): Single<List<String>>

    fun getNotAvailableSetupInformation(pPatientId: Int, pProviderTypeId: Int): Single<MdlAppointmentConfirmationAlternativeQuestionSetup>

    fun getAppointmentTranslationServicesLanguageList(pTranslationOnly: Boolean): Single<List<MdlTranslationServicesLanguage>>

    fun updateAppointmentPhoneNumber(pPatientId: Int, pAppointmentId: Int, pPhoneNumber: String): Single<Boolean>

    fun getTwilioJwt(pPatientId: Int, pAppointmentId: Int): Single<MdlApiSession>

    /**
     * Yields Single<Any>, as do the next three operations, so callers can rely only on success or
     * error and not on the value's type.
     */
    fun inviteParticipantIntoAppointment(pPatientId: Int, pAppointmentId: Int,
                                         pInviteeInformation: MdlInviteParticipantAppointmentRequest): Single<Any>

    /**
     * Identifies the invitee by a token string rather than by the request object used for
     * inviting.
     */
    fun uninviteParticipantIntoAppointment(pPatientId: Int, pAppointmentId: Int, pInviteeToken: String): Single<Any>

    fun cancelRequestedAppointment(pPatientId: Int, pAppointmentId: Int): Single<Any>

    fun remindProviderAboutRequestedAppointment(pPatientId: Int, pAppointmentId: Int): Single<Any>
}
