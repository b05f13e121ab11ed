/*
 * Health history operations for a patient: reading the health conditions list or the medical
 * history, and updating either the medical history or the personal info. Only updatePersonalInfo
 * returns Maybe.
 */
package com.raldafen.services.patient.healthcondition

import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPatientHealthCondition
import com.raldafen.models.model.MdlPersonalInfo
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientHealthConditionService {

    fun getHealthConditions(pPatientId: Int): Single<List<MdlPatientHealthCondition>>

    fun getMedicalHistory(pPatientId: Int): Single<MdlMedicalHistory>

    fun updateMedicalHistory(pPatientId: Int, pMedicalHistory: MdlMedicalHistory): Single<MdlMedicalHistory>

    fun updatePersonalInfo(pPatientId: Int, pPersonalInfo: MdlPersonalInfo): Maybe<MdlPersonalInfo>
}
