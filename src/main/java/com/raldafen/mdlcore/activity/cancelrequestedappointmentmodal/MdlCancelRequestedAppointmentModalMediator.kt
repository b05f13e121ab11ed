/*
 * Drives the modal's two buttons: keep closes the activity at once, while cancel closes it only
 * after the controller's request for the appointment id succeeds.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

class MdlCancelRequestedAppointmentModalMediator @Inject
/**
 * providerId holds the appointment id bound from the intent extra, 0 when absent.
 */
constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate,
    pViewLayer: MdlCancelRequestedAppointmentModalView,
    pController: MdlCancelRequestedAppointmentModalController,
    pSubscriptionManager: RxSubscriptionManager,
    pAnalyticsEventTracker: AnalyticsEventTracker,
    @param:Named(MdlCancelRequestedAppointmentModalDependencyFactory.APPOINTMENT_ID_NAME) private var providerId: Int
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlCancelRequestedAppointmentModalView, MdlCancelRequestedAppointmentModalController>(
    pLaunchDelegate,
    pViewLayer,
    pController,
    pSubscriptionManager,
    pAnalyticsEventTracker
) {

    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionKeepAppointment()
        startSubscriptionCancelAppointment()
    }

    override fun startSubscriptionsAnimation() = Unit

    // After an error the keep stream ends, since the empty error handler only swallows it and
    // there is no retry.
    private fun startSubscriptionKeepAppointment() = viewLayer.getKeepAppointmentObservable()
        .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
        .subscribe(
            { launchDelegate.finishActivity() },
            { }
        )
        .bindTo(this)

    // Per tap, the view disables both buttons and shows the progress bar, flatMapSingle calls the
    // controller, and results move to the main thread before views are touched. On failure the
    // buttons come back and the next tap sends a fresh request; retry never stops, so the empty
    // error handler is never reached.
    private fun startSubscriptionCancelAppointment() = viewLayer.getCancelAppointmentObservable()
        .flatMapSingle { controller.cancelAppointment(providerId) }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError {
            viewLayer.showErrorDialogAndReportCrash(it)
            viewLayer.hideProgressBar()
            viewLayer.enableButtons()
        }
        // resubscribe after a failure so the cancel button keeps working
        .retry()
        .subscribe(
            { launchDelegate.finishActivity() },
            { }
        )
        .bindTo(this)
}
