/*
 * Retrofit endpoint that POSTs a deep link credential and returns the credential as the server
 * sends it back.
 */
package com.raldafen.services.breakthroughauthentication

import com.raldafen.models.model.MdlDeepLinkCredential
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BreakthroughAuthenticationApi {

    @POST("api/v1/deep_link_credentials")
    fun saveDataForDeepLink(@Body pDeepLinkCredential: MdlDeepLinkCredential): Single<MdlDeepLinkCredential>
}
