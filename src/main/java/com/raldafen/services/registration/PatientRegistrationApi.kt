/*
 * Retrofit description of registering a new patient with a POST.
 */
package com.raldafen.services.registration

import com.raldafen.models.api.MdlPatientRegistrationRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PatientRegistrationApi {

    /**
     * Returns a Completable, so success brings no body.
     */
    @POST("api/v1/patients")
    fun register(@Body pRequest: MdlPatientRegistrationRequest): Completable
}
