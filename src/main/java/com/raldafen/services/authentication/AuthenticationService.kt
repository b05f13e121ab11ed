/*
 * Declares the sign-in contract: single sign-on, SSO transfer and its check, password and PIN
 * sign-in, sign-out, and recovery of a password or username. The sign-in methods take the API
 * environment as a Single rather than as a resolved value.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlPinSignIn
import com.raldafen.models.model.MdlSSODetail
import com.raldafen.models.model.MdlSSOTransfer
import com.raldafen.models.model.MdlSignIn
import com.raldafen.models.model.MdlUserSession
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import io.reactivex.Maybe
import io.reactivex.Single

interface AuthenticationService {

    /**
     * Returns a Maybe, so single sign-on may complete without a session, unlike signIn and
     * signInByPin, which always emit one or fail.
     */
    fun singleSignOn(pSSODetail: MdlSSODetail, pApiEnvironmentSingle: Single<MdlApiEnvironment>): Maybe<MdlUserSession>

    fun ssoTransfer(pSSODetail: MdlSSODetail): Maybe<MdlSSOTransfer>

    fun ssoTransferCheck(pSSOTransferToken: String): Single<MdlSSOTransfer>

    fun signIn(pSignIn: MdlSignIn, pApiEnvironmentSingle: Single<MdlApiEnvironment>): Single<MdlUserSession>

    fun signInByPin(pPinSignIn: MdlPinSignIn, pApiEnvironmentSingle: Single<MdlApiEnvironment>): Single<MdlUserSession>

    fun signOut(): Single<MdlUserSession>

    fun recoverPassword(pEmailOrUsername: String): Single<String>

    fun recoverUsername(pEmail: String): Single<String>
}
