/*
 * Retrofit endpoints for patient documents under one base path: a paged list read, a read of a
 * single document by id, and a POST that adds a document. Because ENDPOINT is shared, the by-id
 * path is the list path plus /{id}.
 */
package com.raldafen.services.patient.document

import com.raldafen.models.api.MdlAddPatientDocumentRequest
import com.raldafen.models.api.MdlAddPatientDocumentResponse
import com.raldafen.models.api.MdlPatientDocumentResponse
import com.raldafen.models.model.MdlPatientDocument
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientDocumentApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/documents"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int,
            @Query("page") pPage: Int,
            @Query("per_page") pPerPage: Int): Single<MdlPatientDocumentResponse>

    /**
     * Overloads the list get by argument count, so a call with two Ints after the patient id is
     * resolved by its parameters.
     */
    @GET("$ENDPOINT/{id}")
    fun get(@Path("patient_id") pPatientId: Int, @Path("id") pDocumentId: Int): Single<MdlPatientDocument>

    @POST(ENDPOINT)
    fun add(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlAddPatientDocumentRequest): Single<MdlAddPatientDocumentResponse>
}
