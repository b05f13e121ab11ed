/*
 * Builds MdlFcmDeviceToken values. The constructor copies the token from a seed instance, and
 * token() replaces it. build() wraps whatever value is current at that moment.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlFcmDeviceTokenBuilder(mdlFcmDeviceToken: MdlFcmDeviceToken = MdlFcmDeviceToken()) {

    private var token: Optional<String>

    init {
        token = mdlFcmDeviceToken.token
    }

    fun token(token: String?): MdlFcmDeviceTokenBuilder {
        // fromNullable turns null into Optional.absent(), so token(null) clears a token copied
        // from the seed.
        this.token = Optional.fromNullable(token)
        return this
    }

    fun build(): MdlFcmDeviceToken {
        return MdlFcmDeviceToken(token)
    }
}
