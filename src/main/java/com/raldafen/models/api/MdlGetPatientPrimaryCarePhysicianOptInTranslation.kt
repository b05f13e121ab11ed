/*
 * Wraps the optional vals payload under the JSON key "vals", defaulting to absent; builder()
 * returns a fresh MdlGetPatientPrimaryCarePhysicianOptInTranslationBuilder starting from that
 * empty state.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlGetPatientPrimaryCarePhysicianOptInTranslation(
        @SerializedName(value = "vals")
        val vals: Optional<MdlGetPatientPrimaryCarePhysicianOptInVals> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlGetPatientPrimaryCarePhysicianOptInTranslationBuilder {
            return MdlGetPatientPrimaryCarePhysicianOptInTranslationBuilder()
        }
    }
}
