/*
 * Collects field values for MdlPatientHealthCondition in mutable private state and turns them into
 * a new immutable record. The constructor seeds every field from a given record, or from an
 * all-absent one by default. Chained setters each replace one field and return this same builder,
 * and build() copies the current state into a new record. build() does not reset the builder, so
 * repeated calls give equal records until a setter runs.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientHealthConditionBuilder(mdlPatientHealthCondition: MdlPatientHealthCondition = MdlPatientHealthCondition()) {

    /**
     * Each field starts as the source record's Optional, so fields no setter touches keep their
     * copied value through build().
     */
    private var id: Optional<Int> = mdlPatientHealthCondition.id
    private var userId: Optional<Int> = mdlPatientHealthCondition.userId
    private var currentCondition: Optional<String> = mdlPatientHealthCondition.currentCondition
    private var pastCondition: Optional<Int> = mdlPatientHealthCondition.pastCondition
    private var startDate: Optional<String> = mdlPatientHealthCondition.startDate
    private var stopDate: Optional<String> = mdlPatientHealthCondition.stopDate
    private var condition: Optional<String> = mdlPatientHealthCondition.condition
    private var icd9: Optional<Int> = mdlPatientHealthCondition.icd9
    private var active: Optional<Boolean> = mdlPatientHealthCondition.active
    private var current: Optional<Boolean> = mdlPatientHealthCondition.current

    fun id(id: Int?): MdlPatientHealthConditionBuilder {
        // fromNullable turns null into absent, so a null argument clears the field: id(5) stores
        // Optional.of(5), and a later id(null) makes it absent again.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun userId(userId: Int?): MdlPatientHealthConditionBuilder {
        this.userId = Optional.fromNullable(userId)
        return this
    }

    fun currentCondition(currentCondition: String?): MdlPatientHealthConditionBuilder {
        this.currentCondition = Optional.fromNullable(currentCondition)
        return this
    }

    fun pastCondition(pastCondition: Int?): MdlPatientHealthConditionBuilder {
        this.pastCondition = Optional.fromNullable(pastCondition)
        return this
    }

    fun startDate(startDate: String?): MdlPatientHealthConditionBuilder {
        this.startDate = Optional.fromNullable(startDate)
        return this
    }

    fun stopDate(stopDate: String?): MdlPatientHealthConditionBuilder {
        this.stopDate = Optional.fromNullable(stopDate)
        return this
    }

    fun condition(condition: String?): MdlPatientHealthConditionBuilder {
        this.condition = Optional.fromNullable(condition)
        return this
    }

    fun icd9(icd9: Int?): MdlPatientHealthConditionBuilder {
        this.icd9 = Optional.fromNullable(icd9)
        return this
    }

    fun active(active: Boolean?): MdlPatientHealthConditionBuilder {
        this.active = Optional.fromNullable(active)
        return this
    }

    fun current(current: Boolean?): MdlPatientHealthConditionBuilder {
        this.current = Optional.fromNullable(current)
        return this
    }

    /**
     * Arguments go by position in the constructor's order, so moving a property in
     * MdlPatientHealthCondition means moving it here too, or same-typed fields such as the three
     * Optional<String> ones would swap silently.
     */
    fun build(): MdlPatientHealthCondition {
        return MdlPatientHealthCondition(
                id,
                userId,
                currentCondition,
                pastCondition,
                startDate,
                stopDate,
                condition,
                icd9,
                active,
                current)
    }
}
