/*
 * Turns get-started button clicks into SelectFamilyMember events. Each click becomes a Single that
 * is true when a member is already selected; otherwise it shows the select-patient dialog and
 * yields false. False values are filtered out, and each passing click is replaced by the adapter's
 * current selection, cast to SelectFamilyMember.
 */
package com.raldafen.mdlcore.page.dashboard

import android.view.View

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter

import io.reactivex.Observable

import kotlin.jvm.functions.Function0

internal class MdlDashboardViewGetStartedButtonClickObservable2(val view: MdlDashboardView) : Function0<Observable<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember>> {
    override fun invoke(): Observable<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember> {
        return RxView
                .clicks(view.mGetStartedButton as View)
                .flatMapSingle(MdlDashboardViewGetStartedButtonClickObservable21(this))
                .filter(MdlDashboardViewGetStartedButtonClickObservable22)
                .map(MdlDashboardViewGetStartedButtonClickObservable23(this))
                .cast(MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember::class.java)
    }
}
