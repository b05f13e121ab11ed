/*
 * Declares the patient sign-in calls and related account recovery. Plain, PIN and single sign-on
 * sign-ins post to the patient_auth path and return an MdlUserSession. An SSO transfer is started
 * by POST and read back by its token. Forgotten password and username requests post under the
 * users path and complete without a body.
 */
package com.raldafen.services.authentication

import com.raldafen.models.api.MdlForgotPasswordRequest
import com.raldafen.models.api.MdlForgotUsernameRequest
import com.raldafen.models.api.MdlSSOTransferRequest
import com.raldafen.models.api.MdlSSOTransferResponse
import com.raldafen.models.model.MdlPinSignIn
import com.raldafen.models.model.MdlSignIn
import com.raldafen.models.model.MdlSingleSignOn
import com.raldafen.models.model.MdlUserSession
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthenticationApi {
    companion object {
        const val ENDPOINT = "api/v1/patient_auth"
        /**
         * Kept beside ENDPOINT because the transfer calls live outside patient_auth.
         */
        const val SSO_TRANSFER_ENDPOINT = "api/v1/sdk_sso_transfers"
    }

    @POST(ENDPOINT)
    fun signIn(@Body pSignIn: MdlSignIn): Single<MdlUserSession>

    @POST("$ENDPOINT/pin")
    fun signInByPin(@Body pPinSignIn: MdlPinSignIn): Single<MdlUserSession>

    @POST("$ENDPOINT/sso")
    fun singleSignOn(@Body pSingleSignOn: MdlSingleSignOn): Single<MdlUserSession>

    @POST(SSO_TRANSFER_ENDPOINT)
    fun ssoTransfer(@Body pSSOTransferRequest: MdlSSOTransferRequest): Single<MdlSSOTransferResponse>

    /**
     * Reads a transfer under the same path, chosen by the token segment.
     */
    @GET("$SSO_TRANSFER_ENDPOINT/{token}")
    fun ssoTransferCheck(@Path("token") pToken: String): Single<MdlSSOTransferResponse>

    @POST("api/v1/users/forgot_password")
    fun recoverPassword(@Body pForgotPasswordRequest: MdlForgotPasswordRequest): Completable

    @POST("api/v1/users/forgot_username")
    fun recoverUsername(@Body pForgotUsernameRequest: MdlForgotUsernameRequest): Completable
}
