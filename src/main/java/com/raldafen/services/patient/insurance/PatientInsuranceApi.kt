/*
 * Declares the HTTP POST that sends one patient's insurance details and returns the eligibility
 * response as an RxJava Single.
 */
package com.raldafen.services.patient.insurance

import com.raldafen.models.model.MdlDtcInsuranceEligibilityResponse
import com.raldafen.models.model.MdlInsuranceDetailsRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientInsuranceApi
{
	@POST(ENDPOINT)
	fun addOrUpdate(@Path("id") pPatientId: Int, @Body pInsuranceDetailsRequest: MdlInsuranceDetailsRequest): Single<MdlDtcInsuranceEligibilityResponse>

	companion object
	{
		// Retrofit fills the {id} segment from the @Path("id") argument of addOrUpdate.
		const val ENDPOINT = "api/v1/patients/{id}/insurances"
	}

}
