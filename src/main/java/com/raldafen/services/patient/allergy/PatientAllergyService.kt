/*
 * Contract for a patient's allergies. Add and delete take the allergy model and return one, rather
 * than completing without a value.
 */
package com.raldafen.services.patient.allergy

import com.raldafen.models.model.MdlPatientAllergy
import io.reactivex.Single

interface PatientAllergyService {

    fun get(pPatientId: Int): Single<List<MdlPatientAllergy>>

    fun add(pPatientId: Int, pAllergy: MdlPatientAllergy): Single<MdlPatientAllergy>

    fun delete(pPatientId: Int, pAllergy: MdlPatientAllergy): Single<MdlPatientAllergy>
}
