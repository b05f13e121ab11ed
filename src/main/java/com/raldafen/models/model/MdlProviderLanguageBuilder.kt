/*
 * Builds MdlProviderLanguage values by copying id, name and alpha3Code from a seed language, then
 * letting chained setters replace them one at a time. build() hands the current values to a new
 * instance. Setters may be called in any order and more than once, and the last call wins.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Mdl provider language builder
 */
class MdlProviderLanguageBuilder(mdlProviderLanguage: MdlProviderLanguage = MdlProviderLanguage()) {

    private var id: Optional<Int> = mdlProviderLanguage.id
    private var name: Optional<String> = mdlProviderLanguage.name
    private var alpha3Code: Optional<String> = mdlProviderLanguage.alpha3Code

    /**
     * Id
     */
    fun id(id: Int?): MdlProviderLanguageBuilder {
        // Null maps to Optional.absent(); for example, id(null) after seeding with id 5 makes
        // build() produce an absent id.
        this.id = Optional.fromNullable(id)
        return this
    }

    /**
     * Name
     */
    fun name(name: String?): MdlProviderLanguageBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    /**
     * Alpha3 code
     */
    fun alpha3Code(alpha3Code: String?): MdlProviderLanguageBuilder {
        this.alpha3Code = Optional.fromNullable(alpha3Code)
        return this
    }

    /**
     * Build
     */
    fun build(): MdlProviderLanguage {
        return MdlProviderLanguage(
            id = id,
            name = name,
            alpha3Code = alpha3Code,
        )
    }
}
