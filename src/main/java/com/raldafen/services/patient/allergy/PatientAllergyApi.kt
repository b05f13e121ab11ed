/*
 * Retrofit endpoints to list, add and delete a patient's allergies under one patient-scoped base
 * path.
 */
package com.raldafen.services.patient.allergy

import com.raldafen.models.api.MdlAddAllergyRequest
import com.raldafen.models.api.MdlGetAllergiesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientAllergyApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/allergies"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlGetAllergiesResponse>

    /**
     * Add and delete both complete with no body, so nothing about the saved allergy comes back
     * from them.
     */
    @POST(ENDPOINT)
    fun add(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlAddAllergyRequest): Completable

    /**
     * The allergy id is appended as a second path segment after the base path, so both ids must be
     * supplied.
     */
    @DELETE("$ENDPOINT/{id}")
    fun delete(@Path("patient_id") pPatientId: Int, @Path("id") pAllergyId: Int): Completable
}
