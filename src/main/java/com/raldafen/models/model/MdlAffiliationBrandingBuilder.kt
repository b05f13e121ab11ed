/*
 * Copies the three banner fields from a given MdlAffiliationBranding, or from an all-absent one,
 * into mutable fields. Each setter replaces one field and returns the builder for chaining. build
 * then creates a new immutable branding from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlAffiliationBrandingBuilder(mdlAffiliationBranding: MdlAffiliationBranding = MdlAffiliationBranding()) {
    private var bannerMessageHTML: Optional<String> = mdlAffiliationBranding.bannerMessageHTML
    private var bannerMessageHTMLTextColor: Optional<String> = mdlAffiliationBranding.bannerMessageHTMLTextColor
    private var bannerMessageHTMLBackgroundColor: Optional<String> = mdlAffiliationBranding.bannerMessageHTMLBackgroundColor

    /**
     * Passing null sets the field to absent, so a builder seeded from an existing branding can
     * clear a value; for example, bannerMessageHTML(null) drops the copied HTML.
     */
    fun bannerMessageHTML(bannerMessageHTML: String?): MdlAffiliationBrandingBuilder {
        this.bannerMessageHTML = Optional.fromNullable(bannerMessageHTML)
        return this
    }

    fun bannerMessageHTMLTextColor(bannerMessageHTMLTextColor: String?): MdlAffiliationBrandingBuilder {
        this.bannerMessageHTMLTextColor = Optional.fromNullable(bannerMessageHTMLTextColor)
        return this
    }

    fun bannerMessageHTMLBackgroundColor(bannerMessageHTMLBackgroundColor: String?): MdlAffiliationBrandingBuilder {
        this.bannerMessageHTMLBackgroundColor = Optional.fromNullable(bannerMessageHTMLBackgroundColor)
        return this
    }

    fun build() = MdlAffiliationBranding(bannerMessageHTML, bannerMessageHTMLTextColor, bannerMessageHTMLBackgroundColor)
}
