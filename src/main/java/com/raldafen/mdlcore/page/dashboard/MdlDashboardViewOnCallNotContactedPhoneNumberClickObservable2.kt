/*
 * Maps each emission of the view's on-call-not-contacted phone-number subject to the need-help
 * string and discards the emitted value.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.Observable

import kotlin.jvm.functions.Function0

internal class MdlDashboardViewOnCallNotContactedPhoneNumberClickObservable2(val view: MdlDashboardView) : Function0<Observable<String>> {
    override fun invoke(): Observable<String> {
        return view.mOnCallNotContactedPhoneNumberSubject.map(MdlDashboardViewOnCallNotContactedPhoneNumberClickObservable21(this))
    }
}
