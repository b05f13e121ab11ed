/*
 * Carries optional lifestyle conditions under the JSON key lifestyle_conditions, absent by
 * default; builder() returns a builder and is exposed to Java as a static method.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientLifestyleCondition

data class MdlPatientLifestylePayload(
    @SerializedName("lifestyle_conditions")
    val patientLifestyleCondition: Optional<MdlPatientLifestyleCondition> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder() = MdlPatientLifestylePayloadBuilder()
    }
}
