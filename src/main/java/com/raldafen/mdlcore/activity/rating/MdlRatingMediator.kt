/*
 * Turns the rating view's submit taps into rating requests for the injected appointment id. It
 * finishes the activity with an OK result once a request returns a value. A failed request shows
 * an error dialog and leaves the screen open for another tap.
 */
package com.raldafen.mdlcore.activity.rating

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlAppointmentRating

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * Sends the rating for the appointment and closes once the server has it.
 */
class MdlRatingMediator @Inject constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlRatingView,
        pController: MdlRatingController,
        pSubscriptionManager: RxSubscriptionManager,
        pAnalyticsEventTracker: AnalyticsEventTracker,
        @param:Named("APPOINTMENT_ID") private val mAppointmentId: Int
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlRatingView, MdlRatingController>(
        pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker) {

    /**
     * The rating screen runs no animations, so this hook stays empty.
     */
    override fun startSubscriptionsAnimation() {
    }

    /**
     * Submit handling is wired here, after the base class's functional subscriptions start through
     * super.
     */
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()

        // Each tap builds an MdlAppointmentRating, and a blank comment is sent as null. Results
        // move to the main thread before doOnError, so the dialog is shown there. retry() then
        // resubscribes to the taps, so the next tap sends again. A Maybe that completes without a
        // value does not finish the activity.
        bind(viewLayer.submitObservable
                .flatMapMaybe { (rating, comment) ->
                    controller.submitRating(MdlAppointmentRating.builder()
                            .appointmentId(mAppointmentId)
                            .rating(rating)
                            .comment(comment.ifEmpty { null })
                            .build())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
                .retry()
                .subscribe({ launchDelegate.finishActivityWithResultOk() }, { viewLayer.showErrorDialogAndReportCrash(it) }))
    }
}
