/*
 * Declares a Retrofit GET request that emits the system settings response once, as a Single.
 */
package com.raldafen.services.serversystemsettings

import com.raldafen.models.api.MdlSystemSettingsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface SystemSettingsApi {

    @GET("api/v1/system_settings")
    fun get(): Single<MdlSystemSettingsResponse>
}
