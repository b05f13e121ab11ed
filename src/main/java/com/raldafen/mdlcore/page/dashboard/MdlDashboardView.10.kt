package com.raldafen.mdlcore.page.dashboard

import android.widget.TextView
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

class MdlDashboardView:MdlOnCallConsultationAbstractView() {

    @BindView(R.id.primaryForBareFullName)
    lateinit var mPrimaryForBareFullName: TextView

    @BindView(R.id.primaryForDependentFullName)
    lateinit var mPrimaryForDependentFullName: TextView

    @BindView(R.id.primaryForBareAppointmentStatusMsg)
    lateinit var mPrimaryForBareAppointmentStatusMsg : TextView

    @BindView(R.id.primaryForBareAppointmentStatusMsgExpanded)
    lateinit var mPrimaryForBareAppointmentStatusMsgExpanded:TextView

    @BindView(R.id.primaryForDependentAppointmentStatusMsg)
    lateinit var mPrimaryForDependentAppointmentStatusMsg:TextView

    @BindView(R.id.primaryForDependentAppointmentStatusMsgExpanded)
    lateinit var mPrimaryForDependentAppointmentStatusMsgExpanded:TextView

    @BindView(R.id.scheduleAppointmentPhoneNumberWidget)
    lateinit var mScheduleAppointmentPhoneNumberWidget:FwfMaterialPhoneNumberWidget

    @BindView(R.id.scheduleDependentAppointmentPhoneNumberWidget)
    lateinit var mScheduleDependentAppointmentPhoneNumberWidget :FwfMaterialPhoneNumberWidget

    @BindView(R.id.confirmAppointmentPhoneNumberWidget)
    lateinit var mConfirmAppointmentPhoneNumberWidget:FwfMaterialPhoneNumberWidget

    @BindView(R.id.inviteParticipantButton)
    lateinit var mInviteParticipantButton:MaterialButton

    private fun showDependentAppointmentLessThan24(
            pNextAppointment: MdlPatientUpcomingAppointment,
            pDependentName: String
    ) {

        val mTime = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_append_hh_mm_a_z
        )
        // Days are compared as yyMMdd integers, so 250314 < 250315. The year leads, so order holds
        // across a year change (251231 < 260101). Both sides use the same pattern and default
        // locale.
        val mTodaysDateString = SimpleDateFormat("yyMMdd", Locale.getDefault())
        // Calendar-day test, not an hourly one: true when the start date is before tomorrow's
        // date, i.e. today or earlier, whatever the hour. The lambda reads DateTime.now() each
        // time it is called.
        val dependentLessThan24Check = {
            mTodaysDateString.format(
                            pNextAppointment.startTime.get()
                            ).toInt() <
                            mTodaysDateString.format(
                                    DateTime.now()
                                            .plusDays(1)
                                            .toCalendar(null)
                            ).toInt()
        }
        if (dependentLessThan24Check()) {
            // The collapsed and expanded status views always get the same text.
            mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                    R.string.less_24_embedded_status_msg,
                    pDependentName,
                    mTime
            )

            mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                    R.string.less_24_embedded_status_msg,
                    pDependentName,
                    mTime
            )

        } else {
            mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                    R.string.more_24_embedded_status_msg,
                    pDependentName,
                    mTime)

            mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                    R.string.more_24_embedded_status_msg,
                    pDependentName,
                    mTime
                   )
        }
        // The call-in number is shown but locked; orNull() passes null when the appointment has
        // none.
        mScheduleDependentAppointmentPhoneNumberWidget.text=pNextAppointment.customerCallInNumber.orNull()
        mScheduleDependentAppointmentPhoneNumberWidget.setReadOnlyState(true)
    }


    /**
     * Only the status text is touched here; the phone widget keeps whatever it held before.
     */
    private fun showDependentAppointmentWithin15Minutes(
            pNextAppointment: MdlPatientUpcomingAppointment,
            pDependentName: String
    ) {

        val mTime = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z
        )
        val mTodaysDate = SimpleDateFormat("yyMMdd", Locale.getDefault())
        // True when the start date, as yyMMdd, is later than the date reached by stepping back the
        // join-room minutes from now.
        val dependentWithin15MinutesCheck = {
            mTodaysDate.format(
                    pNextAppointment.startTime.get()
            ).toInt() >
                    mTodaysDate.format(
                            DateTime.now()
                                    .minusMinutes(Utility.getTime_Appt_To_Join_Room())
                                    .toCalendar(null)
                    ).toInt()
        }
        // Outside the 24–48 hour window neither branch runs and the earlier status text stays.
        if (pNextAppointment.isGreaterThan24Hours && pNextAppointment.isWithin48Hours) {
            if (dependentWithin15MinutesCheck()) {
                // This branch takes the time from the appointmentTime view already on screen, not
                // from mTime.
                mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                        R.string.more_24_embedded_status_msg,
                        pDependentName,
                        containerView.findViewById<TextView>(R.id.appointmentTime)?.text
                )

                mPrimaryForDependentAppointmentStatusMsgExpanded.text= getStringResource(
                        R.string.more_24_embedded_status_msg,
                        pDependentName,
                        containerView.findViewById<TextView>(R.id.appointmentTime)?.text
                )

            } else {
                mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                        R.string.more_48_embedded_status_msg,
                        pDependentName,
                        mTime
                )

                mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                        R.string.more_48_embedded_status_msg,
                        pDependentName,
                        mTime
                )

            }
        }
    }

    private fun showDependentAppointmentMoreThan24(
            pNextAppointment: MdlPatientUpcomingAppointment,
            pDependentName: String
    ) {


        // The time-only form goes with more_24 and the full weekday/date form with more_48.
        val mTime = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_append_hh_mm_a_z
        )

        val mDate = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z
        )

        val mTodaysDate = SimpleDateFormat("yyMMdd", Locale.getDefault())
        // <= lets a start date of today or tomorrow count; e.g. tomorrow 250315 passes, 250316
        // does not.
        val tomorrowDate =  {
            mTodaysDate.format(
                    pNextAppointment.startTime.get()
            ).toInt() <= mTodaysDate.format(
                    DateTime.now()
                            .plusDays(1)
                            .toCalendar(null)
            ).toInt()
        }
        // Between 24 and 48 hours the calendar day picks the message; past 48 hours always gets
        // the full date.
        if (pNextAppointment.isGreaterThan24Hours && pNextAppointment.isWithin48Hours) {
                if (tomorrowDate()) {
                    mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                            R.string.more_24_embedded_status_msg,
                            pDependentName,
                            mTime
                    )

                    mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                            R.string.more_24_embedded_status_msg,
                            pDependentName,
                            mTime
                           )
                } else {
                    mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                            R.string.more_48_embedded_status_msg,
                            pDependentName,
                            mDate
                    )

                    mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                            R.string.more_48_embedded_status_msg,
                            pDependentName,
                            mDate
                           )
                }
        } else if (pNextAppointment.isGreaterThan48Hours) {
            mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                    R.string.more_48_embedded_status_msg,
                    pDependentName,
                    mDate
            )

            mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                    R.string.more_48_embedded_status_msg,
                    pDependentName,
                    mDate
                   )
        }
        // The phone widget is reset after whichever status branch ran, including none.
        mScheduleDependentAppointmentPhoneNumberWidget.text=pNextAppointment.customerCallInNumber.orNull()
        mScheduleDependentAppointmentPhoneNumberWidget.setReadOnlyState(true)
    }

    /**
     * This method would set the status message for pending video appointment.
     *
     * @param pDependentName - Name of the Dependent
     */
    private fun showDependentAppointmentPendingOnCall(pDependentName: String) {
        mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                R.string.pending_video_status_msg,
                pDependentName
        )

        mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                R.string.pending_video_status_msg,
                pDependentName
               )
    }

    /**
     * Only toggles the enabled state; the button's listener is not changed.
     */
    fun disableInviteParticipantButton() {
        mInviteParticipantButton.isEnabled=false
    }

    fun enableInviteParticipantButton() {
        mInviteParticipantButton.isEnabled=true
    }

    /**
     * Acts on the confirm-appointment widget, unlocking it so the number can be edited.
     */
    fun setBareScheduleAppointmentPhoneNumberWidgetEditable() {
        mConfirmAppointmentPhoneNumberWidget.setReadOnlyState(false)
        // Focus is taken before moving the selection so the cursor shows in this field.
        mConfirmAppointmentPhoneNumberWidget.requestFocus()
        // Selecting at the text length puts the cursor after the last digit; an empty field puts
        // it at 0.
        mConfirmAppointmentPhoneNumberWidget.editText.setSelection(mConfirmAppointmentPhoneNumberWidget.editText.text.length)
    }

    /**
     * Same unlock, focus and cursor-to-end steps as above, for the self-scheduling widget.
     */
    fun setScheduleAppointmentPhoneNumberWidgetEditable() {
        mScheduleAppointmentPhoneNumberWidget.setReadOnlyState(false)
        mScheduleAppointmentPhoneNumberWidget.requestFocus()
        mScheduleAppointmentPhoneNumberWidget.editText.setSelection(mScheduleAppointmentPhoneNumberWidget.editText.text.length)
    }

    /**
     * Same steps for the dependent widget, which the dependent status methods left read-only.
     */
    fun setScheduleDependentAppointmentPhoneNumberWidgetEditable() {
        mScheduleDependentAppointmentPhoneNumberWidget.setReadOnlyState(false)
        mScheduleDependentAppointmentPhoneNumberWidget.requestFocus()
        mScheduleDependentAppointmentPhoneNumberWidget.editText.setSelection(mScheduleDependentAppointmentPhoneNumberWidget.editText.text.length)
    }

}
