package com.raldafen.mdlcore.page.dashboard

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.util.SpanStringUtil
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Dashboard screen that switches between the regular dashboard and the full-screen on-call
 * appointment states: waiting, provider ready, and scheduled.
 */
class MdlDashboardView : MdlOnCallConsultationAbstractView() {

    @BindView(R.id.dharma_dashboard_appointment_screen)
    lateinit var mDashboardAppointmentScreen: ViewGroup
    @BindView(R.id.dharma_dashboard_scheduled_appointment_screen)
    lateinit var mScheduledAppointmentScreen: ViewGroup
    @BindView(R.id.dharma_dashboard_appointment_wait_instructions)
    lateinit var mDashboardAppointWaitInstructions: TextView
    @BindView(R.id.dharma_dashboard_appointment_estimated_wait_time)
    lateinit var mDashboardAppointmentEstWaitTime: TextView
    @BindView(R.id.dharma_dashboard_appointment_estimated_wait_time_not_present)
    lateinit var mDashboardAppointmentEstWaitTimeNotPresent: TextView
    @BindView(R.id.dharma_dashboard_appointment_join_now_button)
    lateinit var mDashboardAppointmentJoinNowButton: Button
    @BindView(R.id.dharma_dashboard_appointment_provider_ready_screen)
    lateinit var mDashboardAppointmentProviderReadyScreen: ViewGroup
    @BindView(R.id.dharma_dashboard_appointment_provider_profile_image)
    lateinit var mDashboardAppointmentProviderImage: AppCompatImageView
    @BindView(R.id.dharma_dashboard_appointment_provider_ready_message)
    lateinit var mDashboardAppointProviderReadyMessage: TextView
    @BindView(R.id.dharma_dashboard_appointment_provider_name)
    lateinit var mDashboardAppointmentProviderName: TextView
    @BindView(R.id.dharma_dashboard_appointment_suggestion)
    lateinit var mDashboardAppointSuggestions: TextView

    @BindView(R.id.dharma_dashboard_appointment_title)
    lateinit var mDashboardAppointmentTitle: TextView
    @BindView(R.id.dharma_dashboard_appointment_switch_to_phone_section)
    lateinit var mDashboardAppointmentSwitchToPhoneSection: ViewGroup
    @BindView(R.id.dharma_dashboard_appointment_switch_to_phone_button)
    lateinit var mDashboardAppointmentSwitchToPhoneButton: TextView
    @BindView(R.id.dashboard)
    lateinit var mDashboardContainer: ViewGroup
    @BindView(R.id.dharma_authorize_banner)
    lateinit var mPrimaryAuthorizeBanner: FwfBannerWidget

    @BindView(R.id.dharma_dashboard_header_widget_container)
    lateinit var mHeaderWidgetContainer: LinearLayout
    @BindView(R.id.dharma_dashboard_appointment_health_details_container)
    lateinit var mHealthDetailsContainer: LinearLayout

    /**
     * Receives the taps on the phone-number span of the wait-time-not-present message. It must be
     * assigned before that message is built, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mOnCallNotContactedPhoneNumberSubject: Subject<String>

    /**
     * Hides all four wait-time views, including the suggestion text.
     */
    private fun hideTimeSection() {
        mDashboardAppointWaitInstructions.visibility = View.GONE
        mDashboardAppointmentEstWaitTime.visibility = View.GONE
        mDashboardAppointmentEstWaitTimeNotPresent.visibility = View.GONE
        mDashboardAppointSuggestions.visibility = View.GONE
    }

    /**
     * The estimated time and the not-present message are mutually exclusive. Showing one always
     * hides the other.
     */
    private fun showEstimatedWaitingTime(expectedWaitTime: WaitTime) {
        mDashboardAppointmentEstWaitTime.visibility = View.VISIBLE
        mDashboardAppointmentEstWaitTimeNotPresent.visibility = View.GONE
        mDashboardAppointmentEstWaitTime.text = expectedWaitTime.valueWithSufix
    }

    private fun showNoEstimatedTimePresent() {
        mDashboardAppointmentEstWaitTime.visibility = View.GONE
        // The span text is built before the view is made visible, so it never shows stale or empty
        // text.
        setEstimatedWaitTimeNotPresetView()
        mDashboardAppointmentEstWaitTimeNotPresent.visibility = View.VISIBLE
    }

    private fun setEstimatedWaitTimeNotPresetView() {
        val message = getStringResource(R.string.mdl__oncall_confirmation__wait_time_not_present)

        val spanStringUtil = SpanStringUtil()

        // The phone number part of the message, up to its end, becomes a clickable span
        mDashboardAppointmentEstWaitTimeNotPresent.setText(spanStringUtil.getSpannableStringForString(message,
                message.indexOf("1–800–555–0100"),
                message.length,
                mOnCallNotContactedPhoneNumberSubject), TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the clickable span never gets touch events, so tapping the
        // number would do nothing.
        mDashboardAppointmentEstWaitTimeNotPresent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Maps the appointment's over-time message to the matching WaitTime.
     *
     * @param pAppointment the on-call appointment
     * @return the last matching WaitTime, or NOT_DEFINED when none matches
     */
    private fun parseOnCallWaitTime(pAppointment: MdlPatientUpcomingAppointment): WaitTime {
        // A missing over-time message falls back to NOT_DEFINED's own text, so the lookup below
        // ends on a NOT_DEFINED match instead of a null compare.
        val overTime = pAppointment.waitInfo.get().getOverTimeMessage()
                .or(WaitTime.NOT_DEFINED.timeVerbose) as String

        var waitTime = WaitTime.NOT_DEFINED
        // No break on a match, so the last WaitTime whose timeVerbose equals the message wins;
        // with no match the result stays NOT_DEFINED.
        WaitTime.values().forEach { if (it.timeVerbose == overTime) waitTime = it }
        return waitTime
    }

    /**
     * For on-call appointments, if the appointment is of type videochat,
     * there will be a "Switch to Phone" Button.
     */
    private fun showSwitchToPhoneView(isVideoConsultation: Boolean) {
        // Shows or hides the whole switch-to-phone section, not just the button that
        // setFullScreenAppointmentScreenValues toggles.
        mDashboardAppointmentSwitchToPhoneSection.visibility = if (isVideoConsultation) View.VISIBLE else View.GONE
    }

    /**
     * Brings back the header and hides every full-screen appointment state.
     */
    fun hideFullScreenAppointmentScreen() {
        mHeaderWidgetContainer.visibility = View.VISIBLE
        mDashboardAppointmentScreen.visibility = View.GONE
        mDashboardAppointmentProviderReadyScreen.visibility = View.GONE
        mScheduledAppointmentScreen.visibility = View.GONE
    }

    fun setFullScreenAppointmentScreenValues(isPhone: Boolean, pPatient: MdlPatient) {
        // The first name must be present, or the !! throws. Parentheses are dropped only when both
        // ends have them: "(Ann)" becomes "Ann", while "(Ann" is unchanged.
        val patientName = pPatient.firstName.get()!!.removeSurrounding("(", ")")
        val consultationType: String

        // Phone visits hide the switch-to-phone button and video visits show it. The title and the
        // wait instructions use the same phone/video split.
        if (isPhone) {
            mDashboardAppointmentSwitchToPhoneButton.visibility = View.GONE
            consultationType = getStringResource(R.string.phone)
        } else {
            mDashboardAppointmentSwitchToPhoneButton.visibility = View.VISIBLE
            consultationType = getStringResource(R.string.video)
        }
        val dashboardAppointmentScreenWaitTimeMessage = if (isPhone)
            R.string.mdl__oncall_confirmation__wait_instructions__phone
        else
            R.string.mdl__oncall_confirmation__wait_instructions__video

        mDashboardAppointWaitInstructions.text = getStringResource(dashboardAppointmentScreenWaitTimeMessage)
        mDashboardAppointmentTitle.text = getStringResource(R.string.your_visit_has_been_confirmed, patientName, consultationType)
    }

    /**
     * Fills in the provider fields and hides the regular dashboard first, then swaps the waiting
     * screen for the provider-ready screen.
     */
    private fun showFullScreenVideoAppointmentProviderReadyScreen(pAppointment: MdlPatientUpcomingAppointment, patientName: String) {
        setFullScreenAppointmentProviderReadyScreenValues(pAppointment)
        hideRegularDashboard()
        mDashboardAppointProviderReadyMessage.text = getStringResource(R.string.your_provider_is_ready, patientName)
        mDashboardAppointmentScreen.visibility = View.GONE
        mDashboardAppointmentProviderReadyScreen.visibility = View.VISIBLE
    }

    private fun showFullScreenPhoneAppointmentProviderReadyScreen(pAppointment: MdlPatientUpcomingAppointment) {
        setFullScreenAppointmentProviderReadyScreenValues(pAppointment)
        hideRegularDashboard()
        // The phone provider-ready screen has no join button. Its message carries the formatted
        // call-in number instead, so that number must be present as a String.
        mDashboardAppointmentJoinNowButton.visibility = View.GONE
        mDashboardAppointProviderReadyMessage.text = getStringResource(R.string.dashboard_appointment__provider_ready__message__phone,
                FwfPhoneNumberWidget.MdlPhoneNumberFormatter.getInstance().formatPhoneNumber(pAppointment.customerCallInNumber.get() as String))

        mDashboardAppointmentScreen.visibility = View.GONE
        mDashboardAppointmentProviderReadyScreen.visibility = View.VISIBLE
    }

    private fun hideRegularDashboard() {
        mDashboardContainer.visibility = View.GONE
        mHeaderWidgetContainer.visibility = View.GONE
        mHealthDetailsContainer.visibility = View.GONE

    }

    private fun setFullScreenAppointmentProviderReadyScreenValues(pAppointment: MdlPatientUpcomingAppointment) {
        // The appointment provider must be present, or the !! throws. The default drawable is
        // passed for use as the profile fallback image.
        mDashboardAppointmentProviderName.text = pAppointment.appointmentProvider.get()!!.fullName.get()
        val photoUrl = pAppointment.appointmentProvider.get()!!.photoUrl
        FwfGuiHelper.loadProfileUrlWithDefault(photoUrl,
                mDashboardAppointmentProviderImage,
                R.drawable.mdl__default_provider_profile_picture)
    }

    fun showSwitchToPhoneConfirmationDialog(): Observable<Boolean> {
        // Only the confirm action emits true. Declining emits nothing and the subject never
        // completes. A PublishSubject drops events sent before anyone subscribes, so callers must
        // subscribe before the user can answer.
        val switchToPhoneActionSubject = PublishSubject.create<Boolean>().toSerialized()

        val switchToPhoneConfirmationDialog = FwfGuiHelper.buildDoItNowDialog(activity as Activity,
                Action { switchToPhoneActionSubject.onNext(true) },
                R.string.switch_appointment,
                R.string.switch_appointment_confirmation_message,
                R.string.yes,
                R.string.no)

        switchToPhoneConfirmationDialog.show()
        return (switchToPhoneActionSubject as Observable<Boolean>)
    }

    fun showDashboardAppointmentPhoneNumberUpdatedDialog(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity as Activity,
                R.string.update_phone,
                R.string.phone_has_been_updated,
                false,
                R.string.fwf__ok)
    }

    fun showSelectPatientDialog(showSecondParagraph: Boolean = false): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity as Activity,
                R.string.select_patient_dialog_title,
                if (showSecondParagraph) (activity as MdlRodeoActivity).getString(R.string.select_a_patient_to_continue) + "\n\n" +
                        (activity as MdlRodeoActivity).getString(R.string.select_a_patient_to_continue_primary_section) else
                    (activity as MdlRodeoActivity).getString(R.string.select_a_patient_to_continue),
                false,
                R.string.fwf__ok)
    }


    /**
     * Shows a dialog that tells the user that they are going to be switched to a dependent's
     * context to see the dependent's upcoming appointment.
     *
     * @return Single of whether they selected yes
     */
    fun showPrimaryConfirmDialogOfDependentUpcoming() : Single<Boolean> {
        return FwfGuiHelper.buildObservableConfirmationDialog(
                activity as Activity,
                getStringResource(R.string.primary_alert_for_dependent_upcoming_appointment),
                false,
                R.layout.fwf__you_will_be_switched_view
        )
    }

    /**
     * Shows the authorize banner.
     */
    fun showAuthorizeBanner() {
        mPrimaryAuthorizeBanner.show()
    }

}
