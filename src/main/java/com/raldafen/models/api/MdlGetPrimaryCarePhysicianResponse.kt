/*
 * Immutable reply holding the patient's primary care physician from the JSON key pcp, absent by
 * default; builder() returns a fresh builder to Java and Kotlin callers alike.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician

data class MdlGetPrimaryCarePhysicianResponse(
        @SerializedName("pcp")
        val primaryCarePhysician: Optional<MdlPatientPrimaryCarePhysician> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlGetPrimaryCarePhysicianResponseBuilder {
            return MdlGetPrimaryCarePhysicianResponseBuilder()
        }
    }
}
