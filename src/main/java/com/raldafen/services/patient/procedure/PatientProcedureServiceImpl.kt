/*
 * Wraps PatientProcedureApi to list, add and delete a patient's procedures. add and delete check
 * the procedure's id first, then emit the caller's own object once the API call completes.
 */
package com.raldafen.services.patient.procedure

import com.raldafen.models.api.MdlAddPatientProcedureRequest
import com.raldafen.models.model.MdlPatientProcedure
import io.reactivex.Single

class PatientProcedureServiceImpl(private val api: PatientProcedureApi) : PatientProcedureService {

    override operator fun get(pPatientId: Int): Single<List<MdlPatientProcedure>> {
        return this.api.get(pPatientId)
    }

    override fun add(
        pPatientId: Int, pPatientProcedure: MdlPatientProcedure
    ): Single<MdlPatientProcedure> {
        // New procedures must have no id. A failed require throws IllegalArgumentException at
        // once, before any Single exists.
        require(!pPatientProcedure.id.isPresent) { "id() must be null" }
        require(pPatientProcedure.procedureYear.isPresent) { "procedureYear() cannot be null" }

        val request =
            MdlAddPatientProcedureRequest.builder().patientId(pPatientId).patientProcedure(
                pPatientProcedure
            ).build()
        // Emits pPatientProcedure unchanged on completion, so its id stays absent.
        return this.api.add(pPatientId, request).toSingleDefault(pPatientProcedure)
    }

    override fun delete(
        pPatientId: Int, pPatientProcedure: MdlPatientProcedure
    ): Single<MdlPatientProcedure> {
        require(pPatientProcedure.id.isPresent) { "id() cannot be null" }
        return this.api.delete(
            pPatientId, pPatientProcedure.id.get()
        ).toSingleDefault(pPatientProcedure)
    }

}
