/*
 * Describes a provider medical field by an optional integer id, a name and a code, each tied to
 * the JSON key of the same name and absent by default; builder() yields an empty
 * MdlProviderMedicalFieldBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Mdl provider medical field
 */
data class MdlProviderMedicalField(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent(),
    @SerializedName("code") val code: Optional<String> = Optional.absent(),
) {
    companion object {
        /**
         * Builder
         */
        @JvmStatic
        fun builder(): MdlProviderMedicalFieldBuilder {
            return MdlProviderMedicalFieldBuilder()
        }
    }
}
