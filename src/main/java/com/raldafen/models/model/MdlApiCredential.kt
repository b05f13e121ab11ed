/*
 * Holds a username and password as Guava Optionals that Gson maps to username and password. A
 * factory copies both from an API environment through MdlApiCredentialBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

data class MdlApiCredential (
        @SerializedName("username")
        val username: Optional<String> = Optional.absent(),
        @SerializedName("password")
        val password: Optional<String> = Optional.absent()
) {

    companion object {

        @JvmStatic
        fun builder(): MdlApiCredentialBuilder =
                MdlApiCredentialBuilder()

        @JvmStatic
        fun fromApiEnvironment(pApiEnvironment: MdlApiEnvironment?): MdlApiCredential? {
            // Returns null for a null environment. Absent environment fields stay absent, because
            // orNull gives null and the builder turns null back into absent.
            return pApiEnvironment?.let {
                builder()
                        .username(it.apiUsername.orNull())
                        .password(it.apiPassword.orNull())
                        .build()
            }
        }

    }
}
