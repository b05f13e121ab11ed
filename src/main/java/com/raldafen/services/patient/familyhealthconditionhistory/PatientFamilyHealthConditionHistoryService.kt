/*
 * Reads and writes a patient's family health condition histories, and update takes the full list
 * and returns the resulting list.
 */
package com.raldafen.services.patient.familyhealthconditionhistory

import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory
import io.reactivex.Single

interface PatientFamilyHealthConditionHistoryService {

    fun get(pPatientId: Int): Single<List<MdlPatientFamilyHealthConditionHistory>>

    fun update(pPatientId: Int, pFamilyHealthConditionHistories: List<MdlPatientFamilyHealthConditionHistory>): Single<List<MdlPatientFamilyHealthConditionHistory>>
}
