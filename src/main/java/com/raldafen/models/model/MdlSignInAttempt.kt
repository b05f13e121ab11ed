/*
 * Gson-serialized sign-in attempt that pairs an optional MdlSignIn with an optional
 * remember-username flag, built through MdlSignInAttemptBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

data class MdlSignInAttempt(
        @SerializedName("signInDependent") val signIn: Optional<MdlSignIn> = Optional.absent(),
        @SerializedName("rememberUsername") val rememberUsername: Optional<Boolean> = Optional.absent()
) {
  companion object {
    @JvmStatic
    fun builder() =
        MdlSignInAttemptBuilder()

    /**
     * Builds the nested MdlSignIn first via MdlSignIn.with, so both fields are present; the
     * sign-in is written under the JSON key signInDependent.
     */
    @JvmStatic
    fun with(username: String, password: String, rememberUsername: Boolean, versionName: String) = builder()
        .signIn(MdlSignIn.with(username, password, versionName))
        .rememberUsername(rememberUsername)
        .build()
  }
}
