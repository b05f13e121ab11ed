package com.raldafen.mdlcore.page.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget

// View bindings of the dashboard screen; each bound view is kept as a
// late-initialised property.
class MdlDashboardView : MdlOnCallConsultationAbstractView() {
    @BindView(R.id.view_MdlDashBoard_upcomingMsgStrip)
    lateinit var mUpcomingMsgStrip: RelativeLayout

    @BindView(R.id.view_MdlDashBoard_closeButtonMsgStrip)
    lateinit var mCloseButtonMsgStrip: View

    @BindView(R.id.box_MdlDashboard_scheduleInsteadSection)
    lateinit var mScheduleInsteadSection: ViewGroup

    @BindView(R.id.button_MdlDashboard_rescheduleInsteadButton)
    lateinit var mRescheduleInsteadButton: Button

    @BindView(R.id.button_MdlDashboard_waitInsteadButton)
    lateinit var mWaitInsteadButton: Button

    @BindView(R.id.fwf_dashboardAppointSuggestions)
    lateinit var mDashboardAppointSuggestions: TextView

    /**
     * The instructions text is the view with id fwf_DashboardMessage, not an id named for
     * scheduling instead.
     */
    @BindView(R.id.fwf_DashboardMessage)
    lateinit var mScheduleInsteadInstructions: TextView

    @BindView(R.id.slot_message)
    lateinit var mTimeSlotSuggestionMessage: TextView

    @BindView(R.id.primary_authorize_warning_message)
    lateinit var mPrimaryAuthorizeBanner: FwfBannerWidget

    @BindView(R.id.fwf_ScheduleBareAppointmentChangePhoneNumberButton)
    lateinit var mScheduleBareAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    /**
     * This button is bound to the Bsd id, the same family as the Bsd cancel text and Bsd
     * phone-number icon.
     */
    @BindView(R.id.fwf_ScheduleBsdAppointmentChangePhoneNumberButton)
    lateinit var mScheduleAppointmentChangeDependentPhoneNumberButton: FwfFormButtonWidget

    @BindView(R.id.fwf_ScheduledBareAppointmentCancelAppointmentText)
    lateinit var mScheduledBareAppointmentCancelAppointmentText: TextView

    @BindView(R.id.fwf_ScheduledBsdAppointmentCancelAppointmentText)
    lateinit var mScheduledBsdAppointmentCancelAppointmentText: TextView

    @BindView(R.id.fwf_ScheduledAppointmentCancelAppointmentText)
    lateinit var mScheduledAppointmentCancelAppointmentText: TextView

    @BindView(R.id.fwf_ScheduleAppointmentChangePhoneNumberButton)
    lateinit var mScheduleAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    /**
     * Each declared type must match the layout's view, since ButterKnife casts the found view to
     * the field type.
     */
    @BindView(R.id.fwf_confirmContactPhoneNumberWidget)
    lateinit var mConfirmAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R.id.mdl_ScheduledBareAppointmentPhoneNumberChangeIcon)
    lateinit var mBareScheduleAppointmentPhoneNumberChangeIcon: AppCompatImageView

    @BindView(R.id.fwf_contactPhoneNumberBsdWidget)
    lateinit var mScheduleDependentAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R.id.mdl_ScheduledBsdAppointmentPhoneNumberChangeIcon)
    lateinit var mScheduleDependentAppointmentPhoneNumberChangeIcon: AppCompatImageView

    @BindView(R.id.fwf_contactPhoneNumberWidget)
    lateinit var mScheduleAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R.id.mdl_ScheduledAppointmentPhoneNumberChangeIcon)
    lateinit var mScheduleAppointmentPhoneNumberChangeIcon: AppCompatImageView

    /**
     * This banner is bound to the stateAuthorizedMental banner id, so the field name does not
     * follow the id.
     */
    @BindView(R.id.banner_stateAuthorizedMental)
    lateinit var mPendingBalanceBanner: FwfBannerWidget

    @BindView(R.id.banner_CoronaVirus)
    lateinit var mCoronaVirusBanner: FwfBannerWidget

    @BindView(R.id.fl_MdlOnCallConsultation_Conference_Consultation_container)
    lateinit var mConferenceConsultationContainer: FrameLayout

    @BindView(R.id.iv_MdlOnCallConsultation_Conference_Consultation_status)
    lateinit var mConferenceConsultationStatus: ImageView

    /**
     * The id has a double underscore, and the layout must spell it exactly that way.
     */
    @BindView(R.id.fwf__DashboardStateInviteParticipant)
    lateinit var mInviteParticipantButton: MaterialButton
}
