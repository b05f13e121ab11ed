/*
 * Models the opt-in reply as three Optional fields keyed to JSON names by SerializedName; each
 * defaults to absent, so a no-argument construction yields an all-empty value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlGetPatientPrimaryCarePhysicianOptInResponse(
        @SerializedName(value = "follow_up_with_72_recommended")
        val isFollowUpWith72Recommended: Optional<Boolean> = Optional.absent(),
        @SerializedName(value = "eligibility")
        val isEligibility: Optional<Boolean> = Optional.absent(),
        @SerializedName(value = "translation")
        val translation: Optional<MdlGetPatientPrimaryCarePhysicianOptInTranslation> = Optional.absent()) {

    companion object {

        /**
         * JvmStatic exposes builder() to Java as a static method on the class.
         */
        @JvmStatic
        fun builder(): MdlGetPatientPrimaryCarePhysicianOptInResponseBuilder {
            return MdlGetPatientPrimaryCarePhysicianOptInResponseBuilder()
        }
    }
}
