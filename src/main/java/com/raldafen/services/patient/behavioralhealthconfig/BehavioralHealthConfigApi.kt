/*
 * Retrofit interface that reads a patient's behavioral health config with a GET, filling the
 * {patient_id} path segment from pPatientId.
 */
package com.raldafen.services.patient.behavioralhealthconfig

import com.raldafen.models.api.BehavioralHealthConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BehavioralHealthConfigApi {

    @GET("api/v1/patients/{patient_id}/behavioral_health_config")
    fun get(@Path("patient_id") pPatientId: Int): Single<BehavioralHealthConfig>
}
