package com.raldafen.mdlcore.page.dashboard

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.model.MdlAppointmentProvider
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Dashboard view that fills in the upcoming appointment card: the common fields,
 * and the scheduled visit details with its provider, phone number and invite
 * participant controls.
 */
class MdlDashboardView @Inject constructor(private val picasso: Picasso) : MdlOnCallConsultationAbstractView() {

    @BindView(R2.id.scheduled_appointment_screen)
    internal lateinit var mScheduledAppointmentScreen: ViewGroup

    @BindView(R2.id.icon_scheduled_appointment_type)
    internal lateinit var mIconScheduledAppointmentType: ImageView

    @BindView(R2.id.scheduled_appointment_date)
    internal lateinit var mScheduledAppointmentDate: TextView

    @BindView(R2.id.scheduled_appointment_time)
    internal lateinit var mScheduledAppointmentTime: TextView

    @BindView(R2.id.scheduled_appointment_speciality)
    internal lateinit var mScheduledAppointmentSpeciality: TextView

    @BindView(R2.id.scheduled_appointment_reason)
    internal lateinit var mScheduledAppointmentReason: TextView

    @BindView(R2.id.scheduled_appointment_type)
    internal lateinit var mScheduledAppointmentType: TextView

    @BindView(R2.id.scheduled_appointment_provider_name)
    internal lateinit var mScheduledAppointmentProviderName: TextView

    @BindView(R2.id.scheduled_appointment_provider_profile_picture)
    internal lateinit var mScheduledAppointmentProviderProfilePicture: FwfRoundedImageView

    @BindView(R2.id.schedule_appointment_phone_number_widget)
    internal lateinit var mScheduleAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.invite_participant_button)
    internal lateinit var mInviteParticipantButton: MaterialButton

    @BindView(R2.id.conference_consultation_container)
    internal lateinit var mConferenceConsultationContainer: FrameLayout

    @BindView(R2.id.conference_consultation_status)
    internal lateinit var mConferenceConsultationStatus: ImageView

    @BindView(R2.id.icon_type_of_visit)
    internal lateinit var mIconTypeOfVisit: ImageView

    @BindView(R2.id.type_of_visit)
    internal lateinit var mTypeOfVisit: TextView

    @BindView(R2.id.reason_for_visit)
    internal lateinit var mReasonForVisit: TextView

    private fun showCommonFields(pNextAppointment: AppointmentUiModel) {

        val nextAppointment: MdlPatientUpcomingAppointment?
        val appointmentProvider: MdlAppointmentProvider?
        nextAppointment = pNextAppointment.appointment.orNull()
        appointmentProvider = nextAppointment?.appointmentProvider?.orNull()
        // The same photo URL feeds both the expanded picture and the expanded title.
        appointmentProvider?.photoUrl?.orNull()?.let {
            setProviderProfilePictureExpanded(it)
        }

        appointmentProvider?.photoUrl?.orNull()?.let {
            setProviderProfilePictureExpandedTitle(it)
        }
        mReasonForVisit.text = nextAppointment?.chiefComplaint?.orNull()

        if (nextAppointment != null && nextAppointment.consultationType.isPresent) {
            // Any type that is not video is shown as Phone here, while the scheduled card checks
            // for phone explicitly.
            if (nextAppointment.consultationType.get().isVideo) {
                mTypeOfVisit.setText(R.string.Video)
                mIconTypeOfVisit.setImageResource(R.drawable.appointments_camera_video)
            } else {
                mTypeOfVisit.setText(R.string.Phone)
                mIconTypeOfVisit.setImageResource(R.drawable.ic_mdl__icon_phone)
            }
            mIconTypeOfVisit.visibility = View.VISIBLE
        } else {
            // Clearing the text stops a reused view from showing the previous appointment's visit
            // type.
            mTypeOfVisit.text = null
            mIconTypeOfVisit.visibility = View.INVISIBLE
        }
    }

    private fun showScheduledVisit(pNextAppointment: AppointmentUiModel) {
        // Requires the appointment to be present; an absent one throws here, before any view is
        // touched.
        val nextAppointment = pNextAppointment.appointment.orNull()!!
        val appointmentProvider = nextAppointment.appointmentProvider?.orNull()

        // Requires a start time; the same value is formatted twice, once as the date line and once
        // as the time line.
        val date = DisplayUtil.format(nextAppointment.startTime?.orNull()!!, DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        val time = DisplayUtil.format(nextAppointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)

        mScheduledAppointmentScreen.visibility = View.VISIBLE
        mScheduledAppointmentSpeciality.text = nextAppointment.appointmentProvider.orNull()?.specialty?.orNull()
        mScheduledAppointmentDate.text = date
        mScheduledAppointmentTime.text = time
        mScheduledAppointmentReason.text = nextAppointment.chiefComplaint.orNull()

        val consultationType = nextAppointment.consultationType.orNull()
        if (consultationType?.isVideo == true) {
            mScheduledAppointmentType.text = getStringResource(R.string.consultation_type_video)
            mIconScheduledAppointmentType.setImageResource(R.drawable.appointments_camera_video)
            mIconScheduledAppointmentType.visibility = View.VISIBLE
        } else {
            // A type that is neither video nor phone clears the label. The icon turns INVISIBLE
            // rather than GONE, so the row keeps its layout space.
            if (nextAppointment.consultationType.orNull()?.isPhone == true) {
                mScheduledAppointmentType.text = getStringResource(R.string.consultation_type_phone)
                mIconScheduledAppointmentType.setImageResource(R.drawable.ic_mdl__icon_phone)
                mIconScheduledAppointmentType.visibility = View.VISIBLE
            } else {
                mScheduledAppointmentType.text = null
                mIconScheduledAppointmentType.visibility = View.INVISIBLE
            }
        }
        // Without a provider the name shows "-" instead of staying blank.
        mScheduledAppointmentProviderName.text = appointmentProvider?.let { providerName(it) } ?: "-"

        // Without a photo URL no load is started, so the view keeps whatever image it already had.
        // The placeholder requires the theme attribute to resolve.
        appointmentProvider?.photoUrl?.orNull()?.let {
            picasso
                    .load(it)
                    .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                    .into(mScheduledAppointmentProviderProfilePicture)
        }

        mScheduleAppointmentPhoneNumberWidget.setText(nextAppointment.customerCallInNumber.orNull())
        mScheduleAppointmentPhoneNumberWidget.setReadOnlyState(true)

        val consultation = nextAppointment.consultationType.orNull()
        if (consultation?.isPhone == true) {

            // An absent in-progress flag counts as not in progress, so the button stays visible.
            if (nextAppointment.isInProgress().or(false)) {
                // Hide the button while the consultation is in progress.
                mInviteParticipantButton.visibility = View.GONE
            } else {
                mInviteParticipantButton.visibility = View.VISIBLE
            }

            // An invitee with status UNDEFINED is treated the same as no invitee, so the card
            // shows the invite action.
            if (nextAppointment.patientInvitee.orNull() != null && nextAppointment.patientInvitee.get().status != MdlAppointmentInviteeStatus.UNDEFINED) {
                val mdlAppointmentInvitee = nextAppointment.patientInvitee.get()

                mConferenceConsultationContainer.visibility = View.VISIBLE

                // The image level comes from the status id, so the drawable levels must follow the
                // same numbering as the statuses.
                mConferenceConsultationStatus.imageLevel = mdlAppointmentInvitee.status.statusId

                val buttonTextId = R.string.activity__uninvite_participant

                // Accepted shows green and declined shows red. Every other status, including
                // pending ones, falls back to orange.
                val color =
                        when (mdlAppointmentInvitee.status) {
                            MdlAppointmentInviteeStatus.ACCEPTED -> {
                                ContextCompat.getColor(activity, R.color.fwf__green_aqua)
                            }
                            MdlAppointmentInviteeStatus.DECLINED -> {
                                ContextCompat.getColor(activity, R.color.w3c__red)
                            }
                            else -> {
                                ContextCompat.getColor(activity, R.color.x11__Orange)
                            }
                        }

                // While an invitee exists the same button becomes the uninvite action and stays
                // enabled.
                mInviteParticipantButton.isEnabled = true
                ImageViewCompat.setImageTintList(mConferenceConsultationStatus, ColorStateList.valueOf(color))
                mInviteParticipantButton.text = getStringResource(buttonTextId)
            } else {
                mInviteParticipantButton.text = getStringResource(R.string.activity__invite_a_participant)
                mConferenceConsultationContainer.visibility = View.GONE
                enableInviteParticipantButton()
            }
        } else {
            // Only phone visits can have participants, so for any other type the button is both
            // hidden and disabled.
            mInviteParticipantButton.visibility = View.GONE
            disableInviteParticipantButton()
        }
        // The progress bar is hidden only after every field is filled in.
        hideSmallProgressBar()
    }


}
