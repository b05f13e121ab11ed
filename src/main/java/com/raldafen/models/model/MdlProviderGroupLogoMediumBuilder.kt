/*
 * Assembles MdlProviderGroupLogoMedium values. The url starts as the seed's url, and url()
 * overwrites it, with null giving Optional.absent(), then returns this for chaining; build() wraps
 * the current url in a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Mdl provider group logo medium builder
 */
class MdlProviderGroupLogoMediumBuilder(mdlProviderGroupLogoMedium: MdlProviderGroupLogoMedium = MdlProviderGroupLogoMedium()) {

    private var url: Optional<String> = mdlProviderGroupLogoMedium.url

    /**
     * Url
     */
    fun url(url: String?): MdlProviderGroupLogoMediumBuilder {
        this.url = Optional.fromNullable(url)
        return this
    }

    /**
     * Build
     */
    fun build(): MdlProviderGroupLogoMedium {
        return MdlProviderGroupLogoMedium(
            url = url
        )
    }
}
