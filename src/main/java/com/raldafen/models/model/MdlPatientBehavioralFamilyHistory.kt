/*
 * Immutable record of one behavioral family history entry. Both fields are Guava Optionals that
 * start absent, and new values are set through the builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlBehavioralFamilyHistoryCondition

data class MdlPatientBehavioralFamilyHistory(

    @SerializedName(value = "condition")
    val condition: Optional<MdlBehavioralFamilyHistoryCondition> = Optional.absent(),

    @SerializedName(value = "active")
    val isActive: Optional<Boolean> = Optional.absent()
) {

    companion object {
        /**
         * Lets Java callers write MdlPatientBehavioralFamilyHistory.builder() without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): MdlPatientBehavioralFamilyHistoryBuilder {
            return MdlPatientBehavioralFamilyHistoryBuilder()
        }
    }
}
