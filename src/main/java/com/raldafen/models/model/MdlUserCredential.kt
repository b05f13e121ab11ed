/*
 * Username and password pair mapped by Gson, both Optional and absent by default, created through
 * MdlUserCredentialBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlUserCredential(

    @SerializedName("username")
    val username: Optional<String> = Optional.absent(),

    @SerializedName("password")
    val password: Optional<String> = Optional.absent()

) {
    companion object {
        @JvmStatic
        fun builder() = MdlUserCredentialBuilder()

        /**
         * Sets both fields and builds in one call; the parameters are non-null, so both fields
         * come out present.
         */
        @JvmStatic
        fun with(username: String, password: String) = builder().username(username).password(password).build()
    }

    fun toBuilder() = MdlUserCredentialBuilder(this)
}
