/*
 * Describes a provider license state as an optional id and name, mapped to the JSON keys "id" and
 * "name" and absent when not supplied; builder() returns an empty MdlProviderLicenseStateBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Mdl provider license state
 */
data class MdlProviderLicenseState(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent(),
) {
    companion object {
        /**
         * Builder
         */
        @JvmStatic
        fun builder(): MdlProviderLicenseStateBuilder {
            return MdlProviderLicenseStateBuilder()
        }
    }
}
