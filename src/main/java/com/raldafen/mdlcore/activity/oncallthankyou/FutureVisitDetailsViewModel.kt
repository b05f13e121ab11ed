/*
 * Holds an immutable set of details for a future visit; instances are normally assembled through
 * the builder.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import java.util.TimeZone

data class FutureVisitDetailsViewModel(
        val title: String,
        val description: String,
        val startTime: Long,
        val endTime: Long,
        val timeZone: TimeZone,
        val shouldCreateEvent: Boolean) {

    companion object {
        /**
         * JvmStatic lets Java code call builder() directly on the class.
         */
        @JvmStatic
        fun builder() = FutureVisitDetailsViewModelBuilder()
    }
}
