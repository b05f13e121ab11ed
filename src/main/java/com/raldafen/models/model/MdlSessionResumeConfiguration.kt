/*
 * Gson-serialized holder for resuming a session, carrying user_id and session_restore, both
 * Optional and absent by default.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlSessionRestoreType

import kotlin.jvm.JvmStatic

/**
 * Session resume configuration DTO
 */
data class MdlSessionResumeConfiguration(
    @SerializedName("user_id") val userId: Optional<Int> = Optional.absent(),
    @SerializedName("session_restore") val sessionRestoreType: Optional<MdlSessionRestoreType> = Optional.absent()
) {
    companion object {
        /**
         * Starts from a configuration with both fields absent, because the builder's default
         * argument is a fresh instance.
         */
        @JvmStatic
        fun builder() =
            MdlSessionResumeConfigurationBuilder()
    }
}
