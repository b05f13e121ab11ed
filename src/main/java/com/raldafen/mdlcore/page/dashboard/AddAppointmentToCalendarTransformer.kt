/*
 * Turns each request to add an upcoming appointment to the calendar into an analytics event and a
 * launch of the external calendar app, or into nothing. For each appointment and its title and
 * message, it requests calendar permission and checks on the io scheduler whether a matching event
 * exists. It shows an alert on the main thread if one does, and folds every outcome into a
 * FutureVisitDetailsViewModel whose shouldCreateEvent flag drives the final map.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.futurevisitdetails.FutureVisitDetailsViewModel
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddAppointmentToCalendarTransformer(
        private val mediator: MdlDashboardMediator,
        private val viewLayer: MdlDashboardView,
        private val launchDelegate: MdlDashboardLaunchDelegate?
) : ObservableTransformer<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>, Any> {
    override fun apply(source: Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>>): Observable<Any> {
        // The pair's second element holds the event title first and the description second.
        return source.flatMap { pair ->
            val upcomingAppointment = pair.first
            val titleMessagePair = pair.second
            mediator.permissionedActionDelegate.requestCalendarPermission()
                    .filter { wasPermissionGranted -> wasPermissionGranted }
                    .observeOn(Schedulers.io())
                    .map { mediator.mCalendarEventHandler.isEventAlreadyCreated(
                                                                        titleMessagePair.first,
                                                                        upcomingAppointment.startTime.get().getTime().getTime(),
                                                                        upcomingAppointment.endTime.get().getTime().getTime()
                    ) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapSingle { eventAlreadyAdded ->
                        if (eventAlreadyAdded) {
                            // The alert's result is discarded, so an existing event always yields
                            // false and no duplicate is added.
                            viewLayer.showEventAlreadyCreatedAlert().map { false }
                        } else {
                            Single.just(true)
                        }
                    }
                    .defaultIfEmpty(false)
                    .doOnError { viewLayer.showErrorDialogAndReportCrash() }
                    .onErrorReturn { false }
                    .map { shouldCreateEvent ->
                        Pair(upcomingAppointment, FutureVisitDetailsViewModel(
                                titleMessagePair.first,
                                titleMessagePair.second,
                                shouldCreateEvent
                        ))
                    }
        }
                .map<Any> { pair ->
                    val upcomingAppointment1 = pair.first
                    val futureVisitDetailsViewModel = pair.second

                    // Only a true flag tracks the analytics event and opens the calendar app; in
                    // every case this map emits Unit.
                    if (futureVisitDetailsViewModel.shouldCreateEvent) {
                        mediator.analyticsEventTracker.trackEvent(AnalyticsEvent.Appointment.Builder(
                                AnalyticsEvent.Appointment.Action.ADD_APPOINTMENT_TO_CALENDAR
                        )
                                .id(upcomingAppointment1.id.get())
                                .build(),
                        )

                        // launchDelegate is nullable in the constructor but must be non-null here,
                        // otherwise the !! throws inside the map and errors the outer stream.
                        launchDelegate!!.startActivityExternalAppCalendarAddEvent(
                                upcomingAppointment1.startTime.get().getTime().getTime(),
                                upcomingAppointment1.endTime.get().getTime().getTime(),
                                futureVisitDetailsViewModel.title, futureVisitDetailsViewModel.description
                        )
                    }
                }
    }
}
