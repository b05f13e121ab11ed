/*
 * Builds MdlPatientMedicalConditionRequest objects: it holds a condition taken from a seed
 * request, lets callers replace it, and wraps it in a fresh request on build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientMedicalCondition

class MdlPatientMedicalConditionRequestBuilder(mdlPatientMedicalConditionRequest: MdlPatientMedicalConditionRequest = MdlPatientMedicalConditionRequest()) {

    private var patientMedicalCondition: Optional<MdlPatientMedicalCondition> = mdlPatientMedicalConditionRequest.patientMedicalCondition

    fun patientMedicalCondition(patientMedicalCondition: MdlPatientMedicalCondition?) = apply {
        // A null argument is stored as Optional.absent(), so passing null clears a condition set
        // earlier.
        this.patientMedicalCondition = Optional.fromNullable(patientMedicalCondition)
    }

    fun build(): MdlPatientMedicalConditionRequest {
        return MdlPatientMedicalConditionRequest(patientMedicalCondition)
    }
}
