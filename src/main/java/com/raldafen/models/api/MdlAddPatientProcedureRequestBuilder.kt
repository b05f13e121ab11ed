/*
 * Builds procedure requests from an optional seed, holding the patient id and the procedure as
 * separate mutable fields that build passes to the request constructor in that order.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientProcedure

class MdlAddPatientProcedureRequestBuilder(mdlAddPatientProcedureRequest: MdlAddPatientProcedureRequest = MdlAddPatientProcedureRequest())
{
    private var patientId = mdlAddPatientProcedureRequest.patientId
    private var patientProcedure = mdlAddPatientProcedureRequest.patientProcedure

    /**
     * Null clears the id to absent; setters can be called in any order and repeated, and the last
     * call wins.
     */
    fun patientId(patientId: Int?) : MdlAddPatientProcedureRequestBuilder
    {
        this.patientId = Optional.fromNullable(patientId)
        return this
    }
    fun patientProcedure(patientProcedure: MdlPatientProcedure?) : MdlAddPatientProcedureRequestBuilder
    {
        this.patientProcedure = Optional.fromNullable(patientProcedure)
        return this
    }
    fun build() : MdlAddPatientProcedureRequest
    {
        return MdlAddPatientProcedureRequest(patientId, patientProcedure)
    }

}
