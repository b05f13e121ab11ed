/*
 * Controller for the first personal-info step. Its one call forwards the username check to the
 * injected RegistrationCenter and returns that Single as is.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

import com.raldafen.mdlcore.center.registration.RegistrationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Single

import javax.inject.Inject

class MdlRegistrationPersonalInfoPartOneWizardStepController @Inject constructor(private val registrationCenter: RegistrationCenter) : MdlRodeoController() {

    fun isUsernameAvailable(pUsername: String): Single<Boolean> = registrationCenter.checkUsernameAvailability(pUsername)
}
