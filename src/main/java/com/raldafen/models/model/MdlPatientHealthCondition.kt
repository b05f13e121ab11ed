/*
 * Holds one patient health condition as immutable values, each a Guava Optional that defaults to
 * absent, with SerializedName naming its JSON key. Changes go through
 * MdlPatientHealthConditionBuilder, which builder() starts empty and toBuilder() starts from this
 * record.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientHealthCondition(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("user_id")
        val userId: Optional<Int> = Optional.absent(),
        @SerializedName("current_condition")
        val currentCondition: Optional<String> = Optional.absent(),
        @SerializedName("past_condition")
        val pastCondition: Optional<Int> = Optional.absent(),
        @SerializedName("start_date")
        val startDate: Optional<String> = Optional.absent(),
        @SerializedName("stop_date")
        val stopDate: Optional<String> = Optional.absent(),
        @SerializedName("condition")
        val condition: Optional<String> = Optional.absent(),
        @SerializedName("ICD9")
        val icd9: Optional<Int> = Optional.absent(),
        @SerializedName("active")
        val active: Optional<Boolean> = Optional.absent(),
        @SerializedName("current")
        val current: Optional<Boolean> = Optional.absent()) {

    /**
     * The builder copies all ten current values, so one setter followed by build() yields a
     * changed copy while this record stays as it is.
     */
    fun toBuilder(): MdlPatientHealthConditionBuilder {
        return MdlPatientHealthConditionBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlPatientHealthConditionBuilder {
            return MdlPatientHealthConditionBuilder()
        }
    }
}
