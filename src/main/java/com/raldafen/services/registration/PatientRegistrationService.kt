/*
 * Declares registering a patient.
 */
package com.raldafen.services.registration

import com.raldafen.models.model.MdlPatientRegistration
import io.reactivex.Completable

interface PatientRegistrationService {

    fun register(pPatientRegistration: MdlPatientRegistration): Completable
}
