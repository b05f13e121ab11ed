/*
 * Passes password checks and saved-credential lookups through to AuthenticationCenter, giving the
 * password-confirmation mediator one Rx-based entry point.
 */
package com.raldafen.mdlcore.page.passwordvalidation

import com.raldafen.mdlcore.center.authentication.AuthenticationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Maybe

import javax.inject.Inject

class MdlPasswordValidationController @Inject constructor(
        private val mAuthenticationCenter: AuthenticationCenter)
    : MdlRodeoController() {

    /**
     * If no current username is stored, the Maybe completes empty and verifyPassword is never
     * called; the submit path turns that empty result into false.
     */
    fun isPasswordValid(pPassword: String): Maybe<Boolean> =
            mAuthenticationCenter
                    .retrieveCurrentUsername()
                    .flatMap { isUserAndPasswordValid(it, pPassword) }

    fun isUserAndPasswordValid(pUser: String, pPassword: String) : Maybe<Boolean> =
            mAuthenticationCenter.verifyPassword(pUser, pPassword)

    fun retrieveSavedPassword(): Maybe<String> =
            mAuthenticationCenter.retrieveSavedPassword()

    fun retrieveDefaultUsername(): Maybe<String> =
            mAuthenticationCenter.retrieveDefaultUsername()
}
