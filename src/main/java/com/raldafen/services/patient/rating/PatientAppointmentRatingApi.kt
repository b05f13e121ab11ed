/*
 * Retrofit description of posting an appointment rating for a patient. The reply uses the request
 * type.
 */
package com.raldafen.services.patient.rating

import com.raldafen.models.api.MdlAppointmentRatingRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientAppointmentRatingApi {

    @POST("api/v1/patients/{patient_id}/appointment_ratings")
    fun rate(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlAppointmentRatingRequest): Single<MdlAppointmentRatingRequest>
}
