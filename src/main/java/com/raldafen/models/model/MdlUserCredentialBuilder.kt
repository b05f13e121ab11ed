/*
 * Chainable builder that copies a credential's fields, lets username and password be replaced, and
 * builds a new MdlUserCredential.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlUserCredentialBuilder(mdlUserCredential: MdlUserCredential = MdlUserCredential()) {

    private var username: Optional<String> = mdlUserCredential.username

    private var password: Optional<String> = mdlUserCredential.password

    /**
     * Null maps to Optional.absent(), clearing the field.
     */
    fun username(username: String?) = apply { this.username = Optional.fromNullable(username) }

    fun password(password: String?) = apply { this.password = Optional.fromNullable(password) }

    fun build() = MdlUserCredential(username, password)

}
