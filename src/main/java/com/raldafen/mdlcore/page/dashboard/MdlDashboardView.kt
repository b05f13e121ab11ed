package com.raldafen.mdlcore.page.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleDisplayCardViewWidget
import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter
import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Holds the dashboard's bound views and exposes their clicks as Rx streams. The Picasso instance
 * is supplied by the caller rather than built here.
 */
class MdlDashboardView(private val picasso: Picasso) : MdlOnCallConsultationAbstractView() {

    @BindView(R2.id.schedule_appointment_phone_number_change_icon)
    lateinit var mScheduleAppointmentPhoneNumberChangeIcon: AppCompatImageView


    @BindView(R2.id.bare_schedule_appointment_phone_number_change_icon)
    lateinit var mBareScheduleAppointmentPhoneNumberChangeIcon: AppCompatImageView

    @BindView(R2.id.schedule_dependent_appointment_phone_number_change_icon)
    lateinit var mScheduleDependentAppointmentPhoneNumberChangeIcon: AppCompatImageView


    @BindView(R2.id.schedule_appointment_screen)
    lateinit var mScheduledAppointmentScreen: ViewGroup

    @BindView(R2.id.dashboard_appointment_screen)
    lateinit var mDashboardAppointmentScreen: ViewGroup

    @BindView(R2.id.icon_scheduled_appointment_type)
    lateinit var mIconScheduledAppointmentType: ImageView

    @BindView(R2.id.scheduled_appointment_provider_profile_picture)
    lateinit var mScheduledAppointmentProviderProfilePicture: FwfRoundedImageView

    @BindView(R2.id.scheduled_appointment_provider_name)
    lateinit var mScheduledAppointmentProviderName: TextView

    @BindView(R2.id.scheduled_appointment_speciality)
    lateinit var mScheduledAppointmentSpeciality: TextView

    @BindView(R2.id.scheduled_appointment_type)
    lateinit var mScheduledAppointmentType: TextView

    @BindView(R2.id.scheduled_appointment_time)
    lateinit var mScheduledAppointmentTime: TextView

    @BindView(R2.id.scheduled_appointment_date)
    lateinit var mScheduledAppointmentDate: TextView

    @BindView(R2.id.scheduled_appointment_reason)
    lateinit var mScheduledAppointmentReason: TextView

    @BindView(R2.id.scheduled_appointment_cancel_appointment_text)
    lateinit var mScheduledAppointmentCancelAppointmentText: TextView

    //Schedule Bare Appointment Views
    @BindView(R2.id.schedule_bare_appointment_change_phone_number_button)
    lateinit var mScheduleBareAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(R2.id.scheduled_bare_appointment_cancel_appointment_text)
    lateinit var mScheduledBareAppointmentCancelAppointmentText: TextView

    @BindView(R2.id.scheduled_appointment_divider_1)
    lateinit var mDivider1: View

    @BindView(R2.id.scheduled_appointment_divider_2)
    lateinit var mDivider2: View

    //Schedule BSD Appointment Views
    @BindView(R2.id.scheduled_bsd_appointment_cancel_appointment_text)
    lateinit var mScheduledBsdAppointmentCancelAppointmentText: TextView


    @BindView(R2.id.provider_profile_picture_collapsed)
    lateinit var mProviderProfilePictureCollapsed: FwfRoundedImageView

    @BindView(R2.id.provider_profile_picture)
    lateinit var mProviderProfilePicture: FwfRoundedImageView

    @BindView(R2.id.provider_profile_picture_expanded)
    lateinit var mProviderProfilePictureExpanded: FwfRoundedImageView

    @BindView(R2.id.provider_name)
    lateinit var mProviderName: TextView

    @BindView(R2.id.provider_specialty)
    lateinit var mProviderSpecialty: TextView

    @BindView(R2.id.expander_collapsed)
    lateinit var expanderCollapsedImageView: AppCompatImageView

    @BindView(R2.id.expander_dep_collapsed)
    lateinit var expanderDepCollapsedImageView: AppCompatImageView

    @BindView(R2.id.appointment_reminder_collapsed)
    lateinit var mAppointmentReminderCollapsed: ViewGroup

    @BindView(R2.id.appointment_reminder_expanded)
    lateinit var mAppointmentReminderExpanded: ViewGroup

    @BindView(R2.id.join_visit_collapsed_button)
    lateinit var mJoinVisitCollapsedButton: AppCompatImageView

    @BindView(R2.id.join_visit_expanded_button)
    lateinit var mJoinVisitExpandedButton: TextView

    @BindView(R2.id.appointment_time)
    lateinit var mAppointmentTime: TextView

    @BindView(R2.id.calendar_collapsed)
    lateinit var mCalendarCollapsed: AppCompatImageView

    @BindView(R2.id.appointment_date)
    lateinit var mAppointmentDate: TextView

    @BindView(R2.id.icon_type_of_visit)
    lateinit var mIconTypeOfVisit: ImageView

    @BindView(R2.id.type_of_visit)
    lateinit var mTypeOfVisit: TextView

    @BindView(R2.id.reason_for_visit)
    lateinit var mReasonForVisit: TextView

    @BindView(R2.id.appointment_line_1)
    lateinit var mAppointmentLine1: TextView

    @BindView(R2.id.appointment_line_1_expanded)
    lateinit var mAppointmentLine1Expanded: TextView

    @BindView(R2.id.appointment_line_2)
    lateinit var mAppointmentLine2: TextView

    @BindView(R2.id.appointment_line_2_expanded)
    lateinit var mAppointmentLine2Expanded: TextView

    @BindView(R2.id.add_to_calendar_button)
    lateinit var mAddToCalendarButton: TextView

    @BindView(R2.id.reschedule_instead_button)
    lateinit var mRescheduleInsteadButton: Button

    @BindView(R2.id.schedule_instead_section)
    lateinit var mScheduleInsteadSection: ViewGroup

    @BindView(R2.id.schedule_instead_instructions)
    lateinit var mScheduleInsteadInstructions: TextView

    @BindView(R2.id.wait_instead_button)
    lateinit var mWaitInsteadButton: Button

    @BindView(R2.id.wait_time_container)
    lateinit var mWaitTimeContainer: LinearLayout

    @BindView(R2.id.wait_time_message)
    lateinit var mWaitTimeMessage: TextView

    @BindView(R2.id.bmi)
    lateinit var mBmi: TextView

    @BindView(R2.id.weight)
    lateinit var mWeight: TextView

    @BindView(R2.id.title_bmi)
    lateinit var mTitleBmi: TextView

    @BindView(R2.id.title_weight)
    lateinit var mTitleWeight: TextView

    @BindView(R2.id.first_allergy)
    lateinit var mFirstAllergy: TextView

    @BindView(R2.id.second_allergy)
    lateinit var mSecondAllergy: TextView

    @BindView(R2.id.third_allergy)
    lateinit var mThirdAllergy: TextView

    @BindView(R2.id.remaining_allergies)
    lateinit var mRemainingAllergies: TextView

    @BindView(R2.id.title_allergies)
    lateinit var mTitleAllergies: TextView

    @BindView(R2.id.health_records_card)
    lateinit var mHealthRecordsCard: FwfSimpleDisplayCardViewWidget

    @BindView(R2.id.medical_records_card_button)
    lateinit var mMedicalRecordsCardButton: Button

    @BindView(R2.id.medical_records_card)
    lateinit var mMedicalRecordsCard: FwfSimpleDisplayCardViewWidget

    @BindView(R2.id.health_details_container)
    lateinit var mHealthDetailsContainer: LinearLayout

    @BindView(R2.id.health_records_card_details_button)
    lateinit var mHealthRecordsCardDetailsButton: Button

    @BindView(R2.id.priamry_no_authorize_banner)
    lateinit var mPrimaryAuthorizeBanner: FwfBannerWidget

    @BindView(R2.id.dashboard_progress_bar)
    lateinit var mDashboardProgressBar: View

    @BindView(R2.id.small_progress_bar)
    lateinit var mSmallProgressbar: View

    @BindView(R2.id.scroll_view)
    lateinit var mScrollView: ScrollView

    @BindView(R2.id.header_widget_container)
    lateinit var mHeaderWidgetContainer: LinearLayout

    @BindView(R2.id.get_started_button)
    lateinit var mGetStartedButton: Button

    @BindView(R2.id.who_is_this_visit_for_recycler_view)
    lateinit var mWhoIsThisVisitForRecyclerView: RecyclerView

    @BindView(R2.id.confirm_appointment_phonenumber_widget)
    lateinit var mConfirmAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget



    @BindView(R2.id.dashboard_appointment_change_phone_number_button)
    lateinit var mDashboardAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(R2.id.dependent_for_dependent_appointment_status_msg)
    lateinit var mDependentForDependentAppointmentStatusMsg: TextView

    @BindView(R2.id.primary_for_dependent_appointment_status_msg)
    lateinit var mPrimaryForDependentAppointmentStatusMsg: TextView

    @BindView(R2.id.primary_for_dependent_appointment_status_msg_expanded)
    lateinit var mPrimaryForDependentAppointmentStatusMsgExpanded: TextView

    @BindView(R2.id.close_button_msg)
    lateinit var mCloseButtonMsgStrip: View

    @BindView(R2.id.upcoming_msg_strip)
    lateinit var mUpcomingMsgStrip: RelativeLayout


    @BindView(R2.id.scroll_view_container)
    lateinit var mDashboardContainer: ViewGroup

    @BindView(R2.id.would_you_like_schedule_instead_suggestion_message)
    lateinit var mTimeSlotSuggestionMessage: TextView


    @BindView(R2.id.provider_ready_screen)
    lateinit var mDashboardAppointmentProviderReadyScreen: ViewGroup

    @BindView(R2.id.dashboard_appointment_provider_image)
    lateinit var mDashboardAppointmentProviderImage: AppCompatImageView

    @BindView(R2.id.dashboard_appointment_provider_name)
    lateinit var mDashboardAppointmentProviderName: TextView

    @BindView(R2.id.dashboard_appointment_provider_ready_message)
    lateinit var mDashboardAppointProviderReadyMessage: TextView

    @BindView(R2.id.dashboard_appointment_est_wait_time)
    lateinit var mDashboardAppointmentEstWaitTime: TextView

    @BindView(R2.id.dashboard_appointment_merck_conference_container)
    lateinit var mConferenceConsultationContainer: FrameLayout

    @BindView(R2.id.conference_consult_status)
    lateinit var mConferenceConsultationStatus: ImageView

    @BindView(R2.id.dashboard_appointment_join_now_button)
    lateinit var mDashboardAppointmentJoinNowButton: Button

    @BindView(R2.id.dashboard_appointment_switch_to_phone_button)
    lateinit var mDashboardAppointmentSwitchToPhoneButton: TextView

    @BindView(R2.id.dashboard_appointment_switch_to_phone_section)
    lateinit var mDashboardAppointmentSwitchToPhoneSection: ViewGroup

    @BindView(R2.id.dashboard_appointment_title)
    lateinit var mDashboardAppointmentTitle: TextView

    private lateinit var stateLocationContainer: View

    private lateinit var stateLocationTextView: TextView


    @BindView(R2.id.dashboard_appointment_need_help_button)
    lateinit var mDashboardAppointmentNeedHelpButton: TextView

    @BindView(R2.id.corona_virus_banner)
    lateinit var mCoronaVirusBanner: FwfBannerWidget

    @BindView(R2.id.pending_balance_banner)
    lateinit var mPendingBalanceBanner: FwfBannerWidget

    @BindView(R2.id.emergency_message)
    lateinit var mEmergencyMessage: TextView

    @BindView(R2.id.dashboard_appointment_phone_number)
    lateinit var mDashboardAppointmentPhoneNumber: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.dashboard_appointment_est_wait_time_not_present)
    lateinit var mDashboardAppointmentEstWaitTimeNotPresent: TextView

    @BindView(R2.id.dashboard_appointment_wait_instructions)
    lateinit var mDashboardAppointWaitInstructions: TextView

    @BindView(R2.id.dashboard_appointment_suggestion_1)
    lateinit var mDashboardAppointSuggestions: TextView

    @BindView(R2.id.no_consult_view_group)
    lateinit var mDashboardNoConsultViewGroup: ViewGroup

    @BindView(R2.id.no_consult_title)
    lateinit var mDashboardNoConsultTitle: TextView

    @BindView(R2.id.no_consult_message)
    lateinit var mDashboardNoConsultMessage: TextView

    @BindView(R2.id.schedule_appointment_phone_number_widget)
    lateinit var mScheduleAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.schedule_dependent_appointment_phone_number_widget)
    lateinit var mScheduleDependentAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.schedule_appointment_change_phone_number_button)
    lateinit var mScheduleAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(R2.id.schedule_appointment_change_dependent_phone_number_button)
    lateinit var mScheduleAppointmentChangeDependentPhoneNumberButton: FwfFormButtonWidget


    @BindView(R2.id.invite_participant_button)
    lateinit var mInviteParticipantButton: MaterialButton


    @BindView(R2.id.layout_bottom_sheet)
    lateinit var mLayoutBottomSheet: ViewGroup

    @BindView(R2.id.dependent_appointment_reminder_collapsed)
    lateinit var mDependentAppointmentReminderCollapsed: ViewGroup

    @BindView(R2.id.dependent_appointment_reminder_expanded)
    lateinit var mDependentAppointmentReminderExpanded: ViewGroup

    @BindView(R2.id.layout_dependent_bottom_sheet)
    lateinit var mLayoutDependentBottomSheet: ViewGroup


    @BindView(R2.id.visit_details_provider_profile_image_expanded)
    lateinit var mVisitDetailsProviderProfileImageExpanded: FwfRoundedImageView

    /**
     * Not bound by ButterKnife. Each behavior has to be obtained from its sheet layout before
     * first use, or reading it throws.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var mDependentBottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * These flags start false on every new instance. They are not restored from saved state by
     * anything shown here.
     */
    private var isCancelAppointment: Boolean = false

    /**
     * Must be assigned before anything is pushed into it. In practice that happens when
     * onCallNotContactedPhoneNumberClickObservable is first read.
     */
    private lateinit var mOnCallNotContactedPhoneNumberSubject: Subject<String>

    private var isAppointmentReminderExpanded: Boolean = false

    private var isDependentAppointmentReminderExpanded: Boolean = false

    private var aUserHasBeenSelected: Boolean = false

    /**
     * PublishSubject replays nothing, so a banner click emitted before anyone subscribes is
     * dropped rather than delivered late. These subjects are created eagerly, so they exist before
     * binding.
     */
    private val onAuthorizedClicked: Subject<String> = PublishSubject.create()

    private val onPayPendingBalanceClicked: Subject<Double> = PublishSubject.create()

    private val onCoronaVirusLearnMoreClicked: Subject<CustomBannerUiModel> = PublishSubject.create()

    /**
     * Like the other click observables here, this is built on first read, so it must not be read
     * before the views are bound. Lazy caches the Observable, not a subscription. RxView.clicks
     * installs the view's OnClickListener on each subscribe, so a second subscriber replaces the
     * first one's listener. Subscribing off the main thread delivers an error instead of clicks.
     */
    val healthRecordsCardClickObservable: Observable<Any> by lazy { RxView.clicks(mHealthRecordsCardDetailsButton) }

    val medicalRecordsCardClickObservable: Observable<Any> by lazy { RxView.clicks(mMedicalRecordsCardButton) }

    /**
     * Stays null until an on-call waiting status has been recorded. Callers must handle the null
     * case.
     */
    private var mOnCallAppointmentWaitingActionStatus: MdlPatientAppointmentOnCallMessageKey? = null

    private var mIsAlreadyOnPhoneMode = false

    /**
     * Clicks are taken from the collapsed reminder container, not from the expanded one.
     */
    val appointmentReminderClickObservable: Observable<Any> by lazy { RxView.clicks(mAppointmentReminderCollapsed) }

    val dependentAppointmentReminderClickObservable: Observable<Any> by lazy { RxView.clicks(mDependentAppointmentReminderCollapsed) }

    val getStartedButtonClickObservable: Observable<Any> by lazy { RxView.clicks(mGetStartedButton) }

    /**
     * These strings are looked up once, on first read, from the context of mDashboardContainer.
     * That view must be bound by then. A later configuration change such as a new locale is not
     * reflected, because the cached value is kept for the life of this instance.
     */
    private val dialogTitle: String by lazy { mDashboardContainer.context.getString(R.string.dashboard_dialog_title) }

    private val dialogMessage: String by lazy { mDashboardContainer.context.getString(R.string.dashboard_dialog_message) }

    private val callSupportDialogTitle: String by lazy { mDashboardContainer.context.getString(R.string.dashboard_call_support_dialog_title) }

    private val callSupportDialogMessage: String by lazy { mDashboardContainer.context.getString(R.string.dashboard_call_support_dialog_message) }

    /**
     * Created on first use and then kept for the life of this view, so every caller shares one
     * adapter instance.
     */
    private val mFamilyMembersAdapter: MdlDashboardFamilyMembersAdapter by lazy { MdlDashboardFamilyMembersAdapter() }

    /**
     * Must be assigned before use. Unlike the nullable mCallCostumerServiceSubject, an unassigned
     * value here throws instead of reading as null.
     */
    private lateinit var mCancelAppointmentSubject: Subject<String>

    val conferenceButtonClickObservable: Observable<Any> by lazy { RxView.clicks(mConferenceConsultationContainer) }

    /**
     * Nullable rather than lateinit, so code can check for absence instead of relying on it having
     * been set.
     */
    private var mCallCostumerServiceSubject: Subject<String>? = null

    val bareScheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mBareScheduleAppointmentPhoneNumberChangeIcon) }

    val scheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mScheduleAppointmentPhoneNumberChangeIcon) }

    val scheduleDependentAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mScheduleDependentAppointmentPhoneNumberChangeIcon) }

    val dashboardAppointmentNeedHelpClickObservable: Observable<Any> by lazy { RxView.clicks(mDashboardAppointmentNeedHelpButton) }

    // The subject is created on first access and kept so that phone number clicks can be pushed into it
    val onCallNotContactedPhoneNumberClickObservable: Observable<String> by lazy {
        // Until this observable is first read, mOnCallNotContactedPhoneNumberSubject stays unset,
        // and touching it throws UninitializedPropertyAccessException. The default lazy mode is
        // synchronized, so only one subject is ever created, and the field and the returned
        // observable always refer to that same instance.
        PublishSubject.create<String>().also { mOnCallNotContactedPhoneNumberSubject = it }
    }

    companion object {
        /**
         * Matches the three fixed allergy slots bound above (first, second and third). A change to
         * this value has to stay in step with those views.
         */
        private val DISPLAY_PATIENT_ALLERGY_LIST_SIZE = 3
    }

}
