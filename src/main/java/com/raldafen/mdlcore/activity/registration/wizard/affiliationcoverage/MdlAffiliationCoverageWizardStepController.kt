/*
 * Controller for the affiliation step. createAccount hands the patient registration to
 * RegistrationCenter.register and returns that Completable as is.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import com.raldafen.mdlcore.center.registration.RegistrationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientRegistration

import io.reactivex.Completable

import javax.inject.Inject

class MdlAffiliationCoverageWizardStepController @Inject constructor(private val registrationCenter: RegistrationCenter) : MdlRodeoController() {

    fun createAccount(pPatientRegistration: MdlPatientRegistration): Completable = registrationCenter.register(pPatientRegistration)
}
