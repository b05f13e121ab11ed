/*
 * Describes the user part of an on-call consultation request as three optional fields mapped to
 * snake_case JSON keys, all absent by default, with a static builder() entry point for Java
 * callers.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType

data class MdlOnCallConsultationUser(
    @SerializedName("physician_type")
    val physicianType: Optional<String> = Optional.absent(),

    @SerializedName("consultation_method")
    val consultationMethod: Optional<MdlConsultationType> = Optional.absent(),

    @SerializedName("call_in_number")
    val callInNumber: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlOnCallConsultationUserBuilder()
    }
}
