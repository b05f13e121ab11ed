/*
 * Holds an API key and password as Guava Optionals that Gson maps to api_key and password.
 * Instances are made through the builder, either directly or from an API environment, and any
 * value that is missing stays absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

data class MdlApiAuthenticationCredential (
        @SerializedName("api_key")
        val apiKey: Optional<String> = Optional.absent(),
        @SerializedName("password")
        val password: Optional<String> = Optional.absent()
) {

    companion object {

        @JvmStatic
        fun builder(): MdlApiAuthenticationCredentialBuilder =
                MdlApiAuthenticationCredentialBuilder()

        @JvmStatic
        fun fromApiEnvironment(apiEnvironment: MdlApiEnvironment?): MdlApiAuthenticationCredential? {
            // A null environment yields null. Otherwise the environment's username becomes the API
            // key.
            return apiEnvironment?.let {
                builder()
                        .apiKey(it.apiUsername.orNull())
                        .password(it.apiPassword.orNull())
                        .build()
            }
        }

    }
}
