/*
 * Holds one optional url, mapped by @SerializedName to the JSON key "url" and absent by default;
 * builder() gives an empty MdlProviderGroupLogoMediumBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Mdl provider group logo medium
 */
data class MdlProviderGroupLogoMedium(
    @SerializedName("url") val url: Optional<String> = Optional.absent(),
) {
    companion object {
        /**
         * Builder
         */
        @JvmStatic
        fun builder(): MdlProviderGroupLogoMediumBuilder {
            return MdlProviderGroupLogoMediumBuilder()
        }
    }
}
