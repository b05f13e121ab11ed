package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship

/** Builder class for building `MdlPatientFamilyHealthConditionHistory` objects  */
class MdlPatientFamilyHealthConditionHistoryBuilder(
    mdlPatientFamilyHealthConditionHistory: MdlPatientFamilyHealthConditionHistory = MdlPatientFamilyHealthConditionHistory()
) {

    /**
     * Fields start from the given history, or are all absent with the default argument, so
     * toBuilder() copies keep every value that is not overwritten.
     */
    private var condition: Optional<String> = mdlPatientFamilyHealthConditionHistory.condition

    private var active: Optional<Boolean> = mdlPatientFamilyHealthConditionHistory.active

    private var relationship: Optional<MdlFamilyHealthConditionRelationship> = mdlPatientFamilyHealthConditionHistory.relationship

    /**
     * Sets the condition with the passed in value.
     *
     * @param condition What health condition the family has
     *
     * @return this builder
     */

    fun condition(condition: String?): MdlPatientFamilyHealthConditionHistoryBuilder {
        // Null makes condition absent rather than throwing.
        this.condition = Optional.fromNullable(condition)
        return this
    }
    /**
     * Sets the active with the passed in value.
     *
     * @param active Whether or not the family member has/had this condition
     *
     * @return this builder
     */
    fun active(active: Boolean?): MdlPatientFamilyHealthConditionHistoryBuilder {
        // Null maps to absent, which stays distinct from an explicit false.
        this.active = Optional.fromNullable(active)
        return this
    }

    /**
     * Sets the family member's relation to the patient
     *
     * @param relationship The family member's relation to the patient
     *
     * @return this builder
     */
    fun relationship(relationship: MdlFamilyHealthConditionRelationship?): MdlPatientFamilyHealthConditionHistoryBuilder {
        // This replaces any earlier relationship, which is how withFirstRelationship updates its
        // copy. Null clears it to absent.
        this.relationship = Optional.fromNullable(relationship)
        return this
    }

    /**
     * Builds an object using the current state of this builder
     *
     * @return The built object
     */
    fun build(): MdlPatientFamilyHealthConditionHistory = MdlPatientFamilyHealthConditionHistory(
        condition,
        active,
        relationship
    )
}
