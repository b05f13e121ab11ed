/*
 * Holds banner settings for an affiliation: the banner message HTML plus its text and background
 * colors. Each setting is optional and absent by default.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to the snake_case key Gson uses in JSON.
 */
data class MdlAffiliationBranding(@SerializedName("banner_message_html") val bannerMessageHTML: Optional<String> = Optional.absent(),
                                          @SerializedName("banner_message_color") val bannerMessageHTMLTextColor: Optional<String> = Optional.absent(),
                                          @SerializedName("banner_message_background_color") val bannerMessageHTMLBackgroundColor: Optional<String> = Optional.absent()) {
    companion object {
        @JvmStatic fun builder() = MdlAffiliationBrandingBuilder()
    }
}
