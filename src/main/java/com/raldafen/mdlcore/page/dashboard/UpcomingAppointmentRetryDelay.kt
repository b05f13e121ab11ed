package com.raldafen.mdlcore.page.dashboard

import com.raldafen.services.exception.MdlNetworkException
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

// Waits 7 seconds before retrying after a network error; any other error is passed on without retrying.
object UpcomingAppointmentRetryDelay : Function<Throwable, Observable<*>> {
    /**
     * Each item this returns triggers one resubscription; the timer emits once after the delay, on
     * the computation scheduler rather than the caller's thread.
     */
    override fun apply(error: Throwable): Observable<*> {
        return when (error) {
            is MdlNetworkException -> Observable.timer(7, TimeUnit.SECONDS, Schedulers.computation())
            else -> Observable.error<Any>(error)
        }
    }
}
