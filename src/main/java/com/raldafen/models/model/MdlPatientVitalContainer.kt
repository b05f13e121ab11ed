package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Wraps one vitals reading as the body of a vitals update.
 */
data class MdlPatientVitalContainer(
        @SerializedName("vitals")
        val vitals: Optional<MdlPatientVitalsResponse> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPatientVitalContainerBuilder = MdlPatientVitalContainerBuilder()
    }
}
