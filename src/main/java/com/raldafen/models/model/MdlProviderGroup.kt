/*
 * Immutable provider group record with an id, a name and an optional logo read from the JSON key
 * "logo". updateLogoUrlWithPrefix returns a copy whose logo URLs carry a prefix, built through
 * toBuilder() and MdlProviderGroupLogo.withPrefix. The original object is never changed.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProviderGroup(

    @SerializedName("id")
    val id: Optional<Int> = Optional.absent<Int>(),

    @SerializedName("name")
    val name: Optional<String> = Optional.absent<String>(),

    @SerializedName("logo")
    val groupLogo: Optional<MdlProviderGroupLogo> = Optional.absent<MdlProviderGroupLogo>()
) {

    fun updateLogoUrlWithPrefix(prefix: String): MdlProviderGroup {
        // Prefixing happens only when the logo exists and both its full-size and medium parts are
        // present. If the logo is missing, orNull() gives null, the ?. call yields null, and the
        // comparison with true is false.
        return if (groupLogo.orNull()?.hasValidUrls() == true) {
            toBuilder().groupLogo(groupLogo.orNull()?.withPrefix(prefix)).build()
        } else {
            // With no valid logo, the same instance is returned rather than a copy.
            this
        }
    }

    fun toBuilder(): MdlProviderGroupBuilder {
        return MdlProviderGroupBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlProviderGroupBuilder {
            return MdlProviderGroupBuilder()
        }
    }
}
