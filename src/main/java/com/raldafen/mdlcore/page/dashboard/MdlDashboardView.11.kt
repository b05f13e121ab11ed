package com.raldafen.mdlcore.page.dashboard

import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.google.common.base.Optional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.model.BannerMessageModel
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlAppointmentProvider
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember

class MdlDashboardView : MdlOnCallConsultationAbstractView() {
    @BindView(R2.id.join_visit_expanded_button)
    lateinit var mJoinVisitExpandedButton: TextView

    @BindView(R2.id.confirm_appointment_phone_number_widget)
    lateinit var mConfirmAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    private var isAppointmentReminderExpanded: Boolean = false

    private var isDependentAppointmentReminderExpanded: Boolean = false

    @BindView(R2.id.appointment_date)
    lateinit var mAppointmentDate: TextView

    @BindView(R2.id.appointment_line1_expanded)
    lateinit var mAppointmentLine1Expanded: TextView

    @BindView(R2.id.appointment_line2_expanded)
    lateinit var mAppointmentLine2Expanded: TextView

    @BindView(R2.id.appointment_line1)
    lateinit var mAppointmentLine1: TextView

    @BindView(R2.id.appointment_line2)
    lateinit var mAppointmentLine2: TextView

    @BindView(R2.id.appointment_time)
    lateinit var mAppointmentTime: TextView

    @BindView(R2.id.dashboard_container)
    lateinit var mDashboardContainer: ViewGroup

    @BindView(R2.id.header_widget_container)
    lateinit var mHeaderWidgetContainer: LinearLayout

    @BindView(R2.id.health_details_container)
    lateinit var mHealthDetailsContainer: LinearLayout

    @BindView(R2.id.dashboard_no_consult_view_group)
    lateinit var mDashboardNoConsultViewGroup: ViewGroup

    @BindView(R2.id.dashboard_no_consult_message)
    lateinit var mDashboardNoConsultMessage: TextView

    @BindView(R2.id.dashboard_no_consult_title)
    lateinit var mDashboardNoConsultTitle: TextView

    @BindView(R2.id.provider_name)
    lateinit var mProviderName: TextView

    @BindView(R2.id.provider_specialty)
    lateinit var mProviderSpecialty: TextView

    @BindView(R2.id.dashboard_progress_bar)
    lateinit var mDashboardProgressBar: View

    @BindView(R2.id.small_progress_bar)
    lateinit var mSmallProgressbar: View

    fun updateUpcomingAppointmentReminder(pNextAppointment: Optional<AppointmentUiModel>, patientName: String) {
        // Both the UI model and its inner appointment are Optional. If either is absent, the else
        // branch runs and the regular dashboard comes back.
        val appointment: MdlPatientUpcomingAppointment? = pNextAppointment.orNull()?.appointment?.orNull()
        if (appointment != null) {
            // The saved expand state is applied before the status-specific content, so a refresh
            // keeps the sheet as the user left it.
            if (isAppointmentReminderExpanded) {
                expandBottomSheet()
            } else {
                collapseBottomSheet()
            }
            when (AppointmentStatus.from(appointment)) {
                AppointmentStatus.VIDEO_VISIT_STARTED ->
                    showFullScreenVideoAppointmentProviderReadyScreen(appointment, patientName)
                AppointmentStatus.ACTIVE_ON_CALL_AND_SCHEDULED_PHONE_VISIT ->
                    showFullScreenPhoneAppointmentProviderReadyScreen(appointment)
                AppointmentStatus.SCHEDULED_VISIT_HAS_HIT_START_TIME_BUT_PROVIDER_HAS_NOT_YET_ARRIVED ->
                    showScheduledVisit(pNextAppointment.get())
                // Within 24 hours, the bottom sheet and the top bar are both shown.
                AppointmentStatus.SCHEDULED_VISIT_LESS_THAN_24_HOURS_AWAY -> {
                    showScheduledVisit(pNextAppointment.get())
                    showScheduledVisitTopBar(pNextAppointment.get().appointment.get(), patientName)
                }
                AppointmentStatus.SCHEDULED_VISIT_MORE_THAN_24_HOURS_AWAY ->
                    showScheduledVisitBottomSheet(pNextAppointment.get())
                AppointmentStatus.VIDEO_VISIT_STARTING -> {
                    showFullScreenVideoAppointmentProviderReadyScreen(appointment, patientName)
                    showScheduledVisitTopBar(pNextAppointment.get().appointment.get(), patientName)
                }
                else -> {
                }
            }
        } else {
            hideFullScreenAppointmentScreen()
            hideBottomSheet()
            displayRegularDashboardViews()
        }
    }

    fun updateUpcomingDependentAppointmentReminder(pNextAppointment: MdlPatientUpcomingAppointment?,
                                                   dependent: MdlPatientWrapperFamilyMember?) {
        if (pNextAppointment != null) {
            if (isDependentAppointmentReminderExpanded) {
                expandDependentBottomSheet()
            } else {
                collapseDependentBottomSheet()
            }
            when (AppointmentStatus.from(pNextAppointment)) {
                AppointmentStatus.SCHEDULED_VISIT_LESS_THAN_24_HOURS_AWAY ->
                    dependent?.firstName?.let { showDependentAppointmentLessThan24(pNextAppointment, it.get()) }
                AppointmentStatus.SCHEDULED_VISIT_MORE_THAN_24_HOURS_AWAY ->
                    dependent?.firstName?.let { showDependentAppointmentMoreThan24(pNextAppointment, it.get()) }
                AppointmentStatus.PENDING_ON_CALL_VIDEO_VISIT ->
                    dependent?.firstName?.let { showDependentAppointmentPendingOnCall(it.get()) }
                AppointmentStatus.VIDEO_VISIT_STARTING ->
                    dependent?.firstName?.let { showDependentAppointmentWithin15Minutes(pNextAppointment, it.get()) }
                else -> return
            }
            // Only statuses matched above reach this line; any other status returns early with the
            // sheet left as it was.
            setupDetailsView(pNextAppointment)
        } else {
            hideDependentBottomSheet()
        }
    }

    private fun showScheduledVisitBottomSheet(pNextAppointment: AppointmentUiModel) {
        // The more-than-24-hours case fills both the collapsed and the expanded sheet, using the
        // "LessThan24" builders.
        showScheduledVisitLessThan24HoursAwayCollapsed(pNextAppointment)
        showScheduledVisitLessThan24HoursAwayExpanded(pNextAppointment)
    }

    private fun showScheduledVisitLessThan24HoursAwayCollapsed(pNextAppointment: AppointmentUiModel) {
        val appointment: MdlPatientUpcomingAppointment? = pNextAppointment.appointment.orNull()
        val provider: MdlAppointmentProvider? = appointment?.getAppointmentProvider()?.orNull()
        var formattedStartTime: String? = appointment?.getStartTime()?.orNull()?.let {
            DisplayUtil.formatAsLocalWeekdayMonthYearTime(it)
        }

        provider?.getPhotoUrl()?.orNull()?.let { setProviderProfilePictureCollapsed(it) }
        // "-" stands in when the provider or its name is missing.
        mAppointmentLine1.text = getStringResource(R.string.Vist_with, provider?.getFullName()?.orNull() ?: "-")

        mAppointmentLine2.text = formattedStartTime
    }

    private fun showScheduledVisitLessThan24HoursAwayExpanded(pNextAppointment: AppointmentUiModel) {
        showCommonFields(pNextAppointment)
        val appointment: MdlPatientUpcomingAppointment? = pNextAppointment.appointment.orNull()
        val provider: MdlAppointmentProvider? = appointment?.getAppointmentProvider()?.orNull()
        var formattedStartTime: String? = appointment?.getStartTime()?.orNull()?.let {
            DisplayUtil.formatAsLocalWeekdayMonthYearTime(it)
        }
        mProviderName.text = provider?.getFullName()?.orNull()
        mProviderSpecialty.text = appointment?.getAppointmentProvider()?.orNull()?.getSpecialty()?.orNull()
        mJoinVisitExpandedButton.visibility = View.GONE

        // This requires a start time; the !! throws if the appointment or its start time is
        // absent.
        mAppointmentDate.text = DisplayUtil.format(appointment?.getStartTime()?.orNull()!!,
                DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        mAppointmentTime.text = DisplayUtil.format(appointment?.getStartTime()?.orNull()!!,
                DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        provider?.getPhotoUrl()?.orNull()?.
                let { setProviderProfilePictureCollapsed(it) }

        mAppointmentLine1Expanded.text = getStringResource(R.string.Vist_with,
                provider?.getFullName()?.orNull() ?: "-")
        mAppointmentLine2Expanded.text = formattedStartTime
        // The call-in number is shown but cannot be edited.
        mConfirmAppointmentPhoneNumberWidget.setText(appointment!!.getCustomerCallInNumber().orNull())
        mConfirmAppointmentPhoneNumberWidget.setReadOnlyState(true)
    }

    fun showProgressBar() {
        mDashboardProgressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        mDashboardProgressBar.visibility = View.GONE
    }

    fun showSmallProgressBar() {
        mSmallProgressbar.visibility = View.VISIBLE
    }

    fun hideSmallProgressBar() {
        mSmallProgressbar.visibility = View.GONE
    }

    fun displayNoConsultDashboardView(pMessage: BannerMessageModel) {
        mDashboardNoConsultViewGroup.visibility = View.VISIBLE
        // The no-consult group replaces the whole dashboard container.
        mDashboardContainer.visibility = View.GONE
        mDashboardNoConsultTitle.text = pMessage.title
        mDashboardNoConsultMessage.text = pMessage.message
    }

    /**
     * The no-consult group is not hidden here; only the dashboard sections are made visible.
     */
    fun displayRegularDashboardViews() {
        mDashboardContainer.visibility = View.VISIBLE
        mHeaderWidgetContainer.visibility = View.VISIBLE
        mHealthDetailsContainer.visibility = View.VISIBLE
    }

    fun formatMessageText(pMessage: String): BannerMessageModel {
        // TODO remove deprecation warning
        val result: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and above, this flag makes paragraph breaks a single '\n', which the title
            // split below relies on. Older releases use the one-argument form.
            Html.fromHtml(pMessage, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        } else { Html.fromHtml(pMessage) }
        // The first line becomes the title, the rest (without the trailing character) the message
        val newLineIndex = result.indexOf('\n')
        // With no line break, newLineIndex is -1, so the message starts at 0 and the title stays
        // empty. Example: "Title\nBody\n" (length 11) gives title "Title" from 0..5 and message
        // "Body" from 6..10.
        val newLineEndIndex = newLineIndex + 1
        // The last character is always dropped from the message, on the assumption that it is a
        // trailing newline.
        val msgEndIndex = result.length - 1
        val title: String = if (newLineIndex < 0) "" else result.subSequence(0, newLineIndex).toString()
        val message: String = result.subSequence(newLineEndIndex, msgEndIndex).toString()
        return BannerMessageModel.newInstance(title, message)
    }
}
