/*
 * Drives the future-visit details screen by wiring view click streams to controller calls and
 * launch-delegate navigation. Most flows read the patient account through the controller and pass
 * it through appointmentsTransformer. That transformer finds the payload appointment by id in the
 * patient's upcoming list and reduces it to its invitee status and invitee token. When the
 * appointment or its invitee is missing, it yields UNDEFINED with no token instead. Background
 * work runs on computation or io schedulers, and results return to the main thread before the view
 * is touched.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

import android.content.Intent

import com.google.common.base.Optional
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.CalendarEventHandler
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.model.MdlAppointmentInvitee
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment

import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

class MdlFutureVisitDetailsMediator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate,
                                                        viewLayer: MdlFutureVisitDetailsView,
                                                        controller: MdlFutureVisitDetailsController,
                                                        subscriptionManager: RxSubscriptionManager,
                                                        private val analyticsEventTracker: AnalyticsEventTracker,
                                                        @Named("WIZARD_PAYLOAD") private val appointment: MdlPatientUpcomingAppointment,
                                                        private val mCalendarEventHandler: CalendarEventHandler,
                                                        private val permissionedActionDelegate: RodeoPermissionedActionDelegate)
    : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlFutureVisitDetailsView, MdlFutureVisitDetailsController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    /**
     * Registers each functional flow once. The invitee-status load comes first, so the progress
     * bar is shown and the initial status is requested before any click stream is wired. Both
     * uninvite flows listen to the same button and split on whether the appointment has started.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionInviteeStatus()
        startSubscriptionCancelAppointment()
        startSubscriptionInviteParticipant()
        startSubscriptionUninviteParticipantAppointmentNotStarted()
        startSubscriptionUninviteParticipantAppointmentStarted()
        startSubscriptionScheduleAppointmentCallSupport()
        startSubscriptionAddAppointmentToCalendar()
    }

    override fun startSubscriptionsAnimation() {

    }

    /**
     * Each cancel click hands the clicked appointment, not the injected payload, to the
     * cancel-appointment launch. A stream error shows the error dialog and ends this subscription.
     */
    private fun startSubscriptionCancelAppointment() {
        viewLayer.getCancelClickObservable().subscribe({ upcomingAppointment: MdlPatientUpcomingAppointment ->
            this.launchDelegate.startActivityCancelAppointment(upcomingAppointment)
        }) { throwable: Throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) }
                .bindTo(this)
    }

    /**
     * The appointment's id is taken from each invite click and passed to the invite-participant
     * launch.
     */
    private fun startSubscriptionInviteParticipant() {
        viewLayer.inviteButtonClickObservable()
                .flatMapOptional(MdlPatientUpcomingAppointment::id)
                .subscribe({
                    launchDelegate.startActivityInviteParticipant(it)
                }) { viewLayer.showErrorDialogAndReportCrash(it) }.also { it.bindTo(this) }
    }

    /**
     * Retract flow for an appointment that has not started. For each click the account is read
     * only as a gate, because the transformer always yields a pair, falling back to UNDEFINED. The
     * chain therefore continues unless the appointment is in progress. After the user confirms,
     * the account is read again for the invitee token, and the retraction is skipped with no
     * visible change when no token is present. A third read then supplies the status shown after
     * the retraction.
     */
    private fun startSubscriptionUninviteParticipantAppointmentNotStarted() {
        viewLayer.uninviteButtonClickObservable()
                .flatMapMaybe { appointment: MdlPatientUpcomingAppointment ->
                    controller
                            .getAccountDetail()
                            .compose(appointmentsTransformer)
                            .filter { !appointment.isAppointmentInProgress }
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap { pair: Pair<MdlAppointmentInviteeStatus, Optional<String>> ->
                                viewLayer.showAlertRetractInvitationConfirmation()
                                        .toMaybe()
                                        .map { dialogResponse: Boolean ->
                                            if (!dialogResponse) {
                                                // A declined confirmation restores the invite button
                                                // and hides the progress bar here. The filter below
                                                // drops the declined click, so no later step would
                                                // reset the view.
                                                viewLayer.enableInviteParticipantButton()
                                                viewLayer.hideProgressbar()
                                            }
                                            Pair(appointment, dialogResponse)
                                        }
                            }
                            .filter(Pair<MdlPatientUpcomingAppointment, Boolean>::second)
                            .map(Pair<MdlPatientUpcomingAppointment, Boolean>::first)
                }.flatMapOptional(MdlPatientUpcomingAppointment::id)
                .flatMapMaybe { appointmentId: Int ->
                    controller
                            .getAccountDetail()
                            .compose(appointmentsTransformer)
                            .filter { it.second.isPresent }
                            .flatMapSingleElement { pair: Pair<MdlAppointmentInviteeStatus, Optional<String>> ->
                                controller
                                        .retractInvitation(appointmentId, pair.second.get())
                            }
                }
                .flatMapMaybe {
                    // The retraction's own result is ignored; this fresh read of the account
                    // supplies the status to display.
                    controller.getAccountDetail()
                            .compose(appointmentsTransformer)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair: Pair<MdlAppointmentInviteeStatus, Optional<String>> ->
                    viewLayer.setupDetailsView(pair.first)
                }) { viewLayer.showErrorDialogAndReportCrash(it) }
                .also { it.bindTo(this) }

    }

    /**
     * Companion to the flow above, for an appointment whose isInProgress is true. No retraction is
     * attempted: the user is only told the appointment has started, and the details are redrawn
     * with the current status. An absent isInProgress counts as not started here.
     */
    private fun startSubscriptionUninviteParticipantAppointmentStarted() {
        viewLayer.uninviteButtonClickObservable()
                .flatMapMaybe { appointment: MdlPatientUpcomingAppointment ->
                    controller
                            .getAccountDetail()
                            .compose(appointmentsTransformer)
                            .filter { appointment.isInProgress.orNull() == true }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe { pair: Pair<MdlAppointmentInviteeStatus, Optional<String>> ->
                    val status = pair.first
                    // The alert's value is discarded, so the status read before the alert is what
                    // reaches setupDetailsView.
                    viewLayer.showAppointmentAlreadyStartedAlert()
                            .map { status }
                            .toMaybe()
                }
                .subscribe({ status: MdlAppointmentInviteeStatus ->
                    viewLayer.setupDetailsView(status)
                }) { viewLayer.showErrorDialogAndReportCrash(it) }
                .also { it.bindTo(this) }
    }

    /**
     * Initial load of the screen. For example, if the patient's upcoming list holds ids 7 and 9
     * and the payload appointment is 9 with an invitee, that invitee's status is shown. If 9 is
     * missing or has no invitee, UNDEFINED is shown.
     */
    private fun startSubscriptionInviteeStatus() {
        viewLayer.showProgressbar()
        controller
                .getAccountDetail()
                .compose(appointmentsTransformer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair: Pair<MdlAppointmentInviteeStatus, Optional<String>> ->
                    viewLayer.setupDetailsView(pair.first)
                }) { viewLayer.showErrorDialogAndReportCrash(it) }
                .also { it.bindTo(this) }
    }

    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        super.onActivityResultOk(pRequestCode, pIntent)
        // Only request code 503 closes this screen with an OK result; every other code gets just
        // the handling from super.
        if (pRequestCode == 503) {
            launchDelegate.finishActivityWithResultOk()
        }
    }

    /**
     * Each emission of the call-support subject reads the account and opens the support dialog
     * with the patient's assist phone number, or null when the patient has none. The error handler
     * here receives no throwable.
     */
    private fun startSubscriptionScheduleAppointmentCallSupport() {
        val disposable: Disposable = viewLayer.mCallCostumerServiceSubject
                .flatMap { controller.getAccountDetail().toObservable() }
                .subscribe({ patient: MdlPatient ->
                    launchDelegate.startActivityCallSupportDialog(
                            viewLayer.dialogTitle,
                            viewLayer.dialogMessage,
                            patient.assistPhoneNumber.orNull())
                }) { viewLayer.showErrorDialogAndReportCrash() }
        disposable.bindTo(this)
    }

    /**
     * Each click, destructured into title and description, asks for calendar permission and
     * resolves to a view model whose shouldCreateEvent decides whether the external calendar is
     * opened. Denied permission (filtered out, then defaultIfEmpty), an already existing event, or
     * any error in the inner chain all become false, so the inner chain never fails. The trailing
     * retry resubscribes the whole chain to the button stream if a later step throws, so further
     * clicks keep working.
     */
    private fun startSubscriptionAddAppointmentToCalendar() {
        val disposable: Disposable = viewLayer.getAddToCalendarButtonObservable()
                .flatMap { (title, description) ->
                    permissionedActionDelegate
                            .requestCalendarPermission()
                            .filter { it }
                            .observeOn(Schedulers.io())
                            .map {
                                // The duplicate check runs on the io scheduler with the
                                // appointment's start and end times as Long timestamps. An absent
                                // time makes get() throw, which the inner doOnError and
                                // onErrorReturn turn into an error dialog and false.
                                val startDateCalendar: Long = this.appointment.startTime.get().time.time
                                val endDateCalendar: Long = this.appointment.endTime.get().time.time
                                mCalendarEventHandler.isEventAlreadyCreated(title, startDateCalendar, endDateCalendar) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapSingle { eventAlreadyAdded ->
                                return@flatMapSingle when(eventAlreadyAdded){
                                    // When the event already exists, the alert is shown and its
                                    // answer replaced with false, so no second event is added.
                                    true -> viewLayer.showEventAlreadyCreatedAlert().map { false }
                                    else -> Single.just(true)
                                }
                            }.defaultIfEmpty(false)
                            .doOnError { viewLayer.showErrorDialogAndReportCrash() }
                            .onErrorReturn { false }
                            // Wrap whether the event should be created into the view model
                            .map { FutureVisitDetailsViewModel(title, description, it) }
                }
                .doOnNext{ viewLayer.hideProgressbar() }
                .map { futureVisitDetails: FutureVisitDetailsViewModel ->
                        if (futureVisitDetails.shouldCreateEvent) {
                            // Tracking happens only on the create path. If the id is absent,
                            // appointment.id.get() throws, and that error is handled by the retry
                            // below rather than by the inner error handling.
                            analyticsEventTracker.trackEvent(AnalyticsEvent.Appointment.Builder(AnalyticsEvent.Appointment.Action.ADD_APPOINTMENT_TO_CALENDAR)
                                                .id(appointment.id.get())
                                                .build())
                            val startDateCalendar: Long = this.appointment.startTime.get().time.time
                            val endDateCalendar: Long = this.appointment.endTime.get().time.time
                            launchDelegate.startActivityExternalAppCalendarAddEvent(
                                    startDateCalendar, endDateCalendar, futureVisitDetails.title, futureVisitDetails.description)
                        }
                    }.retry()
                .subscribe({ }, { viewLayer.showErrorDialogAndReportCrash() })
        // Unlike the other flows, this disposable is handed to permissionedActionDelegate.bind
        // instead of bindTo.
        permissionedActionDelegate.bind(disposable)
    }

    // Maps the patient to the invitee status and token of this appointment
    private val appointmentsTransformer: MaybeTransformer<MdlPatient, Pair<MdlAppointmentInviteeStatus, Optional<String>>> =
        MaybeTransformer { maybePatient: Maybe<MdlPatient> ->
            maybePatient.observeOn(Schedulers.computation())
                    .flatMap { patient: MdlPatient ->
                        Observable
                                .fromIterable(patient.upcomingAppointmentList.or(emptyList()))
                                .filter { it.id == appointment.id }
                                .firstElement()
                    }.flatMapOptional(MdlPatientUpcomingAppointment::patientInvitee)
                    .map { invitee: MdlAppointmentInvitee -> Pair(invitee.status, invitee.tokenInvitee) }
                    .defaultIfEmpty(Pair(MdlAppointmentInviteeStatus.UNDEFINED, Optional.absent()))
        }
}
