/*
 * Builds MdlProviderGroupLogo values step by step. The constructor copies both optional fields
 * from a seed logo, which is an empty default logo unless one is given. Each setter replaces one
 * field and returns the same builder so calls chain, and build() passes the current fields into a
 * new MdlProviderGroupLogo.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Mdl provider group logo builder
 */
class MdlProviderGroupLogoBuilder(mdlProviderGroupLogo: MdlProviderGroupLogo = MdlProviderGroupLogo()) {

    private var fullSizeImageUrl: Optional<String> = mdlProviderGroupLogo.fullSizeImageUrl
    private var providerGroupLogoMedium: Optional<MdlProviderGroupLogoMedium> = mdlProviderGroupLogo.providerGroupLogoMedium

    /**
     * Full size image url
     */
    fun fullSizeImageUrl(fullSizeImageUrl: String?): MdlProviderGroupLogoBuilder {
        // A null argument becomes Optional.absent(), so passing null clears a URL copied from the
        // seed.
        this.fullSizeImageUrl = Optional.fromNullable(fullSizeImageUrl)
        return this
    }

    /**
     * Provider group logo medium
     */
    fun providerGroupLogoMedium(providerGroupLogoMedium: MdlProviderGroupLogoMedium?): MdlProviderGroupLogoBuilder {
        this.providerGroupLogoMedium = Optional.fromNullable(providerGroupLogoMedium)
        return this
    }

    /**
     * Build
     */
    fun build(): MdlProviderGroupLogo {
        return MdlProviderGroupLogo(
            fullSizeImageUrl = fullSizeImageUrl,
            providerGroupLogoMedium = providerGroupLogoMedium,
        )
    }
}
