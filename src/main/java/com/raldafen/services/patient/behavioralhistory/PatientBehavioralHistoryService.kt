/*
 * Reads and saves a patient's behavioral history, and both results are Maybe, so they may complete
 * with no value.
 */
package com.raldafen.services.patient.behavioralhistory

import com.raldafen.models.model.MdlPatientBehavioralHistory
import io.reactivex.Maybe

interface PatientBehavioralHistoryService {

    fun get(pPatientId: Int): Maybe<MdlPatientBehavioralHistory>

    fun add(pPatientId: Int, pPatientBehavioralHistory: MdlPatientBehavioralHistory): Maybe<MdlPatientBehavioralHistory>
}
