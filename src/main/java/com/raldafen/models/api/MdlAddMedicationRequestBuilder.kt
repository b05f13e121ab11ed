/*
 * Builds medication requests: the seed request's medication is copied into a mutable field,
 * patientMedication replaces it (null becomes absent, clearing any seeded value), and build wraps
 * the current value in a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientMedication

class MdlAddMedicationRequestBuilder(mdlAddMedicationRequest: MdlAddMedicationRequest = MdlAddMedicationRequest())
{
    private var patientMedication = mdlAddMedicationRequest.patientMedication

    fun patientMedication(patientMedication: MdlPatientMedication?) : MdlAddMedicationRequestBuilder
    {
        this.patientMedication = Optional.fromNullable(patientMedication)
        return this
    }
    fun build() : MdlAddMedicationRequest
    {
        return MdlAddMedicationRequest(patientMedication)
    }

}
