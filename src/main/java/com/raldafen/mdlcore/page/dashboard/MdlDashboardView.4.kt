package com.raldafen.mdlcore.page.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView

/**
 * Every field below is assigned by ButterKnife when this view is bound, so reading one earlier
 * throws UninitializedPropertyAccessException because lateinit properties have no default value.
 */
class MdlDashboardView(activity: MdlDashboardActivity) : MdlOnCallConsultationAbstractView(activity) {

    // Scheduled Appointment view properties
    @BindView(R2.id.scheduled_appointment_screen)
    lateinit var mScheduledAppointmentScreen: ViewGroup

    /**
     * R2 ids are used instead of R because annotation arguments must be compile-time constants,
     * and R fields in a library module are not final.
     */
    @BindView(R2.id.scheduled_appointment_date)
    lateinit var mScheduledAppointmentDate: TextView

    @BindView(R2.id.scheduled_appointment_time)
    lateinit var mScheduledAppointmentTime: TextView

    @BindView(R2.id.scheduled_appointment_reason)
    lateinit var mScheduledAppointmentReason: TextView

    @BindView(R2.id.scheduled_appointment_provider_profile_picture)
    lateinit var mScheduledAppointmentProviderProfilePicture: FwfRoundedImageView

    @BindView(R2.id.scheduled_appointment_provider_name)
    lateinit var mScheduledAppointmentProviderName: TextView

    @BindView(R2.id.scheduled_appointment_type)
    lateinit var mScheduledAppointmentType: TextView
    @BindView(R2.id.icon_scheduled_appointment_type)
    lateinit var mIconScheduledAppointmentType: ImageView

    @BindView(R2.id.scheduled_appointment_speciality)
    lateinit var mScheduledAppointmentSpeciality: TextView

    @BindView(R2.id.scheduled_appointment_cancel_appointment_text)
    lateinit var mScheduledAppointmentCancelAppointmentText: TextView

    // Provider Ready (appointment) view properties
    @BindView(R2.id.dashboard_appointment_screen)
    lateinit var mDashboardAppointmentScreen: ViewGroup

    @BindView(R2.id.dashboard_appointment_title)
    lateinit var mDashboardAppointmentTitle: TextView

    @BindView(R2.id.dashboard_appointment_est_wait_time)
    lateinit var mDashboardAppointmentEstWaitTime: TextView

    @BindView(R2.id.dashboard_appointment_est_wait_time_not_present)
    lateinit var mDashboardAppointmentEstWaitTimeNotPresent: TextView

    @BindView(R2.id.dashboard_appointment_join_now_button)
    lateinit var mDashboardAppointmentJoinNowButton: Button

    /**
     * Declared as TextView, so the layout element may be any TextView subclass, such as a Button.
     * ButterKnife casts when binding, so an element of an incompatible type fails at bind time
     * rather than at first use.
     */
    @BindView(R2.id.dashboard_appointment_need_help_button)
    lateinit var mDashboardAppointmentNeedHelpButton: TextView

    @BindView(R2.id.dashboard_appointment_phone_number)
    lateinit var mDashboardAppointmentPhoneNumber: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.dashboard_appointment_change_phone_number_button)
    lateinit var mDashboardAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(R2.id.dashboard_appointment_switch_to_phone_button)
    lateinit var mDashboardAppointmentSwitchToPhoneButton: TextView

    @BindView(R2.id.dashboard_appointment_provider_image)
    lateinit var mDashboardAppointmentProviderImage: AppCompatImageView

    @BindView(R2.id.dashboard_appointment_provider_name)
    lateinit var mDashboardAppointmentProviderName: TextView

    @BindView(R2.id.dashboard_appoint_wait_instructions)
    lateinit var mDashboardAppointWaitInstructions: TextView

    @BindView(R2.id.dashboard_appoint_provider_ready_message)
    lateinit var mDashboardAppointProviderReadyMessage: TextView

    @BindView(R2.id.dashboard_appointment_switch_to_phone_section)
    lateinit var mDashboardAppointmentSwitchToPhoneSection: ViewGroup

    @BindView(R2.id.dashboard_appointment_provider_ready_screen)
    lateinit var mDashboardAppointmentProviderReadyScreen: ViewGroup

    @BindView(R2.id.mdl_dashboard_progress_bar)
    lateinit var mDashboardProgressBar: View

    @BindView(R2.id.small_progressbar)
    lateinit var mSmallProgressbar: View

    @BindView(R2.id.mdl_dashboard_no_consult_message)
    lateinit var mDashboardNoConsultMessage: TextView
}
