/*
 * Adapts PatientMedicationApi to PatientMedicationService. Listing unwraps the response's
 * medications. Add and delete first check the medication's id, then call the api, then hand back
 * the medication they were given.
 */
package com.raldafen.services.patient.medication

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlAddMedicationRequest
import com.raldafen.models.model.MdlPatientMedication
import io.reactivex.Single

class PatientMedicationServiceImpl(private val api: PatientMedicationApi) : PatientMedicationService {

    /**
     * If flatMapOptional's Maybe completes without a list, toSingle emits a new empty mutable
     * list, so callers always receive a list.
     */
    override fun get(pPatientId: Int): Single<List<MdlPatientMedication>> =
            api.get(pPatientId)
                    .flatMapOptional { it.medications }
                    .toSingle(mutableListOf())

    override fun add(pPatientId: Int, pPatientMedication: MdlPatientMedication): Single<MdlPatientMedication> {
        // require throws IllegalArgumentException immediately when add is called, before any
        // Single is built, if the medication already carries an id.
        require(pPatientMedication.id.orNull() == null) { "id() must be null" }
        val request = MdlAddMedicationRequest.builder().patientMedication(pPatientMedication).build()
        // The Completable becomes a Single that emits the caller's own object when the request
        // completes, so that object still has no id.
        return api.add(pPatientId, request).toSingleDefault(pPatientMedication)
    }

    override fun delete(pPatientId: Int, pPatientMedication: MdlPatientMedication): Single<MdlPatientMedication> {
        // This check must come first, because id.get() on the next line reads the id directly.
        require(pPatientMedication.id.orNull() != null) { "id() cannot be null" }
        return api.delete(pPatientId, pPatientMedication.id.get()).toSingleDefault(pPatientMedication)
    }
}
