/*
 * Retrofit description of user routes: username availability, and reading or saving the mobile
 * configuration by id.
 */
package com.raldafen.services.registration

import com.raldafen.models.api.MdlSessionResumeRequest
import com.raldafen.models.api.MdlSessionResumeResponse
import com.raldafen.models.model.MdlUsernameAvailability
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    companion object {
        const val ENDPOINT = "api/v1/users"
    }

    @GET("$ENDPOINT/username_availability")
    fun checkUsernameAvailability(@Query("username") pUsername: String): Single<MdlUsernameAvailability>

    /**
     * The id placeholder is named id, while the parameter is named pPatientId.
     */
    @GET("$ENDPOINT/{id}/mobile_configuration")
    fun getConfiguration(@Path("id") pPatientId: Int): Single<MdlSessionResumeResponse>

    @PUT("$ENDPOINT/{id}/mobile_configuration")
    fun saveConfiguration(@Path("id") pPatientId: Int, @Body pRequest: MdlSessionResumeRequest): Single<MdlSessionResumeResponse>
}
