package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.center.authentication.AuthenticationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Completable

import javax.inject.Inject

class MdlThankYouWizardStepController @Inject constructor(private val mAuthenticationCenter: AuthenticationCenter) : MdlRodeoController() {

    /**
     * Signs the new user in with the credentials just registered, so the app goes on with a session.
     */
    fun signIn(pUsername: String, pPassword: String): Completable =
        mAuthenticationCenter.signIn(pUsername, pPassword, false).ignoreElement()
}
