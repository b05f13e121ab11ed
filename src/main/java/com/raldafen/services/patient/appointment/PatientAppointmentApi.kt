/*
 * Retrofit endpoints for a patient's appointments: history, scheduling and requests, cancelling
 * and rescheduling, on-call consultations, video backend negotiation, the waiting room,
 * confirmation setup, translation languages, and invitees. Most paths are built from ENDPOINT or
 * APPOINTMENT_ENDPOINT, so callers must pass a patient id and, where the path needs it, an
 * appointment id. Calls with no useful response body return Completable or Single<Any>. The claim
 * form is the exception: it is fetched from an absolute URL with a cookie header and returned as a
 * raw response.
 */
package com.raldafen.services.patient.appointment

import com.raldafen.models.api.MdlAppointmentConfirmationAlternativeQuestionSetup
import com.raldafen.models.api.MdlAppointmentConfirmationPreloadResponse
import com.raldafen.models.api.MdlAppointmentTranslationServiceResponse
import com.raldafen.models.api.MdlCancelRequest
import com.raldafen.models.api.MdlGetAfterConsultationInstructionsResponse
import com.raldafen.models.api.MdlGetPatientUpcomingAppointmentResponse
import com.raldafen.models.api.MdlInviteParticipantAppointmentRequest
import com.raldafen.models.api.MdlPatientAppointmentHistoryResponse
import com.raldafen.models.api.MdlPatientAppointmentOnCallGetStatusResponse
import com.raldafen.models.api.MdlPatientAppointmentOnCallPutStatusResponse
import com.raldafen.models.api.MdlPatientAppointmentVideoBackendSupport
import com.raldafen.models.api.MdlPatientAppointmentVideoTechnologyRequest
import com.raldafen.models.api.MdlPatientProfileGetResponse
import com.raldafen.models.api.MdlPatientRatingRequest
import com.raldafen.models.api.MdlPhoneNumber
import com.raldafen.models.api.MdlRequestPatientAppointmentRequest
import com.raldafen.models.api.MdlRequestedAppointmentsGetResponse
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.api.MdlSchedulePatientAppointmentRequest
import com.raldafen.models.api.MdlSchedulePatientAppointmentResponse
import com.raldafen.models.api.MdlWaitingTimesResponse
import com.raldafen.models.model.MdlApiSession
import com.raldafen.models.model.MdlOnCallConsultationRequest
import com.raldafen.models.model.MdlOnCallConsultationResponse
import com.raldafen.models.model.MdlPatientAppointmentProviderStatus
import com.raldafen.models.model.MdlRescheduleConsultationResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.Date

interface PatientAppointmentApi {
    companion object {
        /**
         * Base path for patient-scoped calls; every method whose path contains patient_id supplies
         * it through a Path parameter of that name.
         */
        const val ENDPOINT = "api/v1/patients/{patient_id}"
        /**
         * Nests under ENDPOINT, so calls using it need both ids; for example, patient 7 and
         * appointment 42 give api/v1/patients/7/appointments/42.
         */
        const val APPOINTMENT_ENDPOINT = "$ENDPOINT/appointments/{appointment_id}"
    }

    /**
     * Paged by page and per_page query values, like the message endpoints.
     */
    @GET("$ENDPOINT/appointments/history")
    fun getAppointmentHistory(@Path("patient_id") pPatientId: Int,
                              @Query("page") pPage: Int,
                              @Query("per_page") pPerPage: Int): Single<MdlPatientAppointmentHistoryResponse>

    /**
     * Posted at patient level rather than under APPOINTMENT_ENDPOINT, and completes with no body.
     */
    @POST("$ENDPOINT/ratings")
    fun postRating(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlPatientRatingRequest): Completable

    /**
     * The bare appointment path returns its details in an upcoming-appointment response type.
     */
    @GET(APPOINTMENT_ENDPOINT)
    fun getAppointmentInfo(@Path("patient_id") pPatientId: Int,
                           @Path("appointment_id") pAppointmentId: Int): Single<MdlGetPatientUpcomingAppointmentResponse>

    /**
     * Waiting times are filtered by a state abbreviation sent as the state query parameter.
     */
    @GET("$ENDPOINT/waiting_times")
    fun getWaitingTimes(@Path("patient_id") pPatientId: Int, @Query("state") pStateAbbrev: String): Single<MdlWaitingTimesResponse>

    /**
     * The impersonation flag goes as a query value, and the result arrives in a patient profile
     * response type.
     */
    @GET("$ENDPOINT/appointments/upcoming")
    fun getUpcomingAppointments(@Path("patient_id") pPatientId: Int,
                                @Query("impersonation") pImpersonation: Boolean): Single<MdlPatientProfileGetResponse>

    /**
     * Appointment requests live under appointment_requests and are addressed by request_id in the
     * cancel and reminder calls at the end, not by appointment_id.
     */
    @GET("$ENDPOINT/appointment_requests")
    fun getRequestedAppointments(@Path("patient_id") pPatientId: Int): Single<MdlRequestedAppointmentsGetResponse>

    @GET("$APPOINTMENT_ENDPOINT/reschedule_option")
    fun getRescheduleOption(@Path("patient_id") pPatientId: Int,
                            @Path("appointment_id") pAppointmentId: Int): Single<MdlRescheduleOptionGetResponse>

    /**
     * Scheduling returns a response body, while request below only completes; the two post to
     * different collections.
     */
    @POST("$ENDPOINT/appointments")
    fun schedule(@Path("patient_id") pPatientId: Int,
                 @Body pRequest: MdlSchedulePatientAppointmentRequest): Single<MdlSchedulePatientAppointmentResponse>

    @POST("$ENDPOINT/appointment_requests")
    fun request(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlRequestPatientAppointmentRequest): Completable

    /**
     * Cancel is a PUT on the appointment with the reason in the body, not a DELETE.
     */
    @PUT("$APPOINTMENT_ENDPOINT/cancel")
    fun cancel(@Path("patient_id") pPatientId: Int,
               @Path("appointment_id") pAppointmentId: Int,
               @Body pReason: MdlCancelRequest): Completable

    /**
     * cocq_id is nullable; Retrofit leaves a null Query value out of the URL, so passing null
     * fetches the summary without that parameter.
     */
    @GET("$APPOINTMENT_ENDPOINT/consultation_summary")
    fun getConsultationSummary(@Path("patient_id") pPatientId: Int,
                               @Path("appointment_id") pAppointmentId: Int,
                               @Query("cocq_id") pCocqId: Int?): Single<MdlGetAfterConsultationInstructionsResponse>

    /**
     * Has no relative path. The Url parameter supplies the full claim form address in place of the
     * base URL, and the Cookie header is sent as given. The raw Response<ResponseBody> keeps the
     * status and headers and leaves reading the bytes to the caller.
     */
    @GET
    fun getClaimForm(@Url pClaimFormUrl: String, @Header("Cookie") pCookie: String): Single<Response<ResponseBody>>

    /**
     * Creates an on-call consultation and returns the server's response for it.
     */
    @POST("$ENDPOINT/on_call_appointments")
    fun createOnCallAppointment(@Path("patient_id") pPatientId: Int,
                                @Body pRequest: MdlOnCallConsultationRequest): Single<MdlOnCallConsultationResponse>

    /**
     * Despite the get prefix this is a PUT. The Date query value is turned into text by the
     * configured string converter, or by toString if no converter handles Date.
     */
    @PUT("$APPOINTMENT_ENDPOINT/reschedule")
    fun getRescheduleAppointment(@Path("patient_id") pPatientId: Int,
                                 @Path("appointment_id") pAppointmentId: Int,
                                 @Query("appointment_time") pAppointmentTime: Date,
                                 @Query("provider_id") pProviderId: Int): Single<MdlRescheduleConsultationResponse>

    /**
     * Reads the provider's status for one appointment.
     */
    @GET("$APPOINTMENT_ENDPOINT/provider_status")
    fun getProviderStatus(@Path("patient_id") pPatientId: Int,
                          @Path("appointment_id") pAppointmentId: Int): Single<MdlPatientAppointmentProviderStatus>

    /**
     * The request body uses the same type as the response. The GET below reads the status with a
     * different response type.
     */
    @PUT("$APPOINTMENT_ENDPOINT/on_call_status")
    fun updateOnCallAppointmentStatus(@Path("patient_id") pPatientId: Int,
                                      @Path("appointment_id") pAppointmentId: Int,
                                      @Body pRequest: MdlPatientAppointmentOnCallPutStatusResponse): Single<MdlPatientAppointmentOnCallPutStatusResponse>

    @GET("$APPOINTMENT_ENDPOINT/on_call_status")
    fun getOnCallAppointmentStatus(@Path("patient_id") pPatientId: Int,
                                   @Path("appointment_id") pAppointmentId: Int): Single<MdlPatientAppointmentOnCallGetStatusResponse>

    /**
     * Sends the chosen video technology and completes with no body.
     */
    @PUT("$APPOINTMENT_ENDPOINT/video_backend")
    fun updateAppointmentVideoTechnology(@Path("patient_id") pPatientId: Int,
                                         @Path("appointment_id") pAppointmentId: Int,
                                         @Body pRequest: MdlPatientAppointmentVideoTechnologyRequest): Completable

    /**
     * Posts the client's video backend support and gets back a
     * MdlPatientAppointmentVideoTechnologyRequest, the same type the PUT above sends, so the
     * result can be passed to updateAppointmentVideoTechnology.
     */
    @POST("$APPOINTMENT_ENDPOINT/video_backend")
    fun determineVideoBackend(@Path("patient_id") pPatientId: Int,
                              @Path("appointment_id") pAppointmentId: Int,
                              @Body pRequest: MdlPatientAppointmentVideoBackendSupport): Single<MdlPatientAppointmentVideoTechnologyRequest>

    /**
     * The body is a plain String; how it is encoded depends on the converter factories configured
     * for this Retrofit instance.
     */
    @PUT("$APPOINTMENT_ENDPOINT/waiting_room")
    fun notifyPatientEnteredWaitingRoom(@Path("patient_id") pPatientId: Int,
                                        @Path("appointment_id") pAppointmentId: Int,
                                        @Body pBody: String): Completable

    /**
     * Patient-level preload for appointment confirmation, with no appointment id.
     */
    @GET("$ENDPOINT/appointment_confirmation_preload")
    fun getAppointmentConfirmationPreload(@Path("patient_id") pPatientId: Int): Single<MdlAppointmentConfirmationPreloadResponse>

    /**
     * The setup is keyed by provider_type_id, sent as a query value.
     */
    @GET("$ENDPOINT/appointment_confirmation_setup")
    fun getNotAvailableSetupInformation(@Path("patient_id") pPatientId: Int,
                                        @Query("provider_type_id") pProviderTypeId: Int): Single<MdlAppointmentConfirmationAlternativeQuestionSetup>

    /**
     * Not patient-scoped; translation_only is sent as a query flag.
     */
    @GET("api/v1/translation_languages")
    fun getAppointmentTranslationServicesLanguageList(@Query("translation_only") pTranslationOnly: Boolean): Single<MdlAppointmentTranslationServiceResponse>

    /**
     * Replaces the phone number on one appointment; the number travels as the body.
     */
    @PUT("$APPOINTMENT_ENDPOINT/phone_number")
    fun updateAppointmentPhoneNumber(@Path("patient_id") pPatientId: Int,
                                     @Path("appointment_id") pAppointmentId: Int,
                                     @Body pPhoneNumber: MdlPhoneNumber): Completable

    /**
     * Returns the token inside a MdlApiSession rather than a dedicated type.
     */
    @GET("$APPOINTMENT_ENDPOINT/twilio_token")
    fun getTwilioJwt(@Path("patient_id") pPatientId: Int,
                     @Path("appointment_id") pAppointmentId: Int): Single<MdlApiSession>

    /**
     * Invitees are added by POST and removed by DELETE with their token as a path segment. Both
     * return Single<Any>, so the response content stays untyped.
     */
    @POST("$APPOINTMENT_ENDPOINT/invitees")
    fun inviteParticipantIntoAppointment(@Path("patient_id") pPatientId: Int,
                                         @Path("appointment_id") pAppointmentId: Int,
                                         @Body pRequest: MdlInviteParticipantAppointmentRequest): Single<Any>

    @DELETE("$APPOINTMENT_ENDPOINT/invitees/{token}")
    fun uninviteParticipantIntoAppointment(@Path("patient_id") pPatientId: Int,
                                           @Path("appointment_id") pAppointmentId: Int,
                                           @Path("token") pInviteeToken: String): Single<Any>

    /**
     * Cancelling a request is a PUT addressed by request_id, and the reminder below is a POST on
     * the same request path.
     */
    @PUT("$ENDPOINT/appointment_requests/{request_id}/cancel")
    fun cancelRequestedAppointment(@Path("patient_id") pPatientId: Int,
                                   @Path("request_id") pRequestId: Int): Single<Any>

    @POST("$ENDPOINT/appointment_requests/{request_id}/reminder")
    fun remindProviderAboutRequestedAppointment(@Path("patient_id") pPatientId: Int,
                                                @Path("request_id") pRequestId: Int): Single<Any>
}
