/*
 * Ignores the Menu and returns the view's location-click Observable, or an empty one that
 * completes at once when that is null.
 */
package com.raldafen.mdlcore.page.dashboard

import android.view.Menu
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class StateLocationClickObservableMapper(private val mediator: MdlDashboardMediator) : Function<Menu, Observable<Any>> {

    override fun apply(it: Menu): Observable<Any> = mediator.viewLayer.locationClickObservable ?: Observable.empty()
}
