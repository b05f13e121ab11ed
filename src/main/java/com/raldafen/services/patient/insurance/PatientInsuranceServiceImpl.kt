/*
 * Implements the insurance contract by passing the patient id and request straight to
 * PatientInsuranceApi and returning its Single unchanged.
 */
package com.raldafen.services.patient.insurance

import com.raldafen.models.model.MdlDtcInsuranceEligibilityResponse
import com.raldafen.models.model.MdlInsuranceDetailsRequest

import io.reactivex.Single

class PatientInsuranceServiceImpl(private val api: PatientInsuranceApi) : PatientInsuranceService
{
	override fun addOrUpdate(pPatientId: Int, pInsuranceDetailsRequest: MdlInsuranceDetailsRequest): Single<MdlDtcInsuranceEligibilityResponse>
	{
		return api.addOrUpdate(pPatientId, pInsuranceDetailsRequest)
	}
}
