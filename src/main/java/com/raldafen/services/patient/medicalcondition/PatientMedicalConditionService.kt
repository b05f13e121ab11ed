/*
 * Medical condition operations for a patient. delete takes the whole condition model rather than
 * an id, and add returns a Maybe that may complete empty.
 */
package com.raldafen.services.patient.medicalcondition

import com.raldafen.models.model.MdlPatientMedicalCondition
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientMedicalConditionService {

    fun add(pPatientId: Int, pPatientMedicalCondition: MdlPatientMedicalCondition): Maybe<MdlPatientMedicalCondition>

    fun delete(pPatientId: Int, pPatientMedicalCondition: MdlPatientMedicalCondition): Completable

    fun get(pPatientId: Int): Single<List<MdlPatientMedicalCondition>>
}
