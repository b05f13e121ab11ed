/*
 * Builds MdlPatientLifestyleCondition from two mutable fields. The fields start as copies of an
 * existing instance's values, or as absent for a new builder. Each setter replaces one field and
 * returns the builder for chaining.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * The default argument is an empty condition, so builder() starts with both fields absent.
 */
class MdlPatientLifestyleConditionBuilder(mdlPatientLifestyleCondition: MdlPatientLifestyleCondition = MdlPatientLifestyleCondition()) {
    private var patientLifestyleMeasurement: Optional<MdlPatientLifestyleMeasurement> = mdlPatientLifestyleCondition.patientLifestyleMeasurement
    private var patientLifestyleAnswerConditions: Optional<List<MdlPatientLifestyleAnswerCondition>> = mdlPatientLifestyleCondition.patientLifestyleAnswerConditions

    fun patientLifestyleMeasurement(patientLifestyleMeasurement: MdlPatientLifestyleMeasurement?): MdlPatientLifestyleConditionBuilder {
        // fromNullable turns null into absent, so a setter can clear a field as well as set it.
        this.patientLifestyleMeasurement = Optional.fromNullable(patientLifestyleMeasurement)
        return this
    }

    fun patientLifestyleAnswerConditions(patientLifestyleAnswerConditions: List<MdlPatientLifestyleAnswerCondition>?): MdlPatientLifestyleConditionBuilder {
        this.patientLifestyleAnswerConditions = Optional.fromNullable(patientLifestyleAnswerConditions)
        return this
    }

    /**
     * Each call creates a new instance from the current field values, so the builder can be reused
     * after building.
     */
    fun build(): MdlPatientLifestyleCondition {
        return MdlPatientLifestyleCondition(patientLifestyleMeasurement, patientLifestyleAnswerConditions)
    }
}
