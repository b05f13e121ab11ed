/*
 * Logs an Rx error under the "fenix" tag, falling back to toString when the message is null.
 */
package com.raldafen.mdlcore.page.dashboard

import android.util.Log

import io.reactivex.functions.Consumer

object DependantAddAppointmentToCalendarErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("fenix", throwable.message ?: throwable.toString())
    }
}
