/*
 * Gives the sign-in screen one object for its authentication, version and device checks. Each
 * method forwards to AuthenticationCenter, FirebaseService or GooglePlayVerificationRequest and
 * returns that Rx stream as is, adding no threading, caching or error handling.
 */
package com.raldafen.mdlcore.activity.signin

import com.raldafen.mdlcore.application.service.firebase.FirebaseService
import com.raldafen.mdlcore.application.service.playverification.GooglePlayVerificationRequest
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlCheckAppVersionCompatibilityResponse
import com.raldafen.models.model.MdlUserSession

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlSignInController @Inject constructor(
        private val mAuthenticationCenter: AuthenticationCenter,
        private val mFirebaseService: FirebaseService,
        private val mGooglePlayVerificationRequest: GooglePlayVerificationRequest
) : MdlRodeoController() {

    /**
     * Both the plain and the encrypted password go to the center together with the remember flags,
     * and the result is a Maybe that may complete without a session.
     */
    fun signIn(
            pUsername: String,
            pPassword: String,
            encryptedPassword: String,
            pRememberUsername: Boolean,
            pRememberPassword: Boolean
    ): Maybe<MdlUserSession> {
        return mAuthenticationCenter.signIn(
                pUsername,
                pPassword,
                encryptedPassword,
                pRememberUsername,
                pRememberPassword
        )
    }

    /**
     * Because the result is a Maybe, it may complete with no value, so callers must handle the
     * empty case.
     */
    fun retrieveDefaultUsername(): Maybe<String> = mAuthenticationCenter.retrieveDefaultUsername()

    fun retrieveSavedPassword(): Maybe<String> = mAuthenticationCenter.retrieveSavedPassword()

    /**
     * Reads the status property anew on each call.
     */
    fun retrieveGooglePlayServiceStatus(): Single<GooglePlayVerificationRequest.Result> = mGooglePlayVerificationRequest.status

    fun checkAppVersionCompatibility(pVersionCode: Int): Single<MdlCheckAppVersionCompatibilityResponse> {
        return mAuthenticationCenter.checkAppVersionCompatibility(pVersionCode)
    }

    fun isFirebaseInitializationSuccessful(): Single<Boolean> = mFirebaseService.isInitializationSuccessful
}
