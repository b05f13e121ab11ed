/*
 * Connects the requested-appointments view to its controller and launch delegate through Rx
 * subscriptions started from startSubscriptionsFunctional. The fetched list is split into
 * appointments awaiting the patient and appointments awaiting the provider, and both groups are
 * shown. Cancel and confirm clicks open modals, and reminder clicks call the controller and then
 * show a dialog. Every subscription is tied to this mediator through bindTo.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlPatientRequestedAppointment
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlAppointmentsRequestedMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlAppointmentsRequestedView,
        controller: MdlAppointmentsRequestedController,
        subscriptionManager: RxSubscriptionManager,
        private val analyticsEventTracker: AnalyticsEventTracker
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAppointmentsRequestedView, MdlAppointmentsRequestedController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    override fun startSubscriptionsFunctional() {

        startSubscriptionRequestedAppointments()
        startSubscriptionOnRemindPendingProviderResponseAppointment()
        startSubscriptionOnCancelAppointment()
        startSubscriptionConfirmObservable()
    }

    /**
     * Left empty because the page runs no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {}

    /**
     * Get all the appointments that patients have requested.
     */
    private fun startSubscriptionRequestedAppointments() {
        controller
                .requestedAppointmentList
                .map { appointmentList ->
                    val pendingPatientInteractionList = mutableListOf<MdlPatientRequestedAppointment>()
                    val pendingProviderResponseList = mutableListOf<MdlPatientRequestedAppointment>()

                    // An appointment whose status is absent goes into neither list. A present
                    // status goes to the patient list when isPendingPatientConfirmation is true,
                    // and otherwise to the provider list. For example, the statuses [pending
                    // patient, other, absent] give one entry in each list.
                    for (appt in appointmentList) {
                        if (appt.appointmentStatus.isPresent) {
                            if (appt.appointmentStatus.get().isPendingPatientConfirmation) {
                                pendingPatientInteractionList.add(appt)
                            } else {
                                pendingProviderResponseList.add(appt)
                            }
                        }
                    }

                    // The split runs on whatever thread the Single emits on; only the view calls
                    // below move to the main thread.
                    Pair<MutableList<MdlPatientRequestedAppointment>, MutableList<MdlPatientRequestedAppointment>>(pendingPatientInteractionList, pendingProviderResponseList)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pendingAppointmentsPair ->
                    val pendingPatientInteractionAppointmentList = pendingAppointmentsPair.first
                    val pendingProviderResponseAppointmentList = pendingAppointmentsPair.second

                    // If either list has entries, both sections are shown, even when one of them
                    // is empty. The no-appointment state appears only when both lists are empty.
                    if (!pendingPatientInteractionAppointmentList.isEmpty()
                            || !pendingProviderResponseAppointmentList.isEmpty()) {

                        viewLayer.showPendingPatientConfirmationAppointments(pendingPatientInteractionAppointmentList)
                        viewLayer.showPendingProviderResponseAppointments(pendingProviderResponseAppointmentList)

                    } else {
                        viewLayer.noAppointmentVisibility()
                    }

                }, viewLayer::showErrorDialogAndReportCrash)
                .bindTo(this)
    }

    /**
     * Cancel a requested appointment.
     */
    private fun startSubscriptionOnCancelAppointment() {
        // Cancel clicks from both sections go through one merged stream. Each clicked appointment
        // must carry an id, because the id is unwrapped with get().
        viewLayer.patientConfirmationCancelAppointmentClickObservable
                .mergeWith(viewLayer.providerResponseCancelAppointmentClickObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ requestedAppointment ->
                    launchDelegate.startActivityCancelRequestedModal(requestedAppointment.id.get())
                }, { error ->
                    viewLayer.showErrorDialogAndReportCrash(error)
                })
                .bindTo(this)
    }

    /**
     * Remind the provider about a request that is pending their response.
     */
    private fun startSubscriptionOnRemindPendingProviderResponseAppointment() {
        // The progress bar appears before the call. flatMapMaybe lets clicks overlap, so several
        // reminders can be in flight at once.
        viewLayer.providerResponseReminderClickObservable
                .doOnNext({ viewLayer.showProgressBar() })
                .flatMapMaybe { appointment ->
                    controller.remindProviderAboutAppointment(appointment.id.get())
                            .toMaybe()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { throwable: Throwable ->
                                viewLayer.showErrorDialogAndReportCrash(throwable)
                                viewLayer.hideProgressBar()
                            }
                            .onErrorComplete()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle({ viewLayer.showDialogProviderReminded() })
                .subscribe({ viewLayer.hideProgressBar() },
                        { throwable: Throwable ->
                            viewLayer.showErrorDialogAndReportCrash(throwable)
                            // Handles errors that escape the per-click handling, such as errors
                            // from the dialog; these end the subscription.
                            viewLayer.hideProgressBar()
                        })
                .bindTo(this)
    }

    /**
     * Confirm a requested appointment.
     */
    private fun startSubscriptionConfirmObservable(): Boolean {
        // The whole appointment goes to the modal, with no switch to the main thread. The caller
        // ignores the returned Boolean from bindTo.
        return viewLayer.patientConfirmationConfirmAppointmentClickObservable
                .subscribe({ appointment -> launchDelegate.startActivityConfirmRequestedModal(appointment) },
                        { throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) }).bindTo(this)
    }

    /**
     * Records a screen event on every change to visible; hiding the page records nothing.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent(MdlAppointmentsRequestedAnalyticsEvent.SCREEN_NAME, MdlAppointmentsRequestedAnalyticsEvent.CATEGORY_TYPE)
        }
    }
}
