/*
 * Builds the click stream for the view's invite-participant button, hiding the small progress bar
 * if the stream fails.
 */
package com.raldafen.mdlcore.page.dashboard

import android.view.View

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import kotlin.jvm.functions.Function0

internal class MdlDashboardViewConferenceButtonClickObservable2(val view: MdlDashboardView) : Function0<Observable<Any>> {
    override fun invoke(): Observable<Any> {
        // doOnError only adds a side effect, so the error still reaches subscribers; share() lets
        // several subscribers use one underlying click subscription.
        return RxView
                .clicks(view.mInviteParticipantButton as View)
                .doOnError(MdlDashboardViewConferenceButtonClickObservable21(this))
                .share()
    }
}
