/*
 * Defines how callers send a patient's insurance details and get back the eligibility response as
 * an RxJava Single.
 */
package com.raldafen.services.patient.insurance

import com.raldafen.models.model.MdlDtcInsuranceEligibilityResponse
import com.raldafen.models.model.MdlInsuranceDetailsRequest

import io.reactivex.Single

interface PatientInsuranceService
{
	fun addOrUpdate(pPatientId: Int, pInsuranceDetailsRequest: MdlInsuranceDetailsRequest): Single<MdlDtcInsuranceEligibilityResponse>
}
