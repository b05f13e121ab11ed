/*
 * Runs the cancel-appointment screen. When functional subscriptions start, it loads the cancel
 * reasons into the view and wires the cancel action through a confirmation dialog, analytics
 * tracking, the controller's cancel call and removal of the matching device calendar event. It
 * also shows or hides the free-text reason field as the other-reason radio button changes. Every
 * chain is bound to the mediator with bindTo, and the view and controller are dereferenced with
 * !!, so both must be attached while subscriptions are active.
 */
package com.raldafen.mdlcore.activity.cancelappointment

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.CalendarEventHandler
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class MdlCancelAppointmentMediator @Inject
constructor(launchDelegate: MdlRodeoLaunchDelegate,
            viewLayer: MdlCancelAppointmentView,
            controller: MdlCancelAppointmentController,
            subscriptionManager: RxSubscriptionManager,
            @Named("WIZARD_PAYLOAD") private val appointment: MdlPatientUpcomingAppointment,
            @Named("PATIENT_ID") private val patientId: Int?,
            private val mCalendarEventHandler: CalendarEventHandler, private val analyticsEventTracker: AnalyticsEventTracker, private val permissionedActionDelegate: RodeoPermissionedActionDelegate) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlCancelAppointmentView, MdlCancelAppointmentController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    // Has no animation subscriptions.
    override fun startSubscriptionsAnimation() {

    }

    // The parent's functional subscriptions start first, then the three chains of this screen.
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionGetReasonCancelList()
        startSubscriptionCancelAppointment()
        startSubscriptionOtherReasonsToggle()
    }

    private fun startSubscriptionGetReasonCancelList() {
        // The progress bar is shown before the request, and doFinally hides it again on success
        // and on error alike.
        viewLayer!!.showProgressbar()
        controller!!.getCancelReasonList()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewLayer!!.hideProgressbar() }
                .subscribe(viewLayer!!::updateCancelList, viewLayer!!::handleError)
                .bindTo(this)
    }

    private fun startSubscriptionCancelAppointment() {
        // Each cancel tap asks for confirmation. After any error the progress bar is hidden and a
        // snackbar is shown. retry() then resubscribes the whole chain, so the screen keeps
        // listening for another tap instead of ending the stream.
        viewLayer!!.cancelObservable
                .flatMapSingle { ignored -> viewLayer!!.askForCancellationConfirmation() }
                .doOnNext { shouldCancel ->
                    if (shouldCancel!!) {
                        // Progress shows only for a confirmed cancel. A declined answer is dropped
                        // by the filter below, so no request, analytics event or calendar change
                        // follows.
                        viewLayer!!.showProgressbar()
                    }
                }
                .observeOn(Schedulers.io())
                .filter { it!! }
                .map { ignored -> viewLayer!!.form }
                .doOnNext { request -> analyticsEventTracker.trackEvent(AnalyticsEvent.Appointment.Builder(AnalyticsEvent.Appointment.Action.CANCELLED)
                        .id(appointment.id.get()!!)
                        .cancelReason(request.cancelReason.get()!!)
                        .build()) }
                .flatMapSingle { request -> controller!!.cancelAppointment(appointment.id.get()!!, request, patientId) }
                .map { response -> viewLayer!!.getMessageAndTitleOfEvent(appointment) }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { title ->
                    // Remove the cancelled appointment from the device calendar if access is granted
                    permissionedActionDelegate.requestCalendarPermission()
                            .filter { it!! }
                            .observeOn(Schedulers.io())
                            .map { calendarAccessGranted ->
                                mCalendarEventHandler.deleteEvent(title, appointment.startTime.get()!!.time.time, appointment.endTime.get()!!.time.time)
                                // When calendar permission is denied, the filter leaves the Maybe
                                // empty and defaultIfEmpty(true) still emits. The activity
                                // therefore finishes with RESULT_OK whether or not the calendar
                                // event was deleted, but only after the server cancel succeeded.
                                calendarAccessGranted
                            }
                            .defaultIfEmpty(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { this.viewLayer!!.hideProgressbar() }
                .doOnError { this.viewLayer!!.hideProgressbar() }
                .doOnError { this.viewLayer!!.showErrorSnackbarAndReportCrash(it) }
                .retry()
                .subscribe(Consumer { this.launchDelegate.finishActivityWithResultOk() }, this.viewLayer!!::handleError)
                .bindTo(this)
    }

    private fun startSubscriptionOtherReasonsToggle() {
        viewLayer!!.isOtherReasonRadioButtonObservable
                .subscribe(
                        Consumer<Boolean> { isOtherReasonRadioButtonChecked ->
                    if (isOtherReasonRadioButtonChecked!!) {
                        // The field is shown only while the other-reason button is checked; a true
                        // emission shows it and false hides it.
                        viewLayer!!.showOtherReasonField()
                    } else {
                        viewLayer!!.hideOtherReasonField()
                    }
                },
                        viewLayer!!::showErrorDialogAndReportCrash)
                .bindTo(this)
    }

    override fun onPostStopSubscriptions() {
        super.onPostStopSubscriptions()
        // The keyboard is hidden only after the parent has stopped its subscriptions.
        FwfGuiHelper.hideSoftKeyboard(viewLayer!!.activity)
    }
}
