/*
 * Builds MdlPatientMedicalConditionResponse values: the container list is taken from a seed
 * response, may be replaced, and build() wraps the current list in a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlPatientMedicalConditionResponseBuilder(mdlPatientMedicalConditionResponse: MdlPatientMedicalConditionResponse =
                                                        MdlPatientMedicalConditionResponse()) {

    private var medicalCondition: Optional<List<MdlPatientMedicalConditionContainer>> = mdlPatientMedicalConditionResponse.medicalCondition

    fun medicalCondition(medicalCondition: List<MdlPatientMedicalConditionContainer>?): MdlPatientMedicalConditionResponseBuilder {
        // Null becomes absent, while an empty list stays present but empty; the list reference is
        // stored as passed.
        this.medicalCondition = Optional.fromNullable(medicalCondition)

        return this
    }

    fun build(): MdlPatientMedicalConditionResponse {
        return MdlPatientMedicalConditionResponse(medicalCondition)
    }
}
