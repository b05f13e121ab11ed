/*
 * Maps each emission of the view's cancel-appointment subject to the need-help text, so
 * subscribers never see the emitted value.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.Observable

internal class MdlDashboardViewDashboardAppointmentNeedHelpClickObservable2(val view: MdlDashboardView) : Function0<Observable<String>> {
    override fun invoke(): Observable<String> {
        return view.mCancelAppointmentSubject.map(MdlDashboardViewDashboardAppointmentNeedHelpClickObservable21(this))
    }
}
