/*
 * Group logo record holding a full-size URL (JSON "url") and a medium-size part (JSON "medium").
 * withPrefix prepends a string to both URLs and returns a new logo, but only when hasValidUrls
 * passes. mediumSizeImageUrl unwraps the medium part's own Optional url to a nullable String.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProviderGroupLogo(
    @SerializedName("url")
    val fullSizeImageUrl: Optional<String> = Optional.absent<String>(),

    @SerializedName("medium")
    val providerGroupLogoMedium: Optional<MdlProviderGroupLogoMedium> = Optional.absent<MdlProviderGroupLogoMedium>()
) {

    fun withPrefix(prefix: String): MdlProviderGroupLogo {
        return if (hasValidUrls()) {
            // Example: prefix "img/" with url "a.png" and medium url "a_m.png" gives "img/a.png"
            // and "img/a_m.png". The medium part is rebuilt with only its url set, and if that url
            // is absent, url(null) is passed.
            toBuilder()
                .fullSizeImageUrl(prefix + fullSizeImageUrl.get())
                .providerGroupLogoMedium(
                    MdlProviderGroupLogoMedium.builder()
                        .url(mediumSizeImageUrl()?.let { prefix + it })
                        .build()
                ).build()
        } else {
            this
        }
    }

    fun hasValidUrls(): Boolean {
        // Checks only that both parts are present, so the medium part's own url may still be
        // absent.
        return fullSizeImageUrl.isPresent && providerGroupLogoMedium.isPresent
    }

    fun mediumSizeImageUrl(): String? {
        // This is null when the medium part is absent; otherwise it is the url Optional, which the
        // next line turns into null if absent.
        val urlOptional = providerGroupLogoMedium.orNull()?.url
        return urlOptional?.orNull()
    }

    fun toBuilder(): MdlProviderGroupLogoBuilder {
        return MdlProviderGroupLogoBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlProviderGroupLogoBuilder {
            return MdlProviderGroupLogoBuilder()
        }
    }
}
