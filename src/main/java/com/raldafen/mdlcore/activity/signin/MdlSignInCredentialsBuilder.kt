/*
 * Builds MdlSignInCredentials step by step. It starts from the Optional fields of the given
 * credentials, or from all-absent defaults. Each setter wraps a nullable value into an Optional
 * and returns the builder for chaining, and build assembles a new data-class instance.
 */
package com.raldafen.mdlcore.activity.signin

import com.google.common.base.Optional

class MdlSignInCredentialsBuilder(mdlSignInCredentials: MdlSignInCredentials = MdlSignInCredentials()) {

    private var username: Optional<String> = mdlSignInCredentials.username

    private var password: Optional<String> = mdlSignInCredentials.password

    private var encryptedPassword: Optional<String> = mdlSignInCredentials.encryptedPassword

    private var isSaveUsername: Optional<Boolean> = mdlSignInCredentials.isSaveUsername

    private var isSavePassword: Optional<Boolean> = mdlSignInCredentials.isSavePassword

    /**
     * A null argument sets the field to Optional.absent().
     */
    fun username(username: String?) = apply { this.username = Optional.fromNullable(username) }

    fun password(password: String?) = apply { this.password = Optional.fromNullable(password) }

    fun encryptedPassword(encryptedPassword: String?) = apply { this.encryptedPassword = Optional.fromNullable(encryptedPassword) }

    fun isSaveUsername(isSaveUsername: Boolean?) = apply { this.isSaveUsername = Optional.fromNullable(isSaveUsername) }

    fun isSavePassword(isSavePassword: Boolean?) = apply { this.isSavePassword = Optional.fromNullable(isSavePassword) }

    /**
     * Fields not set since construction keep the values of the credentials the builder started
     * from; for example, toBuilder().password(null).build() keeps the username but makes the
     * password absent.
     */
    fun build() = MdlSignInCredentials(username, password, encryptedPassword, isSaveUsername, isSavePassword)
}
