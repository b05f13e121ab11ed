/*
 * Holds an API error's optional code and message, both absent by default, and hands out a builder
 * to assemble one.
 */
package com.raldafen.models.api.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

data class MdlError (

    @SerializedName("code") val code: Optional<String> = Optional.absent(),
    @SerializedName("message") val message: Optional<String> = Optional.absent()

) {
    companion object {
        @JvmStatic
        fun builder(): MdlErrorBuilder {
            // Starts from an error whose code and message are both absent.
            return MdlErrorBuilder()
        }
    }
}
