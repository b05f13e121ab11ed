/*
 * Describes a provider language as an optional integer id, a name and an alpha3_code, each mapped
 * to its JSON key through @SerializedName and absent by default; builder() starts an empty
 * MdlProviderLanguageBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Mdl provider language
 */
data class MdlProviderLanguage(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent(),
    @SerializedName("alpha3_code") val alpha3Code: Optional<String> = Optional.absent(),
) {
    companion object {
        /**
         * Builder
         */
        @JvmStatic
        fun builder(): MdlProviderLanguageBuilder {
            return MdlProviderLanguageBuilder()
        }
    }
}
