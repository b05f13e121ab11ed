/*
 * Retrofit description of vitals: a patient's recorded vitals, a catalog not tied to any patient,
 * and posting new vitals.
 */
package com.raldafen.services.patient.vitals

import com.raldafen.models.model.MdlPatientVitalContainer
import com.raldafen.models.model.MdlPatientVitalsListContainer
import com.raldafen.models.model.MdlVitalsCatalogContainer
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientVitalsApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/vitals"
    }

    /**
     * sav is optional; a null value leaves it out of the query.
     */
    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int, @Query("sav") pSav: Boolean?): Single<MdlPatientVitalsListContainer>

    /**
     * The catalog path has no patient placeholder, so it takes only sav.
     */
    @GET("api/v1/vitals_catalog")
    fun getCatalog(@Query("sav") pSav: Boolean?): Single<MdlVitalsCatalogContainer>

    /**
     * A POST sends and receives the same container type.
     */
    @POST(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pVitals: MdlPatientVitalContainer): Single<MdlPatientVitalContainer>
}
