/*
 * Reads, adds and deletes a patient's allergies; add and delete check the allergy id first and
 * emit the passed allergy once the API call completes.
 */
package com.raldafen.services.patient.allergy

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlAddAllergyRequest
import com.raldafen.models.model.MdlPatientAllergy
import io.reactivex.Single

class PatientAllergyServiceImpl(private val api: PatientAllergyApi) : PatientAllergyService {

    override fun get(pPatientId: Int): Single<kotlin.collections.List<MdlPatientAllergy>> {
        return api.get(pPatientId)
                .flatMapOptional { it.allergies }
                .toSingle(mutableListOf())
    }

    override fun add(pPatientId: Int, pAllergy: MdlPatientAllergy): Single<MdlPatientAllergy> {
        // require throws at call time, before any Single exists, so a preset id fails
        // synchronously rather than through onError; the emitted allergy is the input, still
        // without an id.
        require(pAllergy.id.orNull() == null) { "id() must be null" }
        val request = MdlAddAllergyRequest.builder().allergy(pAllergy).build()
        return api.add(pPatientId, request)
                .toSingleDefault(pAllergy)
    }

    override fun delete(pPatientId: Int, pAllergy: MdlPatientAllergy): Single<MdlPatientAllergy> {
        // Delete needs the id, which get() then reads.
        require(pAllergy.id.orNull() != null) { "id() cannot be null" }
        return api.delete(pPatientId, pAllergy.id.get()!!)
                .toSingleDefault(pAllergy)
    }
}
