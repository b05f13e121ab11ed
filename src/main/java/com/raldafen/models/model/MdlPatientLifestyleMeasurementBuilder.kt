/*
 * Builds MdlPatientLifestyleMeasurement by copying an existing instance's three fields, or by
 * starting with all of them absent. Each setter replaces one field and returns the builder, and
 * build creates a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientLifestyleMeasurementBuilder(mdlPatientLifestyleMeasurement: MdlPatientLifestyleMeasurement = MdlPatientLifestyleMeasurement()) {
    private var weight: Optional<Int> = mdlPatientLifestyleMeasurement.weight
    private var heightInches: Optional<Int> = mdlPatientLifestyleMeasurement.heightInches
    private var heightFeet: Optional<Int> = mdlPatientLifestyleMeasurement.heightFeet

    fun weight(weight: Int?): MdlPatientLifestyleMeasurementBuilder {
        this.weight = Optional.fromNullable(weight)
        return this
    }

    /**
     * A null argument clears the field to absent rather than keeping the previous value.
     */
    fun heightInches(heightInches: Int?): MdlPatientLifestyleMeasurementBuilder {
        this.heightInches = Optional.fromNullable(heightInches)
        return this
    }

    fun heightFeet(heightFeet: Int?): MdlPatientLifestyleMeasurementBuilder {
        this.heightFeet = Optional.fromNullable(heightFeet)
        return this
    }

    fun build(): MdlPatientLifestyleMeasurement {
        // Arguments follow the constructor order of weight, heightInches, then heightFeet. Because
        // the last two share a type, swapping them would compile silently.
        return MdlPatientLifestyleMeasurement(weight, heightInches, heightFeet)
    }
}
