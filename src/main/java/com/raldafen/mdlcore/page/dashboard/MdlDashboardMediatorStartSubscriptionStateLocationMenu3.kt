package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.enumz.fwf.FwfState
import io.reactivex.Observable
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionStateLocationMenu$3 */
internal class MdlDashboardMediatorStartSubscriptionStateLocationMenu3(val mediator: MdlDashboardMediator) : Function<FwfState, Observable<*>> {
    override fun apply(fwfState: FwfState): Observable<*> {
        // doOnNext hands each menu emission and this fwfState to StateLocationMenuConsumer before
        // StateLocationClickObservableMapper receives that emission.
        return this.mediator.mMenuSubject.doOnNext(StateLocationMenuConsumer(mediator, fwfState)).flatMap(StateLocationClickObservableMapper(mediator))
    }
}
