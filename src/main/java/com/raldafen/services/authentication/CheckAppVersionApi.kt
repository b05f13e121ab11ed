/*
 * Retrofit endpoint that asks the server whether an app version code on a given platform is
 * compatible, sending both values as query parameters.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlCheckAppVersionCompatibilityResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckAppVersionApi {

    @GET("api/v1/mobile_versions/compatibility")
    fun checkAppVersionCompatibility(@Query("version_code") pVersionCode: Int,
                                     @Query("platform") pPlatform: String): Single<MdlCheckAppVersionCompatibilityResponse>
}
