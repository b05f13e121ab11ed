/*
 * Copies a credential's uuid and timeout into mutable state, replaces them on each setter call,
 * and creates a new MdlDeepLinkCredential on build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlDeepLinkCredentialBuilder(mdlDeepLinkCredential: MdlDeepLinkCredential = MdlDeepLinkCredential()) {

    private var uuid: Optional<String> = mdlDeepLinkCredential.uuid
    private var timeout: Optional<String> = mdlDeepLinkCredential.timeout

    fun uuid(uuid: String?) = apply { this.uuid = Optional.fromNullable(uuid) }

    /**
     * timeout is kept as the given string, without parsing; null stores absent.
     */
    fun timeout(timeout: String?) = apply { this.timeout = Optional.fromNullable(timeout) }

    fun build() = MdlDeepLinkCredential(uuid, timeout)
}
