package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Maps two Optional strings, uuid and timeout, to JSON keys; both default to absent.
 */
data class MdlDeepLinkCredential(
    @SerializedName("uuid") val uuid: Optional<String> = Optional.absent(),
    @SerializedName("timeout") val timeout: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlDeepLinkCredentialBuilder()
    }

    /**
     * The new builder is seeded with this instance's values, so changing only timeout and then
     * building keeps the same uuid.
     */
    fun toBuilder(): MdlDeepLinkCredentialBuilder = MdlDeepLinkCredentialBuilder(this)
}
