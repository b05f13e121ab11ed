/*
 * Fills a MdlApiAuthenticationCredential through chained setters. It starts from a given
 * instance's values, which are absent by default, so any field left unset keeps the starting
 * value.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlApiAuthenticationCredentialBuilder(mdlApiAuthenticationCredential: MdlApiAuthenticationCredential = MdlApiAuthenticationCredential()) {
    private var apiKey: Optional<String> = mdlApiAuthenticationCredential.apiKey
    private var password: Optional<String> = mdlApiAuthenticationCredential.password

    fun apiKey(apiKey: String?): MdlApiAuthenticationCredentialBuilder {
        // A null argument makes the field absent instead of keeping its earlier value.
        this.apiKey = Optional.fromNullable(apiKey)
        return this
    }

    fun password(password: String?): MdlApiAuthenticationCredentialBuilder {
        this.password = Optional.fromNullable(password)
        return this
    }

    fun  build(): MdlApiAuthenticationCredential =
            MdlApiAuthenticationCredential(apiKey = apiKey,
                    password = password)
}
