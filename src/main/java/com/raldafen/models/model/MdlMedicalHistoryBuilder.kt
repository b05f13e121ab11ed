/*
 * Builds MdlMedicalHistory values step by step. The constructor copies all seven Optional fields
 * from a seed history, or from an all-absent one when no seed is given. Each setter wraps its
 * argument with fromNullable, replaces one field and returns the same builder for chaining. build
 * then reads the current fields into a new immutable instance. The order of setter calls does not
 * matter, and the last call for a field wins.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.common.base.Optional.fromNullable
import java.util.Date

/**
 * Fields are initialised from this parameter, so a builder made by toBuilder starts with every
 * answer of the source history.
 */
class MdlMedicalHistoryBuilder(mdlMedicalHistory: MdlMedicalHistory) {
    constructor(): this(MdlMedicalHistory()
    )
    private var hasAllergies: Optional<Boolean> = mdlMedicalHistory.hasAllergies
    private var hadSurgeries: Optional<Boolean> = mdlMedicalHistory.hadSurgeries
    private var isTakingMedication: Optional<Boolean> = mdlMedicalHistory.isTakingMedication
    private var hasPreexistingConditions: Optional<Boolean> = mdlMedicalHistory.hasPreexistingConditions
    private var isPregnant: Optional<Boolean> = mdlMedicalHistory.isPregnant
    private var isBreastFeeding: Optional<Boolean> = mdlMedicalHistory.isBreastFeeding
    private var lastMenstrualCycle: Optional<Date> = mdlMedicalHistory.lastMenstrualCycle

    /**
     * Passing null clears the field to absent rather than keeping the earlier value:
     * hasAllergies(true) then hasAllergies(null) builds an absent answer.
     */
    fun hasAllergies(hasAllergies: Boolean?): MdlMedicalHistoryBuilder {
        this.hasAllergies = fromNullable(hasAllergies)
        return this
    }

    fun hadSurgeries(hadSurgeries: Boolean?): MdlMedicalHistoryBuilder {
        this.hadSurgeries = fromNullable(hadSurgeries)
        return this
    }

    fun isTakingMedication(isTakingMedication: Boolean?): MdlMedicalHistoryBuilder {
        this.isTakingMedication = fromNullable(isTakingMedication)
        return this
    }

    fun hasPreexistingConditions(hasPreexistingConditions: Boolean?): MdlMedicalHistoryBuilder {
        this.hasPreexistingConditions = fromNullable(hasPreexistingConditions)
        return this
    }

    fun isPregnant(isPregnant: Boolean?): MdlMedicalHistoryBuilder {
        this.isPregnant = fromNullable(isPregnant)
        return this
    }

    fun isBreastFeeding(isBreastFeeding: Boolean?): MdlMedicalHistoryBuilder {
        this.isBreastFeeding = fromNullable(isBreastFeeding)
        return this
    }

    fun lastMenstrualCycle(lastMenstrualCycle: Date?): MdlMedicalHistoryBuilder {
        this.lastMenstrualCycle = fromNullable(lastMenstrualCycle)
        return this
    }

    /**
     * The builder stays usable afterwards; each call makes a separate instance from the current
     * values, and later setter calls do not alter instances already built.
     */
    fun build(): MdlMedicalHistory {
        return MdlMedicalHistory(
                hasAllergies = hasAllergies,
                hadSurgeries = hadSurgeries,
                isTakingMedication = isTakingMedication,
                hasPreexistingConditions = hasPreexistingConditions,
                isPregnant = isPregnant,
                isBreastFeeding = isBreastFeeding,
                lastMenstrualCycle = lastMenstrualCycle
        )
    }
}
