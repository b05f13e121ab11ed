/*
 * Maps a patient and name pair to a Completable that grants account access and, once the grant
 * completes, updates the screen.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.models.model.MdlPatient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

internal class GrantAuthorizationCompletableMapper(val mediator: MdlDashboardMediator) : Function<Pair<MdlPatient, String>, Completable> {

    override fun apply(pair: Pair<MdlPatient, String>): Completable {
        val (parentPatient, primaryName) = pair

        // The event is recorded when apply runs, not on subscription, so it is logged even if the
        // grant later fails.
        mediator.analyticsEventTracker.trackEvent(
                AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.GRANT_ACCOUNT_ACCESS)
                        .build())

        // observeOn comes before doOnComplete so the success action, which touches the view, runs
        // on the Android main thread.
        return mediator
                .controller
                .grantAccessAuthorization(parentPatient.id.get(), parentPatient.parentId.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(GrantAuthorizationSuccessAction(this, primaryName))
    }
}
