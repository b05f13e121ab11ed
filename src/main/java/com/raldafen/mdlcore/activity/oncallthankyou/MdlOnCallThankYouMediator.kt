/*
 * Runs a screen that shows one upcoming appointment, picked by an injected id, and reacts to its
 * add-to-calendar and home buttons. When functional subscriptions start, the controller's upcoming
 * appointments are loaded, the match is stored in mAppointment and shown, and the calendar flow
 * reads that field, so taps made before it loads are dropped. The calendar flow asks for
 * permission, checks for a duplicate event off the main thread, may show an alert, and then tracks
 * analytics and opens an external calendar activity. An OK activity result with code 503 returns
 * to the home dashboard.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import android.content.Intent

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.CalendarEventHandler
import com.raldafen.models.model.MdlPatientUpcomingAppointment

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * The analytics tracker is injected twice: once for the superclass and once kept as
 * mAnalyticsEventTracker for the calendar event; appointmentId comes from the APPOINTMENT_ID named
 * binding.
 */
class MdlOnCallThankYouMediator @Inject constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate,
    pViewLayer: MdlOnCallThankYouView,
    pController: MdlOnCallThankYouController,
    pSubscriptionManager: RxSubscriptionManager,
    pAnalyticsEventTracker: AnalyticsEventTracker,
    @Named("APPOINTMENT_ID")
    private val appointmentId: Int,
    private val mCalendarEventHandler: CalendarEventHandler,
    private val permissionedActionDelegate: RodeoPermissionedActionDelegate,
    private val mAnalyticsEventTracker: AnalyticsEventTracker
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlOnCallThankYouView,
        MdlOnCallThankYouController>(
    pLaunchDelegate, pViewLayer, pController, pSubscriptionManager,
    pAnalyticsEventTracker
) {

    /**
     * Written only by the appointment-data subscription, on the main thread; it stays null if no
     * upcoming appointment has the requested id.
     */
    private var mAppointment: MdlPatientUpcomingAppointment? = null

    override fun getMenuResourceId(): Int? {
        return null
    }

    /**
     * No animation subscriptions are started for this screen.
     */
    override fun startSubscriptionsAnimation() {

    }

    /**
     * The order of the three calls does not gate anything, because the calendar stream filters on
     * mAppointment being non-null instead of waiting for the load.
     */
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionGetAppointmentData()
        startSubscriptionAddAppointmentToCalendar()
        startSubscriptionGoHome()
    }

    private fun startSubscriptionGoHome() {
        val lDisposable = viewLayer.gethomeButtonObservable()
            .subscribe(
                {
                    launchDelegate.startActivityHomeDashboard()
                },
                { pThrowable: Throwable? ->
                })
        // bindTo(this) binds this subscription to the mediator, unlike the calendar subscription,
        // which is bound to the permission delegate.
        lDisposable.bindTo(this)
    }

    private fun startSubscriptionGetAppointmentData() : Boolean {
        // Each emitted list is narrowed to appointments whose optional id equals appointmentId,
        // and absent ids never match. Example: ids [4, 7, 7] with appointmentId 7 give two
        // matches, and the first is used. No match leaves an empty list, which the filter drops,
        // so nothing is shown and the progress bar stays up.
        val lDisposable = controller.upcomingScheduledAppointments
            .flatMap { pList -> Observable.fromIterable(pList)
                    .filter { pAppointment -> pAppointment.id.orNull() == appointmentId }
                    .toList()
            }
            .filter { pFilteredList -> !pFilteredList.isEmpty() }
            .map { pFilteredList -> pFilteredList[0] }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pAppointment: MdlPatientUpcomingAppointment ->
                    mAppointment = pAppointment
                    viewLayer.populateViews(pAppointment)
                    viewLayer.hideProgressbar()
                },
                { pThrowable: Throwable? ->
                    viewLayer.showErrorDialogAndReportCrash()
                })

        // The caller ignores this return value.
        return lDisposable.bindTo(this)
    }

    private fun startSubscriptionAddAppointmentToCalendar() {

        // Each tap while an appointment is loaded produces one FutureVisitDetailsViewModel. Denied
        // permission, an existing event or an inner error all end as shouldCreateEvent false,
        // because defaultIfEmpty and onErrorReturn turn them into false. The outer retry
        // resubscribes to the button after any error that reaches it.
        val lDisposable: Disposable = viewLayer
            .getAddToCalendarButtonObservable()
            .filter { mAppointment != null }
            .map { mAppointment!! }
            .flatMap { lAppointment ->
                Observable.just(viewLayer.getTitleAndMessageLocalized(lAppointment))
                    .flatMap { (lTitle, lDescription) ->
                        permissionedActionDelegate.requestCalendarPermission()
                            .filter { pPermissionGranted -> pPermissionGranted }
                            .observeOn(Schedulers.io())
                            .map {
                                // This runs on the io scheduler, and the result switches back to
                                // the main thread before any alert is shown.
                                mCalendarEventHandler.isEventAlreadyCreated(
                                    lTitle,
                                    lAppointment.startTime.get().time.time,
                                    lAppointment.endTime.get().time.time
                                )
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapSingle { pEventAlCreated ->
                                if (pEventAlCreated) {
                                    // Whatever the user answers in the alert, it maps to false, so
                                    // no duplicate event is opened.
                                    viewLayer.showEventAlreadyCreatedAlert().map { false }
                                } else {
                                    Single.just(true)
                                }
                            }
                            .defaultIfEmpty(false)
                            .doOnError { pThrowable: Throwable? ->
                                viewLayer.showErrorDialogAndReportCrash()
                            }
                            .onErrorReturn { false }
                            .map { pShouldCreateCalEvent ->
                                FutureVisitDetailsViewModel(
                                    lTitle,
                                    lDescription,
                                    lAppointment.startTime.get().time.time, lAppointment.endTime.get().time.time,
                                    lAppointment.startTime.get().timeZone,
                                    pShouldCreateCalEvent
                                )
                            }
                    }
            }
            .doOnNext {
                // This runs for every outcome, including denial and duplicates, so the progress
                // bar is hidden even when no event is created.
                viewLayer.hideProgressbar()
            }
            .map { pFutureVisitDetailsViewModel ->
                if (pFutureVisitDetailsViewModel.shouldCreateEvent) {

                    // This is tracked only when an event will be created; if mAppointment or its
                    // id is missing, the id falls back to 0.
                    mAnalyticsEventTracker
                        .trackEvent(
                            AnalyticsEvent.Appointment.Builder(
                                AnalyticsEvent.Appointment.Action.ADD_APPOINTMENT_TO_CALENDAR
                            )
                                .id(mAppointment?.id?.get() ?: 0)
                                .build()
                        )

                    // Only the start, end, title and description are passed on, and the view
                    // model's time zone is not used here.
                    launchDelegate.startActivityExternalAppCalendarAddEvent(
                        pFutureVisitDetailsViewModel.startTime,
                        pFutureVisitDetailsViewModel.endTime,
                        pFutureVisitDetailsViewModel.title,
                        pFutureVisitDetailsViewModel.description
                    )
                }
            }
            .retry()
            .subscribe(
                {
                },
                { pThrowable ->
                    viewLayer.showErrorDialogAndReportCrash()
                })

        // This disposable's lifetime is tied to the permission delegate rather than to this
        // mediator.
        permissionedActionDelegate.bind(lDisposable)
    }

    override fun onActivityResultOk(pRequestCode: Int, pData: Intent?) {
        // Only request code 503 is handled; other OK results do nothing.
        if (pRequestCode == 503) {
            // The true argument selects a different home-dashboard launch overload than the one
            // used by the home button.
            launchDelegate.startActivityHomeDashboard(true)
        }
    }

}
