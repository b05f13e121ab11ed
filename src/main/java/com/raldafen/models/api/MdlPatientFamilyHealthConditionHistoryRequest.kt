/*
 * Holds an optional list of family health condition histories under
 * family_health_conditions_history, absent until set, and offers a builder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory

/**
 * The JSON key, not the property name, governs serialization here.
 */
data class MdlPatientFamilyHealthConditionHistoryRequest(
    @SerializedName("family_health_conditions_history")
    val familyHealthConditionHistories: Optional<List<MdlPatientFamilyHealthConditionHistory>> = Optional.absent()
) {

    companion object {

        @JvmStatic
        fun builder() = MdlPatientFamilyHealthConditionHistoryRequestBuilder()
    }
}
