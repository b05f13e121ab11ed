/*
 * Wraps the specialty referral api. Responses are mapped into MdlPatientSpecialtyReferral, and a
 * plain Boolean answer is packed into the request model before sending.
 */
package com.raldafen.services.patient.optin

import com.raldafen.models.model.MdlPatientSpecialtyReferral
import com.raldafen.models.model.MdlSpecialtyReferralAnswer
import io.reactivex.Completable
import io.reactivex.Single

class PatientSpecialtyReferralOptInServiceImpl(private val api: PatientSpecialtyReferralOptInApi) : PatientSpecialtyReferralOptInService {

    override fun getSpecialtyReferral(): Single<MdlPatientSpecialtyReferral> =
            api.getSpecialtyReferral().map { MdlPatientSpecialtyReferral.withSpecialtyReferralStatus(it) }

    /**
     * The Boolean goes through MdlSpecialtyReferralAnswer.withAnswer to become the PUT body; the
     * api's Completable is returned as is.
     */
    override fun saveSpecialtyReferralAnswer(pAnswer: Boolean): Completable =
            api.saveSpecialtyReferralAnswer(MdlSpecialtyReferralAnswer.withAnswer(pAnswer))
}
