package com.raldafen.mdlcore.page.dashboard

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.SpanStringUtil
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlOnCallWaitingInfo
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment

import io.reactivex.Observable
import io.reactivex.subjects.Subject

class MdlDashboardView : MdlOnCallConsultationAbstractView() {

    @BindView(R2.id.mdl__dashboard_appointment_confirmation_provider_profile_image_collapsed)
    lateinit var mProviderProfilePictureCollapsed: FwfRoundedImageView

    @BindView(R2.id.mdl__dashboard_appointment_confirmation_calendar_collapsed)
    lateinit var mCalendarCollapsed: AppCompatImageView

    @BindView(R2.id.mdl__dashboard_appointment_confirmation_appointment_line_1)
    lateinit var mAppointmentLine1: TextView

    @BindView(R2.id.mdl__dashboard_appointment_confirmation_appointment_line_2)
    lateinit var mAppointmentLine2: TextView

    @BindView(R2.id.dashboard__bottom_sheet_expander_collapsed_imageview)
    lateinit var expanderCollapsedImageView: AppCompatImageView

    @BindView(R2.id.mdl__dashboard_appointment_confirmation_layout_bottom_sheet)
    lateinit var mLayoutBottomSheet: ViewGroup

    @BindView(R2.id.mdl__visit_details_dependent_primary_provider_profile_image_collapsed)
    lateinit var mVisitDetailsProviderProfileImageExpanded: FwfRoundedImageView

    @BindView(R2.id.mdl__visit_details_dependent_primary_appointment_status_message_expanded)
    lateinit var mPrimaryForDependentAppointmentStatusMsgExpanded: TextView

    @BindView(R2.id.mdl__visit_details_dependent_expander_collapsed_imageview)
    lateinit var expanderDepCollapsedImageView: AppCompatImageView

    @BindView(R2.id.mdl__visit_details_dependent_layout_bottom_sheet)
    lateinit var mLayoutDependentBottomSheet: ViewGroup

    /**
     * Must be assigned before showOncallFullScreenAppointmentScreen runs, because the "click here"
     * link emits into it.
     */
    internal lateinit var mCancelAppointmentSubject: Subject<String>

    /**
     * Assigned only by setupStateLocationMenu when the menu has the state item; showStatePopupMenu
     * throws if it runs before that assignment.
     */
    private lateinit var stateLocationTextView: TextView

    private var isCancelAppointment = false

    /**
     * Shows the cancellation notice once per setIsCancelAppointmentTrue call; the flag is cleared
     * first so a later call does nothing until it is set again.
     */
    fun showCanceledAppointmentMessageIfNeeded() {
        if (isCancelAppointment) {
            isCancelAppointment = false
            // Snapshot the current bottom sheet content before overwriting it, so the delayed task
            // can put it back exactly as it was.
            val enabled = mLayoutBottomSheet.isEnabled
            val primaryTitle = mAppointmentLine1.text
            val secondaryTitle = mAppointmentLine2.text
            val imageDrawble = mProviderProfilePictureCollapsed.drawable
            val calendarVisbility = mCalendarCollapsed.visibility

            expanderCollapsedImageView.visibility = View.GONE
            mCalendarCollapsed.visibility = View.GONE
            mAppointmentLine1.setText(R.string.your_consultation_has_been_cancelled)
            mAppointmentLine2.text = null
            mLayoutBottomSheet.isEnabled = false
            mProviderProfilePictureCollapsed.setImageDrawable(null)

            collapseBottomSheet()

            // Restore the previous bottom sheet content after the cancellation message was shown
            mLayoutBottomSheet.postDelayed({
                expanderCollapsedImageView.visibility = View.VISIBLE
                mCalendarCollapsed.visibility = calendarVisbility
                mAppointmentLine1.text = primaryTitle
                mAppointmentLine2.text = secondaryTitle
                mLayoutBottomSheet.isEnabled = enabled
                mProviderProfilePictureCollapsed.setImageDrawable(imageDrawble)
            }, 5000)
        }
    }

    fun showCanceledDependentAppointmentMessageIfNeeded() {
        if (isCancelAppointment) {
            isCancelAppointment = false
            // Same snapshot-and-restore pattern as the main bottom sheet, applied to the dependent
            // bottom sheet.
            val enabled = mLayoutDependentBottomSheet.isEnabled
            val primaryMessage = mPrimaryForDependentAppointmentStatusMsgExpanded.text

            expanderDepCollapsedImageView.visibility = View.GONE
            mPrimaryForDependentAppointmentStatusMsgExpanded.setText(R.string.your_consultation_has_been_cancelled)
            mLayoutDependentBottomSheet.isEnabled = false
            mVisitDetailsProviderProfileImageExpanded.setImageDrawable(null)

            collapseDependentBottomSheet()

            // Restore the previous dependent bottom sheet content after the cancellation message was shown
            mLayoutDependentBottomSheet.postDelayed({
                expanderDepCollapsedImageView.visibility = View.VISIBLE
                mPrimaryForDependentAppointmentStatusMsgExpanded.text = primaryMessage
                mLayoutDependentBottomSheet.isEnabled = enabled
            }, 5000)
        }
    }

    /**
     * Arms the one-shot flag read by both showCanceled... methods.
     */
    fun setIsCancelAppointmentTrue() {
        isCancelAppointment = true
    }

    @BindView(R2.id.mdl__dashboard_appointment_screen)
    lateinit var mDashboardAppointmentScreen: ViewGroup

    @BindView(R2.id.mdl__dashboard_appointment_need_help_button)
    lateinit var mDashboardAppointmentNeedHelpButton: TextView

    @BindView(R2.id.mdl__oncall_confirmation_appointment_suggestions)
    lateinit var mDashboardAppointSuggestions: TextView

    @BindView(R2.id.mdl__dashboard_appointment_wait_instructions)
    lateinit var mDashboardAppointWaitInstructions: TextView

    @BindView(R2.id.mdl__dashboard_appointment_phone_number)
    lateinit var mDashboardAppointmentPhoneNumber: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.mdl__schedule_instead_section)
    lateinit var mScheduleInsteadSection: ViewGroup

    @BindView(R2.id.mdl__time_slot_suggestion_message)
    lateinit var mTimeSlotSuggestionMessage: TextView

    @BindView(R2.id.mdl__schedule_instead_section_instructions)
    lateinit var mScheduleInsteadInstructions: TextView

    private var stateLocationContainer: View? = null

    fun setupStateLocationMenu(pMenu: Menu, pState: FwfState) {
        val stateLocationMenuItem = pMenu.findItem(R.id.action__state_location);
        if (stateLocationMenuItem != null) {
            stateLocationContainer = stateLocationMenuItem.actionView.findViewById(R.id.mdl__state_location_container)
            stateLocationTextView = stateLocationMenuItem.actionView.findViewById(R.id.mdl__state_location_text_view) as TextView
            currentState = pState
        }
    }

    fun showStatePopupMenu(): Observable<FwfState> {
        val popupClickOutputs = mutableListOf<Observable<FwfState>>()

        val popupMenu = PopupMenu(activity as Context, stateLocationTextView, Gravity.BOTTOM)
        val locationHeader = popupMenu.menu.add(R.string.find_provider_label_location)
        // The header is disabled so it works as a label and cannot be picked. It is added without
        // a click stream.
        locationHeader.isEnabled = false
        val hintColor = RodeoUtil.resolveAttributeForResourceId(activity as Context, R.attr.fwf__hint_text_color)
        colorMenuItem(locationHeader, hintColor, true)

        FwfState.values().forEach { state ->
            val stateMenuItem = popupMenu.menu.add(state.getStateName())
            // The item is bold when the enum constant name equals the text currently shown in the
            // toolbar.
            colorMenuItem(stateMenuItem, R.color.fwf__near_black, state.name == stateLocationTextView.text)

            // Each item maps its clicks to its own state, and the merged stream emits whichever
            // state is chosen.
            val menuItemClicks = RxMenuItem.clicks(stateMenuItem)
                    .map { state }

            popupClickOutputs.add(menuItemClicks)
        }

        popupMenu.show()

        return Observable.merge(popupClickOutputs)
    }

    /**
     * pColor is a color resource id, resolved through ContextCompat, and the span covers the whole
     * title.
     */
    private fun colorMenuItem(pMenuItem: MenuItem, pColor: Int, pIsBold: Boolean = false) {
        val menuItemText = SpannableString(pMenuItem.title)
        val color = ContextCompat.getColor(activity as Context, pColor)
        menuItemText.setSpan(ForegroundColorSpan(color), 0, menuItemText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (pIsBold) {
                menuItemText.setSpan(StyleSpan(Typeface.BOLD), 0, menuItemText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            pMenuItem.title = menuItemText
        }

    fun showOncallFullScreenAppointmentScreen(pAppointment: MdlPatientUpcomingAppointment,
                                              pPatient: MdlPatient,
                                              pRescheduleOption: MdlRescheduleOptionGetResponse?) {
        // The schedule-instead section appears only when the wait info offers rescheduling and a
        // time slot exists. Otherwise the wait-time section is shown.
        if ((pAppointment.waitInfo.get() as MdlOnCallWaitingInfo).isOfferRescheduleOption.or(false) && pRescheduleOption != null && pRescheduleOption.getTimeSlot().isPresent) {
            hideTimeSection()
            showScheduleInsteadViews(pRescheduleOption)
        } else {
            hideScheduleInsteadViews()
            showTimeSection()
            val expectedWaitTime = parseOnCallWaitTime(pAppointment);
            // NOT_DEFINED shows a no-estimate message in place of a time.
            if (expectedWaitTime == WaitTime.NOT_DEFINED) {
                showNoEstimatedTimePresent()
            } else {
                showEstimatedWaitingTime(expectedWaitTime)
            }
        }

        // Prefer the appointment's call-in number, then the patient's phone, and finally an empty
        // string.
        mDashboardAppointmentPhoneNumber.text = pAppointment.customerCallInNumber
                .or(pPatient.phone.or(""))

        mDashboardAppointmentScreen.visibility = View.VISIBLE
        hideRegularDashboard()

        // Switch-to-phone applies only to video consultations that also have the flag set.
        val switchToPhone = (pAppointment.consultationType.get() as MdlConsultationType).isVideo &&
                pAppointment.switchToPhone.or(false)

        showSwitchToPhoneView(switchToPhone)

        // Need help on Waiting screen
        val instructions = getStringResource(R.string.mdl__oncall_confirmation__reschedule_instructions)
        val stringBuilder = SpannableStringBuilder(instructions)
        // Bolds from the first "1" up to one character before the first "(". The instruction text
        // must contain both characters, with "(" after "1".
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), instructions.indexOf("1"), instructions.indexOf("(") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The clickable span runs from "click here" to the end of the text, and a tap emits into
        // mCancelAppointmentSubject.
        val spannableString = SpanStringUtil().getSpannableStringForString(stringBuilder, instructions.indexOf("click here"), instructions.length, mCancelAppointmentSubject)
        mDashboardAppointmentNeedHelpButton.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not deliver taps to the clickable span.
        mDashboardAppointmentNeedHelpButton.movementMethod = LinkMovementMethod.getInstance();
    }

    private fun showScheduleInsteadViews(pRescheduleOption: MdlRescheduleOptionGetResponse?) {
        mScheduleInsteadSection.visibility = View.VISIBLE
        mScheduleInsteadInstructions.visibility = View.VISIBLE
        // Leaves the suggestion message unchanged when no time slot is present.
        pRescheduleOption?.getTimeSlot()?.orNull()?.let { timeSlot ->
            mTimeSlotSuggestionMessage.text = getStringResource(R.string.on_call_thank_you_schedule_instead_label, DisplayUtil.formatAsLocalTimeDayDate(timeSlot))
        }
    }

    private fun hideScheduleInsteadViews() {
        mScheduleInsteadSection.visibility = View.GONE
        mScheduleInsteadInstructions.visibility = View.GONE
    }

    private fun showTimeSection() {
        mDashboardAppointWaitInstructions.visibility = View.VISIBLE
        mDashboardAppointSuggestions.visibility = View.VISIBLE
    }

}
