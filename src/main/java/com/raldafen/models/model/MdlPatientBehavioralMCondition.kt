/*
 * Describes one behavioral medical condition and whether it is active. Both fields are optional
 * and default to absent, and Gson uses the JSON keys "condition" and "active" for them.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlBehavioralMedicalCondition
import kotlin.jvm.JvmStatic

data class MdlPatientBehavioralMCondition(
        /** Medical condition */
        @SerializedName(value = "condition")
        val condition: Optional<MdlBehavioralMedicalCondition> = Optional.absent(),
        /** Active medical condition */
        @SerializedName(value = "active")
        val isActive: Optional<Boolean> = Optional.absent()) {

    companion object {
        @JvmStatic
        fun builder() = MdlPatientBehavioralMConditionBuilder()
    }
}
