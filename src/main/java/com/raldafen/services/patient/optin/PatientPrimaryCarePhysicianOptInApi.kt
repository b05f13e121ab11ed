/*
 * Retrofit description of the primary care physician opt-in resource. A GET reads the current
 * state and a PUT sends an update, both on one fixed path that carries no patient id.
 */
package com.raldafen.services.patient.optin

import com.raldafen.models.api.MdlGetPatientPrimaryCarePhysicianOptInResponse
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptInUpdate
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PatientPrimaryCarePhysicianOptInApi {
    companion object {
        const val ENDPOINT = "api/v1/pcp_opt_in"
    }

    @GET(ENDPOINT)
    fun get(): Single<MdlGetPatientPrimaryCarePhysicianOptInResponse>

    /**
     * The PUT's reply is parsed as the same update type that was sent in the body.
     */
    @PUT(ENDPOINT)
    fun update(@Body pUpdate: MdlPatientPrimaryCarePhysicianOptInUpdate): Single<MdlPatientPrimaryCarePhysicianOptInUpdate>
}
