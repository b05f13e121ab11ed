/*
 * Builds a MdlApiSession from a starting session's token, which is absent by default. Passing null
 * to token makes it absent, and each setter returns the builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlApiSessionBuilder(mdlApiSession: MdlApiSession = MdlApiSession()) {
    private var token: Optional<String> = mdlApiSession.token

    fun token(token: String?): MdlApiSessionBuilder {
        this.token = Optional.fromNullable(token)
        return this
    }

    fun  build(): MdlApiSession =
            MdlApiSession(token = token)
}
