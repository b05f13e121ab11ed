/*
 * Holds a patient's lifestyle measurement and list of answer conditions as Guava Optionals, filled
 * from the JSON keys named in the Gson annotations. Changes go through a builder seeded from the
 * current instance, so modifying methods return a new copy and leave the original as it was.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientLifestyleCondition(
    @SerializedName("measurements")
    val patientLifestyleMeasurement: Optional<MdlPatientLifestyleMeasurement> = Optional.absent(),
    @SerializedName("answer_conditions")
    val patientLifestyleAnswerConditions: Optional<List<MdlPatientLifestyleAnswerCondition>> = Optional.absent()
) {

    fun toBuilder(): MdlPatientLifestyleConditionBuilder {
        return MdlPatientLifestyleConditionBuilder(this)
    }

    /**
     * Passing null gives a copy whose measurement is absent, while the answer conditions carry
     * over unchanged.
     */
    fun withLifestyleMeasurement(measurement: MdlPatientLifestyleMeasurement?): MdlPatientLifestyleCondition {
        return toBuilder().patientLifestyleMeasurement(measurement).build()
    }

    /**
     * True only when a measurement exists and its weight, feet and inches are all present. It
     * checks presence, not value, so a height of 0 feet still counts, while a measurement with
     * weight alone returns false.
     */
    fun hasMeasurement(): Boolean {
        return patientLifestyleMeasurement.isPresent && patientLifestyleMeasurement.get().weight.isPresent && patientLifestyleMeasurement.get().heightFeet.isPresent && patientLifestyleMeasurement.get().heightInches.isPresent
    }

    companion object {
        @JvmStatic
        fun builder(): MdlPatientLifestyleConditionBuilder {
            return MdlPatientLifestyleConditionBuilder()
        }
    }
}
