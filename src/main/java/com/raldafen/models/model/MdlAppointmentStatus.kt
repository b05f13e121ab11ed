/*
 * Describes an appointment's ended, canceled, rating-screen and call-option flags. The factories
 * set all four through the private builder, whose build() rejects any unset flag, and the with
 * functions change one flag through copy().
 */
package com.raldafen.models.model

import kotlin.jvm.JvmStatic

data class MdlAppointmentStatus(
    val isEnded: Boolean,
    val isCanceled: Boolean,
    val showRatingScreen: Boolean,
    val isCallOptionSelected: Boolean
) {
    /**
     * The builder is private; these functions return modified copies.
     */
    fun withShowRatingScreen(showRatingScreen: Boolean): MdlAppointmentStatus =
        copy(showRatingScreen = showRatingScreen)

    fun withCallOptionSelected(isCallOptionSelected: Boolean): MdlAppointmentStatus =
        copy(isCallOptionSelected = isCallOptionSelected)

    companion object {

        private fun builder() =
            MdlAppointmentStatusBuilder()

        // Both UI flags start false. For example, withIsEndedAndIsCanceled(true, false) gives an
        // ended, not canceled status with no rating screen and no call option.
        @JvmStatic
        fun withIsEndedAndIsCanceled(isEnded: Boolean, isCanceled: Boolean): MdlAppointmentStatus =
            builder()
                .isEnded(isEnded)
                .isCanceled(isCanceled)
                .showRatingScreen(false)
                .isCallOptionSelected(false)
                .build()

        // Always sets isCanceled to true and isEnded to false. Only the call-option flag comes
        // from the caller.
        @JvmStatic
        fun canceledWithCallOptionSelected(isCallOptionSelected: Boolean): MdlAppointmentStatus =
            builder()
                .isEnded(false)
                .isCanceled(true)
                .showRatingScreen(false)
                .isCallOptionSelected(isCallOptionSelected)
                .build()

    }
}
