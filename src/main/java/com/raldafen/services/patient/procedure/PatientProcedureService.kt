/*
 * Declares listing, adding and deleting a patient's procedures.
 */
package com.raldafen.services.patient.procedure

import com.raldafen.models.model.MdlPatientProcedure
import io.reactivex.Single

interface PatientProcedureService {

    /**
     * Declared as an operator, so callers can write service[patientId].
     */
    operator fun get(pPatientId: Int): Single<List<MdlPatientProcedure>>

    fun add(pPatientId: Int, pPatientProcedure: MdlPatientProcedure): Single<MdlPatientProcedure>

    fun delete(pPatientId: Int, pPatientProcedure: MdlPatientProcedure): Single<MdlPatientProcedure>
}
