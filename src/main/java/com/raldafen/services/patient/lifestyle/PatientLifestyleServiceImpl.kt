/*
 * Reads and updates a patient's lifestyle condition through PatientLifestyleApi and returns only
 * the condition field of each response as a Maybe.
 */
package com.raldafen.services.patient.lifestyle

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlPatientLifestylePayload
import com.raldafen.models.model.MdlPatientLifestyleCondition

import io.reactivex.Maybe

class PatientLifestyleServiceImpl(private val api: PatientLifestyleApi) : PatientLifestyleService
{
	override fun get(pPatientId: Int): Maybe<MdlPatientLifestyleCondition>
	{
		return api.get(pPatientId)
			.flatMapOptional { it.patientLifestyleCondition }
	}

	override fun update(pPatientId: Int, pPatientLifestyleCondition: MdlPatientLifestyleCondition): Maybe<MdlPatientLifestyleCondition>
	{
		// api.update takes a MdlPatientLifestylePayload, so the condition is wrapped in one before
		// sending.
		val payload = MdlPatientLifestylePayload.builder()
			.patientLifestyleCondition(pPatientLifestyleCondition)
			.build()

		// The update response is passed through the same flatMapOptional step as get.
		return api.update(pPatientId, payload)
			.flatMapOptional { it.patientLifestyleCondition }
	}
}
