/*
 * Retrofit endpoint that PUTs a password update request for the patient id in the path and
 * completes with no body.
 */
package com.raldafen.services.authentication

import com.raldafen.models.api.MdlUpdatePasswordRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface PasswordApi {

    @PUT("api/v1/patients/{patient_id}/password")
    fun updatePassword(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlUpdatePasswordRequest): Completable
}
