/*
 * Retrofit endpoint that PUTs PIN update info for the patient id in the path and completes with no
 * body.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlPinUpdateInfo
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface PinApi {

    @PUT("api/v1/patients/{patient_id}/pin")
    fun updatePin(@Path("patient_id") pPatientId: Int, @Body pPinUpdateInfo: MdlPinUpdateInfo): Completable
}
