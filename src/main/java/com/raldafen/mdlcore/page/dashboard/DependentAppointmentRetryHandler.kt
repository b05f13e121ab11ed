/*
 * Plugs into retryWhen: each upstream error goes through DependentAppointmentRetryDelay, and
 * nothing here limits how often a network error is retried.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object DependentAppointmentRetryHandler : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(errors: Observable<Throwable>): Observable<*> {
        return errors.flatMap(DependentAppointmentRetryDelay)
    }
}
