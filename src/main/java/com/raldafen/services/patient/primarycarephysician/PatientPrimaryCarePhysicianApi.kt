/*
 * Retrofit description of the routes around a patient's primary care physician. It covers reading,
 * adding, updating and deleting the physician record, plus reading the questionnaire and reading
 * or updating the question answers. Every route sits under the patient base path.
 */
package com.raldafen.services.patient.primarycarephysician

import com.raldafen.models.api.MdlGetPrimaryCarePhysicianResponse
import com.raldafen.models.api.MdlPrimaryCarePhysicianQuestionResponse
import com.raldafen.models.api.MdlPrimaryCarePhysicianRequest
import com.raldafen.models.api.MdlPutPrimaryCarePhysicianQuestionRequest
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionnaire
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientPrimaryCarePhysicianApi {
    companion object {
        /**
         * Base path with the patient_id placeholder. Each method binds it, including those whose
         * parameter is named pUserId.
         */
        const val ENDPOINT = "api/v1/patients/{patient_id}"
    }

    @GET("$ENDPOINT/primary_care_physicians")
    fun getPrimaryCarePhysician(@Path("patient_id") pPatientId: Int): Single<MdlGetPrimaryCarePhysicianResponse>

    /**
     * A POST to the collection creates the record. The reply has the same response type as the
     * GET.
     */
    @POST("$ENDPOINT/primary_care_physicians")
    fun addPrimaryCarePhysician(@Path("patient_id") pPatientId: Int,
                                @Body pRequest: MdlPrimaryCarePhysicianRequest): Single<MdlGetPrimaryCarePhysicianResponse>

    /**
     * A PUT addresses one physician by id under the patient, so both path values must be given.
     */
    @PUT("$ENDPOINT/primary_care_physicians/{id}")
    fun updatePrimaryCarePhysician(@Path("patient_id") pPatientId: Int,
                                   @Path("id") pPrimaryCarePhysicianId: Int,
                                   @Body pRequest: MdlPrimaryCarePhysicianRequest): Single<MdlGetPrimaryCarePhysicianResponse>

    /**
     * Returns a Completable, so only success or failure comes back, never the deleted record.
     */
    @DELETE("$ENDPOINT/primary_care_physicians/{id}")
    fun deletePrimaryCarePhysician(@Path("patient_id") pPatientId: Int,
                                   @Path("id") pPrimaryCarePhysicianId: Int): Completable

    /**
     * pUserId fills the patient_id placeholder, the same slot the other routes fill with a patient
     * id.
     */
    @GET("$ENDPOINT/pcp_questionnaire")
    fun getPrimaryCarePhysicianQuestionnaire(@Path("patient_id") pUserId: Int): Single<MdlPrimaryCarePhysicianQuestionnaire>

    @GET("$ENDPOINT/pcp_questions")
    fun getPrimaryCarePhysicianQuestions(@Path("patient_id") pUserId: Int): Single<MdlPrimaryCarePhysicianQuestionResponse>

    /**
     * The PUT's reply has the same type as the GET of the questions, so callers can treat both
     * results alike.
     */
    @PUT("$ENDPOINT/pcp_questions")
    fun updatePrimaryCarePhysicianQuestions(@Path("patient_id") pUserId: Int,
                                            @Body pRequest: MdlPutPrimaryCarePhysicianQuestionRequest): Single<MdlPrimaryCarePhysicianQuestionResponse>
}
