/*
 * A Consumer of Boolean values that does nothing with each value it receives.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

object UpcomingAppointmentViewConsumer : Consumer<Boolean> {

    override fun accept(t: Boolean) {
    }
}
