/*
 * Declares the medication operations on one patient: list, add and delete, each delivered as a
 * Single that emits a medication list or a medication.
 */
package com.raldafen.services.patient.medication

import com.raldafen.models.model.MdlPatientMedication
import io.reactivex.Single

interface PatientMedicationService {

    fun get(pPatientId: Int): Single<List<MdlPatientMedication>>

    fun add(pPatientId: Int, pPatientMedication: MdlPatientMedication): Single<MdlPatientMedication>

    fun delete(pPatientId: Int, pPatientMedication: MdlPatientMedication): Single<MdlPatientMedication>
}
