/*
 * Declares reading the primary care physician opt-in as a model object and sending an update to
 * it.
 */
package com.raldafen.services.patient.optin

import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptIn
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptInUpdate
import io.reactivex.Single

interface PatientPrimaryCarePhysicianOptInService {

    fun get(): Single<MdlPatientPrimaryCarePhysicianOptIn>

    fun update(pUpdate: MdlPatientPrimaryCarePhysicianOptInUpdate): Single<MdlPatientPrimaryCarePhysicianOptInUpdate>
}
