/*
 * Adapts PatientAppointmentApi calls into the reactive results the PatientAppointmentService
 * interface declares. Many methods forward patient and appointment ids to one api call and unwrap
 * optional response fields with flatMapOptional. When a field is absent they substitute an empty
 * list or a default value, and some route failures through ErrorTransformer so they surface as
 * typed appointment errors. Appointment lists pass through PhotoUrlHelper transformers keyed on
 * the requested photo size before being collected again. The class holds only its two injected
 * collaborators; isEnded builds on getAppointmentHistory, and the two upcoming-appointment methods
 * share one endpoint and differ only by a waiting-room filter.
 */
package com.raldafen.services.patient.appointment

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlAppointmentConfirmationAlternativeQuestionSetup
import com.raldafen.models.api.MdlAppointmentScheduleResult
import com.raldafen.models.api.MdlCancelRequest
import com.raldafen.models.api.MdlInviteParticipantAppointmentRequest
import com.raldafen.models.api.MdlPatientAppointmentOnCallPutStatusResponse
import com.raldafen.models.api.MdlPatientAppointmentVideoBackendSupport
import com.raldafen.models.api.MdlPatientAppointmentVideoTechnologyRequest
import com.raldafen.models.api.MdlPatientRatingRequest
import com.raldafen.models.api.MdlPhoneNumber
import com.raldafen.models.api.MdlRequestPatientAppointmentRequest
import com.raldafen.models.api.MdlSchedulePatientAppointmentRequest
import com.raldafen.models.api.MdlSwitchToPhone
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
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlAppointmentCanceledError
import com.raldafen.services.error.MdlEnteredWaitingRoomError
import com.raldafen.services.error.MdlPatientAppointmentError
import com.raldafen.services.error.MdlPatientAppointmentOnCallError
import com.raldafen.services.error.MdlPatientAppointmentV2Error
import com.raldafen.services.exception.model.MdlAppointmentCanceledException
import com.raldafen.services.exception.model.MdlAppointmentCompletedException
import com.raldafen.services.exception.model.MdlAppointmentMissedException
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date

/**
 * Both collaborators come from the caller; api backs every method, while photoUrlHelper is used
 * only to rewrite photo URLs on appointment lists.
 */
class PatientAppointmentServiceImpl(
    private val api: PatientAppointmentApi,
    private val photoUrlHelper: PhotoUrlHelper
) : PatientAppointmentService {

    /**
     * Returns one page of past appointments. pPage and pPageSize go to the api untouched, and
     * pPhotoSizeQueryParam only affects the photo URL rewrite applied to each entry.
     */
    override fun getAppointmentHistory(
        pPatientId: Int,
        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam,
        pPage: Int,
        pPageSize: Int
    ): Single<List<MdlPatientAppointment>> {
        // When the history response has no appointments field the chain completes empty and
        // toSingle falls back to a fresh empty ArrayList, so callers get an empty list rather than
        // an error.
        return api.getAppointmentHistory(pPatientId, pPage, pPageSize)
            .flatMapOptional { appointmentHistory -> appointmentHistory.appointments }
            .toSingle(ArrayList())
            .flatMap { patientProviders ->
                if (patientProviders.isEmpty()) {
                    // An empty list is returned as is, skipping the photo transformer and its
                    // per-item stream.
                    Single.just(patientProviders)
                } else {
                    // Each appointment is streamed through the photo URL transformer and gathered
                    // back into one list with toList.
                    Observable.fromIterable(patientProviders)
                        .compose(photoUrlHelper.appointmentPhotoUrlTransformer(pPhotoSizeQueryParam))
                        .toList()
                }
            }
    }

    /**
     * The request must carry a patientId, because get() is called on it without a check, so an
     * absent value fails here before any api call is made.
     */
    override fun postRating(pMdlPatientRatingRequest: MdlPatientRatingRequest) =
        api.postRating(pMdlPatientRatingRequest.patientId.get(), pMdlPatientRatingRequest)

    override fun getSwitchToPhoneInfo(pPatientId: Int, pAppointmentId: Int): Single<Boolean> {
        // The answer is true only when the appointment info is present and its switch_to_phone
        // flag is present and true; an absent appointment, a null flag or an absent flag value all
        // give false.
        return api.getAppointmentInfo(pPatientId, pAppointmentId)
            .map { response ->
                when (val mdlSwitchToPhone: MdlSwitchToPhone? = response.appointment.orNull()) {
                    null -> false
                    else -> mdlSwitchToPhone.switch_to_phone?.or(false) == true
                }
            }
    }

    override fun getWaitingTimes(
        pPatientId: Int,
        pStateAbbrev: String
    ) = api.getWaitingTimes(pPatientId, pStateAbbrev)

    /**
     * Unwraps patientProfile and then upcomingAppointmentList. If either is absent, defaultIfEmpty
     * supplies an empty list, so flatMapSingle always receives a value and the result is an empty
     * list rather than an error.
     */
    override fun getUpcomingAppointments(
        pPatientId: Int,
        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam,
        pImpersonation: Boolean
    ): Single<List<MdlPatientUpcomingAppointment>> {
        return api.getUpcomingAppointments(pPatientId, pImpersonation)
            .flatMapOptional { appointmentsInfo -> appointmentsInfo.patientProfile }
            .flatMapOptional { profile -> profile.upcomingAppointmentList }
            .defaultIfEmpty(ArrayList())
            .flatMapSingle { appointmentList ->
                Observable.fromIterable(appointmentList)
                    .compose(photoUrlHelper.appointmentProviderPhotoUrlTransformer(pPhotoSizeQueryParam))
                    .toList()
            }
    }

    /**
     * defaultIfEmpty guarantees a value before toSingle(), which would otherwise fail on an empty
     * Maybe, so a response without appointmentRequest yields an empty list.
     */
    override fun getRequestedAppointments(pPatientId: Int): Single<List<MdlPatientRequestedAppointment>> {
        return api.getRequestedAppointments(pPatientId)
            .flatMapOptional { response -> response.appointmentRequest }
            .defaultIfEmpty(ArrayList())
            .map { it }
            .toSingle()
    }

    /**
     * Uses the same endpoint and unwrapping as getUpcomingAppointments but keeps only appointments
     * flagged isInWaitingRoom, and an absent flag counts as false. For example, three upcoming
     * appointments of which one is in the waiting room give a one-element list. The filter runs
     * before the photo transformer, so only kept entries are rewritten.
     */
    override fun getUpcomingOnCallAppointments(
        pPatientId: Int,
        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam,
        pImpersonation: Boolean
    ): Single<List<MdlPatientUpcomingAppointment>> {
        return api.getUpcomingAppointments(pPatientId, pImpersonation)
            .flatMapOptional { appointmentsInfo -> appointmentsInfo.patientProfile }
            .flatMapOptional { profile -> profile.upcomingAppointmentList }
            .defaultIfEmpty(ArrayList())
            .flatMapSingle { appointmentList ->
                Observable.fromIterable(appointmentList)
                    .filter { it.isInWaitingRoom.or(false) }
                    .compose(photoUrlHelper.appointmentProviderPhotoUrlTransformer(pPhotoSizeQueryParam))
                    .toList()
            }
    }

    override fun getRescheduleOption(pPatientId: Int, pAppointmentId: Int) =
        api.getRescheduleOption(pPatientId, pAppointmentId)

    /**
     * Wraps the schedule info in a request body and returns a Maybe that completes empty when the
     * response carries no scheduleResult.
     */
    override fun schedule(
        pPatientId: Int,
        pPatientScheduleAppointmentInfo: MdlPatientScheduleAppointmentInfo
    ): Maybe<MdlAppointmentScheduleResult> {
        val request = MdlSchedulePatientAppointmentRequest.builder()
            .patientScheduleAppointmentInfo(pPatientScheduleAppointmentInfo)
            .build()

        // Error interpretation is composed before flatMapOptional, so failures of api.schedule
        // itself are mapped using MdlPatientAppointmentV2Error.
        return api.schedule(pPatientId, request)
            .compose(
                ErrorTransformer.interpretUnprocessableEntityErrorMessage(
                    MdlPatientAppointmentV2Error::class.java
                )
            )
            .flatMapOptional { appointmentResponse -> appointmentResponse.scheduleResult }
    }

    override fun request(
        pPatientId: Int,
        pPatientRequestAppointmentInfo: MdlPatientRequestAppointmentInfo
    ): Completable {
        val request = MdlRequestPatientAppointmentRequest.builder()
            .patientRequestAppointmentInfo(pPatientRequestAppointmentInfo)
            .build()
        // Completes with no value; failures pass through the conflict interpretation keyed to
        // MdlPatientAppointmentV2Error, the same error class schedule uses for its
        // unprocessable-entity case.
        return api.request(pPatientId, request)
            .compose(
                ErrorTransformer.interpretCompletableConflictErrorMessage(
                    MdlPatientAppointmentV2Error::class.java
                )
            )
    }

    override fun cancel(
        pPatientId: Int,
        pAppointmentId: Int,
        pReason: MdlCancelRequest
    ): Single<Int> {
        // The api call completes without a value, so toSingleDefault emits the caller's
        // pAppointmentId on success to tell subscribers which appointment was canceled; failures
        // still arrive as errors.
        return api.cancel(pPatientId, pAppointmentId, pReason)
            .toSingleDefault(pAppointmentId)
    }

    /**
     * pCocqId is nullable and is forwarded without a check.
     */
    override fun getConsultationSummary(pPatientId: Int, pAppointmentId: Int, pCocqId: Int?) =
        api.getConsultationSummary(pPatientId, pAppointmentId, pCocqId)

    /**
     * Takes a full URL and a cookie rather than patient ids, and forwards both untouched.
     */
    override fun getClaimForm(pClaimFormUrl: String, pCookie: String) =
        api.getClaimForm(pClaimFormUrl, pCookie)

    /**
     * A response that reports isError() is turned into a failed Single built from its errors text.
     * Because this check comes before the two compose steps, that error and any api failure both
     * pass through the unprocessable-entity interpretation first and the conflict interpretation
     * second.
     */
    @Deprecated("We are just deprecating this method since it's a little coupled with some integration tests we will need more time to remove completely it.")
    override fun createOnCallConsultation(
        pPatientId: Int,
        pOnCallConsultationRequest: MdlOnCallConsultationRequest
    ): Single<MdlOnCallConsultationResponse> {
        return api.createOnCallAppointment(pPatientId, pOnCallConsultationRequest)
            .flatMap { onCallConsultationResponse ->
                if (onCallConsultationResponse.isError()) {
                    Single.error(
                        MdlPatientAppointmentError.withErrorMessage(
                            onCallConsultationResponse.errors.or(
                                ""
                            )
                        ).exception
                    )
                } else {
                    Single.just(onCallConsultationResponse)
                }
            }
            .compose(
                ErrorTransformer.interpretUnprocessableEntityErrorMessage(
                    MdlPatientAppointmentOnCallError::class.java
                )
            )
            .compose(
                ErrorTransformer.interpretConflictErrorMessage(
                    MdlPatientAppointmentError::class.java
                )
            )
    }

    /**
     * Follows the same error-in-body pattern as createOnCallConsultation, except the message comes
     * from the response's error field rather than errors; the same two interpretations run in the
     * same order.
     */
    override fun rescheduleConsultation(
        pPatientId: Int,
        pAppointmentId: Int,
        pAppointmentTime: Date,
        pProviderId: Int
    ): Single<MdlRescheduleConsultationResponse> {
        return api.getRescheduleAppointment(pPatientId, pAppointmentId, pAppointmentTime, pProviderId)
            .flatMap { rescheduleConsultationResponse ->
                if (rescheduleConsultationResponse.isError()) {
                    Single.error(
                        MdlPatientAppointmentError.withErrorMessage(
                            rescheduleConsultationResponse.error.or(
                                ""
                            )
                        ).exception
                    )
                } else {
                    Single.just(rescheduleConsultationResponse)
                }
            }
            .compose(
                ErrorTransformer.interpretUnprocessableEntityErrorMessage(
                    MdlPatientAppointmentOnCallError::class.java
                )
            )
            .compose(
                ErrorTransformer.interpretConflictErrorMessage(
                    MdlPatientAppointmentError::class.java
                )
            )
    }

    /**
     * Errors are interpreted against MdlAppointmentCanceledError, and a response without
     * providerStatus gives an empty Maybe rather than false, so callers must handle a value, an
     * empty completion or an error.
     */
    override fun isProviderReadyForAppointment(pPatientId: Int, pAppointmentId: Int): Maybe<Boolean> {
        return api.getProviderStatus(pPatientId, pAppointmentId)
            .compose(
                ErrorTransformer.interpretUnprocessableEntityErrorMessage(
                    MdlAppointmentCanceledError::class.java
                )
            )
            .flatMapOptional { providerStatusResponse -> providerStatusResponse.providerStatus }
    }

    override fun updateOnCallAppointmentStatus(
        pPatientId: Int,
        pAppointmentId: Int,
        pAppointmentOnCallPutStatus: MdlPatientAppointmentOnCallPutStatus
    ): Maybe<MdlPatientAppointmentOnCallPutStatus> {
        // The status to send is wrapped with a builder named as a response type and used as the
        // request body. The Maybe emits the status returned by the api, or completes empty if
        // appointmentStatus is absent.
        val response = MdlPatientAppointmentOnCallPutStatusResponse.builder()
            .appointmentStatus(pAppointmentOnCallPutStatus)
            .build()
        return api.updateOnCallAppointmentStatus(pPatientId, pAppointmentId, response)
            .flatMapOptional { statusResponse -> statusResponse.appointmentStatus }
    }

    /**
     * Completes empty when the status response carries no appointmentStatus.
     */
    override fun getOnCallAppointmentStatus(pPatientId: Int, pAppointmentId: Int): Maybe<MdlPatientAppointmentOnCallGetStatus> {
        return api.getOnCallAppointmentStatus(pPatientId, pAppointmentId)
            .flatMapOptional { statusResponse -> statusResponse.appointmentStatus }
    }

    /**
     * Only the single page selected by pPage and pPageSize is searched, so an appointment listed
     * on another page reports false; with a page size of 10, the page holding entries one to ten
     * gives false for the 15th entry. Entries without an id are skipped, the first match maps to
     * true, and defaultIfEmpty(false) ensures firstOrError always has an element.
     */
    override fun isEnded(
        pPatientId: Int,
        pAppointmentId: Int,
        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam,
        pPage: Int,
        pPageSize: Int
    ): Single<Boolean> {
        // An appointment counts as ended once it shows up in the history
        return getAppointmentHistory(
            pPatientId,
            pPhotoSizeQueryParam,
            pPage,
            pPageSize
        )
            .flatMap { history ->
                Observable.fromIterable(history)
                    .flatMapOptional { appointmentRequestInfo -> appointmentRequestInfo.id }
                    .filter { id -> id == pAppointmentId }
                    .map { true }
                    .defaultIfEmpty(false)
                    .firstOrError()
            }
    }

    /**
     * Any successful provider status maps to false, whatever its content.
     */
    override fun isCompleted(pPatientId: Int, pAppointmentId: Int): Single<Boolean> {
        // A readable provider status means the appointment is still active;
        // canceled, missed or completed errors mean it is over
        return api.getProviderStatus(pPatientId, pAppointmentId)
            .compose(
                ErrorTransformer.interpretUnprocessableEntityErrorMessage(
                    MdlAppointmentCanceledError::class.java
                )
            )
            .map { false }
            .onErrorResumeNext { throwable ->
                if (throwable is MdlAppointmentCanceledException
                    || throwable is MdlAppointmentMissedException
                    || throwable is MdlAppointmentCompletedException
                ) {
                    // After the canceled-error interpretation, these three exception types all
                    // mean the appointment is finished, so the error becomes a true result.
                    Single.just(true)
                } else {
                    // Every other failure is passed on unchanged rather than read as an answer.
                    Single.error(throwable)
                }
            }
    }

    override fun updateVideoTechnology(
        pPatientId: Int,
        pAppointmentId: Int,
        pVideoTechnology: MdlVideoTechnology
    ): Single<MdlVideoTechnology> {
        // The api call returns no body, so the Single echoes pVideoTechnology once the update
        // completes; the value is the one requested, not one read back from the server.
        return api.updateAppointmentVideoTechnology(
            pPatientId,
            pAppointmentId,
            MdlPatientAppointmentVideoTechnologyRequest.withVideoBackend(pVideoTechnology)
        )
            .toSingleDefault(pVideoTechnology)
    }

    override fun determineVideoBackend(
        pPatientId: Int,
        pAppointmentId: Int,
        pVideoTechnology: MdlPatientAppointmentVideoBackendSupport
    ): Single<MdlPatientAppointmentVideoTechnologyRequest> {
        // Passes the supported-backend description straight to the api and returns the api's video
        // technology request unmodified.
        return api.determineVideoBackend(pPatientId, pAppointmentId, pVideoTechnology)
    }

    override fun notifyPatientEnteredWaitingRoom(
        pPatientId: Int,
        pAppointmentId: Int
    ): Completable {
        // The third argument is a fixed body value, and a not-found failure is interpreted against
        // MdlEnteredWaitingRoomError.
        return api.notifyPatientEnteredWaitingRoom(pPatientId, pAppointmentId, "")
            .compose(
                ErrorTransformer.interpretCompletableNotFoundErrorMessage(
                    MdlEnteredWaitingRoomError::class.java
                )
            )
    }

    override fun getAppointmentConfirmationPreload(pPatientId: Int): Single<List<String>> {
        // Three nested optional levels are unwrapped in turn; if confirmationPreload,
        // surveyQuestion or options is absent at any level, the chain ends empty and toSingle
        // returns an empty list.
        return api.getAppointmentConfirmationPreload(pPatientId)
            .flatMapOptional { appointmentConfirmationPreloadResponse -> appointmentConfirmationPreloadResponse.confirmationPreload }
            .flatMapOptional { appointmentConfirmationPreload -> appointmentConfirmationPreload.surveyQuestion }
            .flatMapOptional { appointmentConfirmationSurveyQuestion -> appointmentConfirmationSurveyQuestion.options }
            .toSingle(ArrayList())
    }

    override fun getNotAvailableSetupInformation(
        pPatientId: Int,
        pProviderTypeId: Int
    ): Single<MdlAppointmentConfirmationAlternativeQuestionSetup> {
        return api.getNotAvailableSetupInformation(pPatientId, pProviderTypeId)
    }

    override fun getAppointmentTranslationServicesLanguageList(pTranslationOnly: Boolean): Single<List<MdlTranslationServicesLanguage>> {
        // pTranslationOnly is forwarded as is, and a response without languageList yields an empty
        // list instead of an error.
        return api.getAppointmentTranslationServicesLanguageList(pTranslationOnly)
            .flatMapOptional { languageListResponse -> languageListResponse.languageList }
            .toSingle(ArrayList())
    }

    override fun updateAppointmentPhoneNumber(pPatientId: Int, pAppointmentId: Int, pPhoneNumber: String): Single<Boolean> {
        // The raw number string becomes the customerCallInNumber of the request body. Success
        // always maps to true, while a failed update surfaces as an error, never as false.
        return api.updateAppointmentPhoneNumber(
            pPatientId,
            pAppointmentId,
            MdlPhoneNumber.builder().customerCallInNumber(pPhoneNumber).build()
        )
            .toSingle { true }
    }

    /**
     * The session comes straight from the api with no unwrapping or error interpretation, as do
     * the invite, uninvite, cancel-request and remind calls below, which return whatever the api
     * yields as Any.
     */
    override fun getTwilioJwt(pPatientId: Int, pAppointmentId: Int): Single<MdlApiSession> {
        return api.getTwilioJwt(pPatientId, pAppointmentId)
    }

    override fun inviteParticipantIntoAppointment(pPatientId: Int, pAppointmentId: Int,
                                                  pInviteeInformation: MdlInviteParticipantAppointmentRequest): Single<Any> {
        return api.inviteParticipantIntoAppointment(pPatientId, pAppointmentId, pInviteeInformation)
    }

    /**
     * The invitee is identified here by pInviteeToken, not by the request object used when
     * inviting.
     */
    override fun uninviteParticipantIntoAppointment(pPatientId: Int, pAppointmentId: Int, pInviteeToken: String): Single<Any> {
        return api.uninviteParticipantIntoAppointment(pPatientId, pAppointmentId, pInviteeToken)
    }

    override fun cancelRequestedAppointment(pPatientId: Int, pAppointmentId: Int): Single<Any> {
        return api.cancelRequestedAppointment(pPatientId, pAppointmentId)
    }

    override fun remindProviderAboutRequestedAppointment(pPatientId: Int, pAppointmentId: Int): Single<Any> {
        return api.remindProviderAboutRequestedAppointment(pPatientId, pAppointmentId)
    }
}
