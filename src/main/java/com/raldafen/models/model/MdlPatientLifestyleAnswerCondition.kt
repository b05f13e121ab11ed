/*
 * Holds one condition within a lifestyle answer as three immutable Guava Optional values, absent
 * by default and keyed by SerializedName. MdlPatientLifestyleAnswerConditionBuilder makes changed
 * copies, started empty by builder() or from this record by toBuilder().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientLifestyleAnswerCondition(
        @SerializedName("condition_id")
        val conditionId: Optional<Int> = Optional.absent(),
        @SerializedName("condition_name")
        val conditionName: Optional<String> = Optional.absent(),
        @SerializedName("status")
        val status: Optional<Boolean> = Optional.absent()) {

    fun toBuilder(): MdlPatientLifestyleAnswerConditionBuilder {
        return MdlPatientLifestyleAnswerConditionBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlPatientLifestyleAnswerConditionBuilder {
            return MdlPatientLifestyleAnswerConditionBuilder()
        }
    }
}
