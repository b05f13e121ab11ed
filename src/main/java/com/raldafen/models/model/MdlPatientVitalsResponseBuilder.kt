/*
 * Builds a vitals response step by step, starting from the five optional fields of a seed response
 * or of an empty one. Each setter wraps its argument with fromNullable and returns the builder for
 * chaining. build passes the fields to the constructor in its declared order.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

class MdlPatientVitalsResponseBuilder(
    mdlPatientVitalsResponse: MdlPatientVitalsResponse = MdlPatientVitalsResponse()
) {

    /**
     * Assigning these fields replaces the builder's Optionals and leaves the seed's properties as
     * they were.
     */
    private var value: Optional<String> = mdlPatientVitalsResponse.value
    private var vitalId: Optional<String> = mdlPatientVitalsResponse.vitalId
    private var unit: Optional<String> = mdlPatientVitalsResponse.unit
    private var timeTakenAt: Optional<Calendar> = mdlPatientVitalsResponse.timeTakenAt
    private var updatedBy: Optional<String> = mdlPatientVitalsResponse.updatedBy

    /**
     * A null value becomes absent, and the built response's getValue and getDisplayableValue then
     * throw.
     */
    fun value(value: String?): MdlPatientVitalsResponseBuilder {
        this.value = Optional.fromNullable(value)
        return this
    }

    fun vitalId(vitalId: String?): MdlPatientVitalsResponseBuilder {
        this.vitalId = Optional.fromNullable(vitalId)
        return this
    }

    fun unit(unit: String?): MdlPatientVitalsResponseBuilder {
        this.unit = Optional.fromNullable(unit)
        return this
    }

    /**
     * Leaving this absent makes the built response's date methods throw.
     */
    fun timeTakenAt(timeTakenAt: Calendar?): MdlPatientVitalsResponseBuilder {
        this.timeTakenAt = Optional.fromNullable(timeTakenAt)
        return this
    }

    fun updatedBy(updatedBy: String?): MdlPatientVitalsResponseBuilder {
        this.updatedBy = Optional.fromNullable(updatedBy)
        return this
    }

    /**
     * The argument order matches the constructor's parameter positions.
     */
    fun build(): MdlPatientVitalsResponse =
            MdlPatientVitalsResponse(value, vitalId, unit, timeTakenAt, updatedBy)
}
