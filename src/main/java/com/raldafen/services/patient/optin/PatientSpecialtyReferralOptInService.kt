/*
 * Declares reading the specialty referral and saving a yes/no answer to it.
 */
package com.raldafen.services.patient.optin

import com.raldafen.models.model.MdlPatientSpecialtyReferral
import io.reactivex.Completable
import io.reactivex.Single

interface PatientSpecialtyReferralOptInService {

    fun getSpecialtyReferral(): Single<MdlPatientSpecialtyReferral>

    fun saveSpecialtyReferralAnswer(pAnswer: Boolean): Completable
}
