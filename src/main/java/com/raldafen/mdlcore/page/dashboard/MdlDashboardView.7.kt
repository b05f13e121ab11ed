package com.raldafen.mdlcore.page.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.util.DrawableWrapperNoMinimumWidthAndHeight
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.dashboard.models.MdlWeightBmiAllergies
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientLifestyleMeasurement
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlWaitingTime
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MdlDashboardView : MdlOnCallConsultationAbstractView() {

    @BindView(R2.id.mdl__activity_dashboard_frame_notification)
    lateinit var mEmergencyMessage: TextView

    @BindView(R2.id.mdl__actionbar_widget_access_to_care)
    lateinit var mWaitTimeContainer: LinearLayout

    @BindView(R2.id.mdl__activity_dashboard_txt_waiting_time)
    lateinit var mWaitTimeMessage: TextView

    @BindView(R2.id.mdl__dashboard_title_weight_value)
    lateinit var mWeight: TextView

    @BindView(R2.id.mdl__dashboard_layout_health_details)
    lateinit var mHealthDetailsContainer: LinearLayout

    @BindView(R2.id.mdl__dashboard_btn_health_details)
    lateinit var mHealthRecordsCardDetailsButton: Button

    @BindView(R2.id.mdl__dashboard_title_weight)
    lateinit var mTitleWeight: TextView

    @BindView(R2.id.mdl__dashboard_layout_header_widget)
    lateinit var mHeaderWidgetContainer: LinearLayout

    @BindView(R2.id.bottom_sheet)
    lateinit var mLayoutBottomSheet: ViewGroup

    @BindView(R2.id.bottom_sheet_appointment_reminder_collapsed_layout)
    lateinit var mAppointmentReminderCollapsed: ViewGroup

    @BindView(R2.id.bottom_sheet_appointment_reminder_expanded_layout)
    lateinit var mAppointmentReminderExpanded: ViewGroup

    @BindView(R2.id.bottom_sheet_dependent)
    lateinit var mLayoutDependentBottomSheet: ViewGroup

    @BindView(R2.id.include_bottom_sheet_dependent_appointment_reminder_collapsed)
    lateinit var mDependentAppointmentReminderCollapsed: ViewGroup

    @BindView(R2.id.include_bottom_sheet_dependent_appointment_reminder_expanded)
    lateinit var mDependentAppointmentReminderExpanded: ViewGroup

    @BindView(R2.id.txt_dependent_for_dependent_appointment_status_msg)
    lateinit var mDependentForDependentAppointmentStatusMsg: TextView

    @BindView(R2.id.btn_reschedule_instead)
    lateinit var mRescheduleInsteadButton: Button

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var mDependentBottomSheetBehavior: BottomSheetBehavior<*>

    private var aUserHasBeenSelected: Boolean = false
    private var mIsAlreadyOnPhoneMode: Boolean = false

    val rescheduleInsteadClickObservable: Observable<Any>
        get() = RxView.clicks(mRescheduleInsteadButton)

    private fun setBackground() {
        val backgroundId = RodeoUtil.resolveAttributeForResourceId(
                activity as Context?, R.attr.dashboard__carousel_background)
        val headerWidgetContainer = mHeaderWidgetContainer
        // This cast assumes the hosting activity is an MdlRodeoActivity. The drawable comes from
        // the theme attribute, so each theme can supply its own header background.
        val backgroundDrawable = (activity as MdlRodeoActivity).resources.getDrawable(
                backgroundId, (activity as MdlRodeoActivity).theme)
        DrawableWrapperNoMinimumWidthAndHeight(backgroundDrawable)
        headerWidgetContainer.background = backgroundDrawable
    }

    // The collapsed layout fades out while the expanded layout fades in.
    private fun crossFadeBottomSheetViews(mSlideOffset: Float) {
        var mSlideOffset2 = mSlideOffset
        mSlideOffset2 = Math.abs(mSlideOffset2)
        // Squaring eases the fade so the expanded layout stays faint until late in the slide. For
        // an offset of 0.5, the expanded alpha is 0.25 and the collapsed alpha 0.75. The absolute
        // value makes negative offsets fade the same way, and anything past 1 is held at 1.
        val invertedSlideOffset = if (mSlideOffset2 > 1) 1f else mSlideOffset2 * mSlideOffset2
        val correctedSlideOffset = Math.abs(1 - invertedSlideOffset)

        // Both layouts are made visible on every slide, so only their alpha decides which one
        // shows.
        mAppointmentReminderCollapsed.setVisibility(View.VISIBLE)
        mAppointmentReminderCollapsed.setAlpha(correctedSlideOffset)
        mAppointmentReminderExpanded.setVisibility(View.VISIBLE)
        mAppointmentReminderExpanded.setAlpha(invertedSlideOffset)
    }

    private fun crossFadeDependentBottomSheetViews(mSlideOffset: Float) {
        var mSlideOffset2 = mSlideOffset
        mSlideOffset2 = Math.abs(mSlideOffset2)
        val invertedSlideOffset = if (mSlideOffset2 > 1) 1f else mSlideOffset2 * mSlideOffset2
        val correctedSlideOffset = Math.abs(1 - invertedSlideOffset)

        mDependentAppointmentReminderCollapsed.setVisibility(View.VISIBLE)
        mDependentAppointmentReminderCollapsed.setAlpha(correctedSlideOffset)
        mDependentAppointmentReminderExpanded.setVisibility(View.VISIBLE)
        mDependentAppointmentReminderExpanded.setAlpha(invertedSlideOffset)
    }

    private fun initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mLayoutBottomSheet)

        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the settled collapsed and expanded states update the reminder. Dragging and
                // settling states are left to the slide fade.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    setAppointmentReminderExpanded(false)
                    showCollapsedView()
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setAppointmentReminderExpanded(true)
                    showExpandedView()
                }
            }

            override fun onSlide(
                pBottomSheet: View,
                pSlideOffset: Float
            ) {
                crossFadeBottomSheetViews(pSlideOffset)
            }
        })

        // The sheet starts hidden and stays hidden until something asks to show it.
        hideBottomSheet()
    }

    private fun initDependentBottomSheet() {
        mDependentBottomSheetBehavior = BottomSheetBehavior.from(mLayoutDependentBottomSheet)

        mDependentBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    setDependentAppointmentReminderExpanded(false)
                    showDependentCollapsedView()
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setDependentAppointmentReminderExpanded(true)
                    showDependentExpandedView()
                }
            }

            override fun onSlide(
                pBottomSheet: View,
                pSlideOffset: Float
            ) {
                crossFadeDependentBottomSheetViews(pSlideOffset)
            }
        })
        // The dependent sheet also starts hidden, separately from the patient's own sheet.
        hideDependentBottomSheet()
    }

    fun updateAccountDetails(pPatient: MdlPatient, pFamilyMembers: List<MdlFamilyEligibleMember>, pIsActivePatientLoggedIn: Boolean) {
        // Adding family members needs both the primary flag and the permission. An absent value
        // counts as false.
        val canAddFamilyMember = pPatient.isPrimary.or(false) && pPatient.canAddFamilyMember.or(false)
        // No patient id is passed only when the active patient is logged in and no user has been
        // selected. In every other case the id is 0.
        val patientId: Int? = if (pIsActivePatientLoggedIn.and(!aUserHasBeenSelected)) null else 0
        mFamilyMembersAdapter.setFamilyMembers(
            pFamilyMembers,
            canAddFamilyMember,
            patientId
        )
    }

    fun updatePhoneModeStatus(pIsPhoneMode: Boolean) {
        mIsAlreadyOnPhoneMode = pIsPhoneMode
    }

    fun showEmergencyMessage(pEmergencyMessage: String) {
        mEmergencyMessage.text = pEmergencyMessage
    }

    fun showWaitTimeCard(pAverageWaitingTime: MdlWaitingTime?) {
        mWaitTimeContainer.visibility = View.VISIBLE
        // A null waiting time leaves the message text null, which shows as empty, while the
        // container is still made visible.
        mWaitTimeMessage.text = pAverageWaitingTime?.getTimeMessage()?.or("")
    }

    fun updateHealthRecordsCardContent(pWeightBmiAllergies: MdlWeightBmiAllergies): Unit? {

        // Without a lifestyle measurement, the card views are not touched and null is returned.
        // Unit signals that the card was updated.
        val measurement = pWeightBmiAllergies.lifestyleCondition.patientLifestyleMeasurement.orNull()
        if (measurement != null) {

            val allergies = pWeightBmiAllergies.allergies

            // With no weight and no allergies, the details are hidden and the details button is
            // offered instead.
            if (!measurement.weight.isPresent && allergies.isEmpty()) {
                mHealthDetailsContainer.visibility = View.GONE
                mHealthRecordsCardDetailsButton.setVisibility(View.VISIBLE)
            } else {
                mHealthDetailsContainer.visibility = View.VISIBLE
                mHealthRecordsCardDetailsButton.setVisibility(View.GONE)
                // Each setter's result feeds the next one. Here, whether a weight was shown is
                // passed on to the BMI step.
                setAllergiesDetails(setBmiDetails(setWeightDetails(measurement), measurement), allergies)
            }
            return Unit
        }
        return null
    }

    private fun setWeightDetails(pPatientLifestyleMeasurement: MdlPatientLifestyleMeasurement): Boolean {
        val measurementFound = pPatientLifestyleMeasurement.weight.isPresent
        // The weight title and value are shown or hidden together, so a missing weight leaves no
        // empty label.
        mTitleWeight.visibility = if (measurementFound) View.VISIBLE else View.GONE
        mWeight.visibility = if (measurementFound) View.VISIBLE else View.GONE
        if (measurementFound) {
            val stringResourceWeightField = getStringResource(R.string.mdl__dashboard_health_records_card_weight)
            val weightField = java.lang.String.format(stringResourceWeightField, pPatientLifestyleMeasurement.weight.get())
            mWeight.setText(weightField)
        }
        return measurementFound
    }

    private fun showScheduledVisitTopBar(

        pNextAppointment: MdlPatientUpcomingAppointment,

        pDependentName: String
    ) {
        val appointmentCalendar = Calendar.getInstance()
        appointmentCalendar.setTime(pNextAppointment.getstartTimeMinus5Minutes())
        val minutesLeftForAppointment = pNextAppointment
            .minutesLeftForAppointment.toInt() - 4
        // The name may arrive as an Optional's string form
        val dependentName = pDependentName.removeSurrounding("Optional.of(", ")")
        val appointmentTime = DisplayUtil.format(appointmentCalendar, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        // Comparing "yyMMdd" strings compares only the calendar day, in the default time zone. The
        // time of day plays no part.
        val dayFormat = SimpleDateFormat("yyMMdd", Locale.getDefault())
        // True when the appointment falls on the current day
        val isBeforeMidnight: () -> Boolean = {
            dayFormat.format(pNextAppointment.getstartTimeMinus5Minutes()) == dayFormat.format(Calendar.getInstance().time)
        }
        if (minutesLeftForAppointment > 15) {
            if (isBeforeMidnight()) {
                mDependentForDependentAppointmentStatusMsg.text = getStringResource(
                    R.string.dependent_less_24__before_midnight_status_msg,
                    dependentName, appointmentTime
                )
            } else {
                mDependentForDependentAppointmentStatusMsg.text = getStringResource(
                    R.string.dependent_less_24_status_msg,
                    dependentName, appointmentTime
                )
            }
        }

        // Inside the last 15 minutes, the join-now seconds choose the wording: 31 to 90 gives "a
        // minute", 20 to 30 gives "a few seconds", and under 19 gives the "now" message. Any other
        // value shows the adjusted minute count.
        if (minutesLeftForAppointment in 0..15) {
            if (pNextAppointment.secondsLeftForAppointmentJoinNow.toInt() in 31..90) {
                mDependentForDependentAppointmentStatusMsg.text = getStringResource(
                    R.string.about_to_begin_status_msg,
                    dependentName, "a minute"
                )
            } else if (pNextAppointment.secondsLeftForAppointmentJoinNow.toInt() in 20..30) {
                mDependentForDependentAppointmentStatusMsg.text = getStringResource(
                    R.string.about_to_begin_status_msg,
                    dependentName, "a few seconds"
                )
            } else if (pNextAppointment.secondsLeftForAppointmentJoinNow.toInt() < 19) {
                mDependentForDependentAppointmentStatusMsg.text = getStringResource(
                    R.string.about_to_begin_now_status_msg,
                    dependentName
                )
            } else {
                mDependentForDependentAppointmentStatusMsg.text = getStringResource(
                    R.string.about_to_begin_status_msg,
                    dependentName, "$minutesLeftForAppointment minutes"
                )
            }
        }
    }
}
