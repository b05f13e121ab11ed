/*
 * Runs the appointments page logic, which here is a single step: when functional subscriptions
 * start, it may launch the thank-you screen for a freshly scheduled appointment. The appointment
 * id and origin class name come from Intent extras through the dependency module. The launch goes
 * through the inherited launchDelegate.
 */
package com.raldafen.mdlcore.page.appointments

import com.raldafen.mdlcore.activity.scheduleappointment.MdlScheduleAppointmentActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject
import javax.inject.Named

class MdlAppointmentsMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlAppointmentsView, controller: MdlAppointmentsController,
    subscriptionManager: RxSubscriptionManager, private val analyticsEventTracker: AnalyticsEventTracker,
    @Named("APPOINTMENT_ID") private val appointmentId: Int,
    @Named("EXTRA__ACTIVITY_SOURCE") private val activityOriginClassName: String?
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAppointmentsView, MdlAppointmentsController>(
        launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    /**
     * Set before launching, so a later startSubscriptionsFunctional call on this instance does not
     * open the thank-you screen again.
     */
    var dialogAlreadyPresented = false

    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        showScheduleAppointmentConfirmDialog()
    }

    // Shows the thank-you screen once when the page was opened right after scheduling an appointment.
    private fun showScheduleAppointmentConfirmDialog() {
        // Example: id 42 from MdlScheduleAppointmentActivity launches the screen once; id -1 or
        // any other origin does nothing.
        if (appointmentId != -1 && activityOriginClassName == MdlScheduleAppointmentActivity::class.java.name
                && !dialogAlreadyPresented) {
            dialogAlreadyPresented = true
            launchDelegate.startActivityOnCallThankYou(appointmentId)
        }
    }

}
