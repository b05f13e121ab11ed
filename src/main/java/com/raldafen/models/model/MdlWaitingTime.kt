package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Defines a waiting time for a consult
 */
data class MdlWaitingTime internal constructor(
        /**
         * The time message to use when the wait time currently falls
         * within or fits within the bounds of this severity
         */
        @SerializedName("time_message")
        val timeMessage: Optional<String> = Optional.absent(),

        /**
         * The time message to use when the wait time currently falls
         * outside of the bounds of this severity
         */
        @SerializedName("over_time_message")
        val overTimeMessage: Optional<String> = Optional.absent(),


        /**
         * The severity of the wait for a consult
         */
        @SerializedName("minutes")
        val severity: Optional<Int> = Optional.absent()
) {
        /**
         * Seeds a builder with this instance's values, so a copy can change some fields and keep
         * the rest.
         */
        fun toBuilder(): MdlWaitingTimeBuilder = MdlWaitingTimeBuilder(this)

        companion object {
                @JvmStatic
                fun builder(): MdlWaitingTimeBuilder = MdlWaitingTimeBuilder()

                // Yields all three fields absent, the same as the constructor defaults, so
                // severity (JSON key minutes) is absent too.
                @JvmStatic
                fun empty(): MdlWaitingTime = builder().build()
        }
}
