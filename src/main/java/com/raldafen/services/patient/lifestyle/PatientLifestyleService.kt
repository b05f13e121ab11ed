/*
 * Reads and updates one patient's lifestyle condition, and both results are Maybe, so they may
 * complete without a value.
 */
package com.raldafen.services.patient.lifestyle

import com.raldafen.models.model.MdlPatientLifestyleCondition
import io.reactivex.Maybe

interface PatientLifestyleService {

    fun get(pPatientId: Int): Maybe<MdlPatientLifestyleCondition>

    fun update(pPatientId: Int, pPatientLifestyleCondition: MdlPatientLifestyleCondition): Maybe<MdlPatientLifestyleCondition>
}
