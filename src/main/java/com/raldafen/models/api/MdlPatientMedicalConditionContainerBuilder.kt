/*
 * Assembles MdlPatientMedicalConditionContainer values: the condition is seeded from an existing
 * container (or an empty one by default), can be overwritten, and build() returns a new container
 * holding the latest value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientMedicalCondition

class MdlPatientMedicalConditionContainerBuilder(mdlPatientMedicalConditionContainer: MdlPatientMedicalConditionContainer =
                                                         MdlPatientMedicalConditionContainer()) {

    private var medicalCondition: Optional<MdlPatientMedicalCondition> = mdlPatientMedicalConditionContainer.medicalCondition

    fun medicalCondition(medicalCondition: MdlPatientMedicalCondition?) = apply {
        // Null maps to absent; apply returns this builder so calls can be chained.
        this.medicalCondition = Optional.fromNullable(medicalCondition)
    }

    fun build(): MdlPatientMedicalConditionContainer {
        return MdlPatientMedicalConditionContainer(medicalCondition)
    }
}
