/*
 * Builds an MdlPatientLifestylePayload: the lifestyle condition starts from the given payload (or
 * a default one), may be replaced, and build() wraps whatever value is current in a new payload.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientLifestyleCondition

class MdlPatientLifestylePayloadBuilder(mdlPatientLifestylePayload: MdlPatientLifestylePayload = MdlPatientLifestylePayload()) {
    private var patientLifestyleCondition: Optional<MdlPatientLifestyleCondition> =
        mdlPatientLifestylePayload.patientLifestyleCondition

    fun patientLifestyleCondition(patientLifestyleCondition: MdlPatientLifestyleCondition?) = apply {
        // Null becomes Optional.absent(), which clears any earlier value.
        this.patientLifestyleCondition = Optional.fromNullable(patientLifestyleCondition)
    }

    fun build(): MdlPatientLifestylePayload {
        return MdlPatientLifestylePayload(patientLifestyleCondition)
    }
}
