package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship
import kotlin.jvm.JvmStatic

/**
 * A patient's family health condition history.
 */

data class MdlPatientFamilyHealthConditionHistory(
    /** The name of the condition an immediate family member may have  */
    @SerializedName("condition")
    val condition: Optional<String> = Optional.absent(),

    /** Whether or not the family member has/had this condition  */
    @SerializedName("active")
    val active: Optional<Boolean> = Optional.absent(),

    /** The family member's relation to the patient  */
    @SerializedName(value = "relationship")
    val relationship: Optional<MdlFamilyHealthConditionRelationship> = Optional.absent()

) {
    /** @return a builder that can be used to create a copy of this object
     */
    fun toBuilder(): MdlPatientFamilyHealthConditionHistoryBuilder = MdlPatientFamilyHealthConditionHistoryBuilder(this)

    /**
     * Creates a copy of this object with the new relationship
     * @param relationship the updated relationship
     * @return a copy with the new relationship
     */
    fun withFirstRelationship(relationship: MdlFamilyHealthConditionRelationship): MdlPatientFamilyHealthConditionHistory =
        toBuilder().relationship(relationship).build()

    /**
     * builder() starts from the default object, so condition, active and relationship are all
     * absent until set. Calling build() with no setters gives an empty history. Use toBuilder()
     * instead to keep existing values.
     */
    companion object {
        /** @return a builder that can be used to build a new MdlPatientFamilyHealthConditionHistory object
         */
        @JvmStatic
        fun builder() = MdlPatientFamilyHealthConditionHistoryBuilder()
    }
}
