/*
 * Builds a MdlApiCredential by chained setters that start from a given credential's username and
 * password and return the same builder. A null argument makes the field absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlApiCredentialBuilder(mdlApiCredential: MdlApiCredential = MdlApiCredential()) {
    private var username: Optional<String> = mdlApiCredential.username
    private var password: Optional<String> = mdlApiCredential.password

    fun username(username: String?): MdlApiCredentialBuilder {
        this.username = Optional.fromNullable(username)
        return this
    }

    fun password(password: String?): MdlApiCredentialBuilder {
        this.password = Optional.fromNullable(password)
        return this
    }

    fun  build(): MdlApiCredential =
            MdlApiCredential(username = username,
            password = password)
}
