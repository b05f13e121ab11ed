/*
 * Adds, deletes and lists a patient's medical conditions through PatientMedicalConditionApi,
 * wrapping outgoing conditions in requests and reducing responses to their conditions.
 */
package com.raldafen.services.patient.medicalcondition

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlPatientMedicalConditionRequest
import com.raldafen.models.model.MdlPatientMedicalCondition

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class PatientMedicalConditionServiceImpl(private val api: PatientMedicalConditionApi) : PatientMedicalConditionService
{
	override fun add(pPatientId: Int, pPatientMedicalCondition: MdlPatientMedicalCondition): Maybe<MdlPatientMedicalCondition>
	{
		return MdlPatientMedicalConditionRequest.builder()
			.patientMedicalCondition(pPatientMedicalCondition)
			.build()
			.let {
				api.create(pPatientId, it)
					.flatMapOptional { response -> response.patientMedicalCondition }
			}
	}

	override fun delete(pPatientId: Int, pPatientMedicalCondition: MdlPatientMedicalCondition): Completable
	{
		// If id.orNull() yields null, checkNotNull throws IllegalStateException as soon as delete
		// is called, before any Completable is returned.
		return api.delete(pPatientId, checkNotNull(pPatientMedicalCondition.id.orNull()))
	}

	override fun get(pPatientId: Int): Single<List<MdlPatientMedicalCondition>>
	{
		return api
			.get(pPatientId)
			.flatMapOptional { it.medicalCondition }
			.toSingle(ArrayList())
			.flatMap { patientMedicalConditionContainers ->
				Observable.fromIterable(patientMedicalConditionContainers)
					.flatMapOptional { container -> container.medicalCondition }
					.toList()
			}
	}
}
