/*
 * Controller that forwards the step's data requests to RegistrationCenter and hands back its Rx
 * streams, changing only the affiliation id lookup.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.center.registration.RegistrationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.models.model.MdlPatientRegistration

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class MdlRegistrationPersonalInfoPartTwoWizardStepController @Inject constructor(private val registrationCenter: RegistrationCenter) :
	MdlRodeoController() {

	// =============================================================================================
	// Public Methods
	// =============================================================================================

	fun getDtcAffiliationId(): Maybe<Int> {
		// Searches by the affiliation name from the application constants and passes each result's
		// affiliationId through flatMapOptional, so subscribers get an Int id rather than the
		// search result.
		return registrationCenter.search(MdlApplicationSupport.getApplicationConstants().dtcRegistrationAffiliationName)
			.flatMapOptional { it.affiliationId }
	}

	fun getAffiliationInfo(pZipCode: String?): Maybe<MdlAffiliation> {
		return registrationCenter.getAffiliationInfo(pZipCode)
	}

	/**
	 * Returns the Completable from register as is, so the caller handles subscription and errors.
	 */
	fun createAccount(pPatientRegistration: MdlPatientRegistration): Completable {
		return registrationCenter.register(pPatientRegistration)
	}

}
