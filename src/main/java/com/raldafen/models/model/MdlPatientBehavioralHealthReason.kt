/*
 * Immutable record of one behavioral health reason, with the same shape as the family history
 * model: a reason condition and an active flag, each a Guava Optional that starts absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlBehavioralHealthReason

data class MdlPatientBehavioralHealthReason(

    @SerializedName(value = "condition")
    val condition: Optional<MdlBehavioralHealthReason> = Optional.absent(),

    @SerializedName(value = "active")
    val isActive: Optional<Boolean> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientBehavioralHealthReasonBuilder {
            return MdlPatientBehavioralHealthReasonBuilder()
        }
    }
}
