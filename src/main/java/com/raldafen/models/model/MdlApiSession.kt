/*
 * Wraps an optional session token that Gson maps to the jwt key, made through
 * MdlApiSessionBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlApiSession (
        @SerializedName("jwt")
        val token: Optional<String> = Optional.absent()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlApiSessionBuilder = MdlApiSessionBuilder()

    }
}
