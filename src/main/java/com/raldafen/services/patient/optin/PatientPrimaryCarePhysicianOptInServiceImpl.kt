/*
 * Implements the opt-in service over its Retrofit api. get converts the raw response through
 * MdlPatientPrimaryCarePhysicianOptIn.withPatientPrimaryCarePhysicianOptInResponse, and update
 * passes the api's Single through unchanged.
 */
package com.raldafen.services.patient.optin

import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptIn
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptInUpdate
import io.reactivex.Single

class PatientPrimaryCarePhysicianOptInServiceImpl(private val api: PatientPrimaryCarePhysicianOptInApi) : PatientPrimaryCarePhysicianOptInService {

    override fun get(): Single<MdlPatientPrimaryCarePhysicianOptIn> =
            api.get().map { MdlPatientPrimaryCarePhysicianOptIn.withPatientPrimaryCarePhysicianOptInResponse(it) }

    override fun update(pUpdate: MdlPatientPrimaryCarePhysicianOptInUpdate): Single<MdlPatientPrimaryCarePhysicianOptInUpdate> =
            api.update(pUpdate)
}
