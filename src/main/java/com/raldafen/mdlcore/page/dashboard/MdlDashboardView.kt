/*
 * Binds the dashboard page's views and turns appointment, family, health-record and banner data
 * into what the patient sees. It hands each user action back as an RxJava Observable, Subject or
 * Single for the caller to subscribe to. The caller pushes data in through the update, show and
 * build methods, and the view keeps only a little state of its own: the two sheet-expanded flags,
 * the one-shot isCancelAppointment flag, the on-call message key with its phone-mode fallback, and
 * the selected-state text in the toolbar. onPostBindViews must run before any bottom-sheet method,
 * because it creates both BottomSheetBehavior instances, attaches the family adapter and builds
 * the cancel-link spans. setupStateLocationMenu must run before getCurrentState, setCurrentState
 * or showStatePopupMenu, because they read the text view it looks up.
 */
package com.raldafen.mdlcore.page.dashboard

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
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
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.common.base.Optional
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.model.BannerMessageModel
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleDisplayCardViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.util.DrawableWrapperNoMinimumWidthAndHeight
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.raldafen.mdlcore.page.dashboard.models.MdlWeightBmiAllergies
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.SpanStringUtil
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlAppointmentProvider
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientAllergy
import com.raldafen.models.model.MdlPatientLifestyleMeasurement
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import com.raldafen.models.model.MdlWaitingTime
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

/**
 * Built by injection with the hosting activity, a binding action for the base view, the Picasso
 * instance used for most provider photos, and the isCancelAppointment flag. That flag stays
 * mutable. Both showCanceled...IfNeeded methods read it and reset it to false, so a cancellation
 * notice appears once unless setIsCancelAppointmentTrue arms it again. The patient and dependent
 * variants share the one flag, so whichever runs first consumes it.
 */
class MdlDashboardView
@Inject
constructor(
    activity: MdlRodeoActivity<*>,
    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
    picasso: Picasso,
    @param:Named(
        "EXTRA__IS_CANCEL_APPOINTMENT"
    ) var isCancelAppointment: Boolean
) : MdlOnCallConsultationAbstractView(activity, viewBindingAction) {

    // Edit icons beside the three read-only phone fields: the scheduled screen, the bare patient
    // sheet and the dependent sheet. Their clicks leave through the matching
    // ...EditPhoneNumberClickObservable, and the caller answers with the
    // set...PhoneNumberWidgetEditable method for the same field.
    @BindView(R2.id.schedule_appointment__edit_icon)
    lateinit var mScheduleAppointmentPhoneNumberChangeIcon: AppCompatImageView

    @BindView(R2.id.bare_schedule_appointment__edit_icon)
    lateinit var mBareScheduleAppointmentPhoneNumberChangeIcon: AppCompatImageView

    @BindView(R2.id.bsd_schedule_appointment__edit_icon)
    lateinit var mScheduleDependentAppointmentPhoneNumberChangeIcon: AppCompatImageView

    // Full-screen scheduled-visit layout. showScheduledVisit makes it visible, and
    // hideFullScreenAppointmentScreen hides it together with the other full-screen layouts.
    @BindView(R2.id.schedule_appointment_full_screen_view)
    lateinit var mScheduledAppointmentScreen: ViewGroup

    // Full-screen on-call waiting layout, filled by showOncallFullScreenAppointmentScreen and set
    // to GONE when either provider-ready screen takes over.
    @BindView(R2.id.oncall_appointment_full_screen_view)
    lateinit var mDashboardAppointmentScreen: ViewGroup

    // Widgets of the scheduled-visit screen, all written by showScheduledVisit. When the
    // consultation type is neither video nor phone, the type icon becomes INVISIBLE rather than
    // GONE, so the row keeps its layout space.
    @BindView(R2.id.visit_details__type_of_visit_icon)
    lateinit var mIconScheduledAppointmentType: ImageView

    @BindView(R2.id.visit_details__provider_profile_image)
    lateinit var mScheduledAppointmentProviderProfilePicture: FwfRoundedImageView

    @BindView(R2.id.visit_details__provider_name)
    lateinit var mScheduledAppointmentProviderName: TextView

    @BindView(R2.id.visit_details__speciality)
    lateinit var mScheduledAppointmentSpeciality: TextView

    @BindView(R2.id.visit_details__type_of_visit)
    lateinit var mScheduledAppointmentType: TextView

    @BindView(R2.id.visit_details__appointment_time)
    lateinit var mScheduledAppointmentTime: TextView

    @BindView(R2.id.visit_details__appointment_date)
    lateinit var mScheduledAppointmentDate: TextView

    @BindView(R2.id.visit_details__reason_for_visit)
    lateinit var mScheduledAppointmentReason: TextView

    // Cancel text of the scheduled-visit screen. initCancelStringSpan gives it the patient's
    // spans, so its cancel range emits on mCancelAppointmentSubject and its other range on
    // mCallCostumerServiceSubject.
    @BindView(R2.id.visit_details__cancel_appointment)
    lateinit var mScheduledAppointmentCancelAppointmentText: TextView

    // Save button for the bare sheet's phone field. getScheduleBareAppointmentUpdatePhoneNumber
    // pairs it with mConfirmAppointmentPhoneNumberWidget.
    @BindView(2131427502)
    lateinit var mScheduleBareAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    // Cancel text of the bare patient sheet. It shows the same spanned content as the scheduled
    // screen's cancel text.
    @BindView(R2.id.bare_cancelLinkExpanded)
    lateinit var mScheduledBareAppointmentCancelAppointmentText: TextView

    // Dividers between the health-record sections. setBmiDetails shows mDivider1 only when both
    // BMI and the weight section before it are visible. setAllergiesDetails shows mDivider2 only
    // when allergies are listed and the BMI section before them is visible.
    @BindView(2131428093)
    lateinit var mDivider1: View

    @BindView(2131428094)
    lateinit var mDivider2: View

    //Schedule BSD Appointment Views
    @BindView(R2.id.bsd_cancelLinkExpanded)
    lateinit var mScheduledBsdAppointmentCancelAppointmentText: TextView

    // Provider photo in the collapsed patient sheet, filled by setProviderProfilePictureCollapsed.
    // showCanceledAppointmentMessageIfNeeded blanks it for five seconds and then puts the saved
    // drawable back.
    @BindView(2131428428)
    lateinit var mProviderProfilePictureCollapsed: FwfRoundedImageView

    @BindView(2131428427)
    lateinit var mProviderProfilePicture: FwfRoundedImageView

    // Provider photo in the expanded sheet's title, loaded by
    // setProviderProfilePictureExpandedTitle from showCommonFields.
    @BindView(2131428429)
    lateinit var mProviderProfilePictureExpanded: FwfRoundedImageView

    // Provider name and specialty in the expanded patient sheet, written by
    // showScheduledVisitLessThan24HoursAwayExpanded. Unlike the collapsed visit-with line, a
    // missing name here leaves the text null instead of "-".
    @BindView(2131428424)
    lateinit var mProviderName: TextView

    @BindView(2131428431)
    lateinit var mProviderSpecialty: TextView

    // Expander arrows of the patient and dependent sheets. The cancellation notices hide them, and
    // the delayed restore sets them VISIBLE again.
    @BindView(2131427898)
    lateinit var expanderCollapsedImageView: AppCompatImageView

    @BindView(2131427847)
    lateinit var expanderDepCollapsedImageView: AppCompatImageView

    // Collapsed and expanded content of the patient sheet. Both are forced VISIBLE during a slide
    // so crossFadeBottomSheetViews can blend their alpha, and the state callback then leaves one
    // of them GONE. Taps on the collapsed group arrive through appointmentReminderClickObservable.
    @BindView(2131427454)
    lateinit var mAppointmentReminderCollapsed: ViewGroup

    @BindView(2131427455)
    lateinit var mAppointmentReminderExpanded: ViewGroup

    // Join buttons of the patient sheet. showScheduledVisitLessThan24HoursAwayExpanded hides the
    // expanded one.
    @BindView(2131428124)
    lateinit var mJoinVisitCollapsedButton: AppCompatImageView

    @BindView(2131428125)
    lateinit var mJoinVisitExpandedButton: TextView

    // Time and date rows of the expanded patient sheet, each formatted from the appointment's
    // start time with a different DisplayUtil pattern.
    @BindView(2131427456)
    lateinit var mAppointmentTime: TextView

    // Calendar icon of the collapsed sheet. Its visibility is saved before the cancellation notice
    // hides it, and that saved value is restored five seconds later.
    @BindView(2131427578)
    lateinit var mCalendarCollapsed: AppCompatImageView

    @BindView(2131427438)
    lateinit var mAppointmentDate: TextView

    // Visit-type icon and label of the expanded patient sheet, set by showCommonFields.
    @BindView(2131427487)
    lateinit var mIconTypeOfVisit: ImageView

    @BindView(2131428848)
    lateinit var mTypeOfVisit: TextView

    @BindView(2131428531)
    lateinit var mReasonForVisit: TextView

    // First and second text lines of the collapsed and expanded patient sheet: the visit-with line
    // and the formatted start time. The cancellation notice temporarily replaces the collapsed
    // pair.
    @BindView(2131427445)
    lateinit var mAppointmentLine1: TextView

    @BindView(2131427446)
    lateinit var mAppointmentLine1Expanded: TextView

    @BindView(2131427447)
    lateinit var mAppointmentLine2: TextView

    @BindView(2131427448)
    lateinit var mAppointmentLine2Expanded: TextView

    // Add-to-calendar control of the patient sheet. getAddToCalendarButtonObservable turns its
    // clicks into pairs of calendar title and message.
    @BindView(2131427412)
    lateinit var mAddToCalendarButton: TextView

    // Controls of the reschedule offer on the on-call waiting screen. showScheduleInsteadViews and
    // hideScheduleInsteadViews switch the section and its instructions. The two buttons' clicks
    // leave through rescheduleInsteadClickObservable and waitInsteadClickObservable.
    @BindView(R2.id.reschedule_instead_of_wait_button)
    lateinit var mRescheduleInsteadButton: Button

    @BindView(R2.id.schedule_instead_section)
    lateinit var mScheduleInsteadSection: ViewGroup

    @BindView(R2.id.schedule_instead_instructions)
    lateinit var mScheduleInsteadInstructions: TextView

    @BindView(R2.id.wait_instead_of_reschedule_button)
    lateinit var mWaitInsteadButton: Button

    // Average wait card, made visible by showWaitTimeCard. No method in this view hides it again.
    @BindView(R2.id.waiting_time_container)
    lateinit var mWaitTimeContainer: LinearLayout

    @BindView(R2.id.wait_time_message)
    lateinit var mWaitTimeMessage: TextView

    // Health-record summary fields. updateHealthRecordsCardContent decides their visibility
    // section by section through setWeightDetails, setBmiDetails and setAllergiesDetails.
    @BindView(2131427528)
    lateinit var mBmi: TextView

    @BindView(2131428914)
    lateinit var mWeight: TextView

    @BindView(2131428823)
    lateinit var mTitleBmi: TextView

    @BindView(2131428828)
    lateinit var mTitleWeight: TextView

    // Up to three allergy names and a count line for the rest. setAllergiesDetails fills them from
    // the first entries of the list.
    @BindView(2131427955)
    lateinit var mFirstAllergy: TextView

    @BindView(2131428630)
    lateinit var mSecondAllergy: TextView

    @BindView(2131428809)
    lateinit var mThirdAllergy: TextView

    @BindView(2131428267)
    lateinit var mRemainingAllergies: TextView

    @BindView(2131428820)
    lateinit var mTitleAllergies: TextView

    // Health and medical records cards. Their buttons' clicks leave through
    // healthRecordsCardClickObservable and medicalRecordsCardClickObservable.
    @BindView(2131428083)
    lateinit var mHealthRecordsCard: FwfSimpleDisplayCardViewWidget

    @BindView(2131428226)
    lateinit var mMedicalRecordsCardButton: Button

    @BindView(2131428224)
    lateinit var mMedicalRecordsCard: FwfSimpleDisplayCardViewWidget

    // Details block of the health card. It is GONE while neither a weight nor an allergy is known,
    // and the details button is shown in its place.
    @BindView(2131428080)
    lateinit var mHealthDetailsContainer: LinearLayout

    @BindView(2131428081)
    lateinit var mHealthRecordsCardDetailsButton: Button

    // Banner asking the primary to authorize. Its message and clickable link come from
    // buildMessageAuthorizationBanner, and show and hide are called from outside.
    @BindView(R2.id.authorize_primary_banner)
    lateinit var mPrimaryAuthorizeBanner: FwfBannerWidget

    // Page-wide spinner, driven by showProgressBar and hideProgressBar. It is a different view
    // from progressBarExpanded, which the private showProgressbar and hideProgressbar look up by
    // id for the cancel and calendar streams.
    @BindView(R2.id.progress_bar_dashboard)
    lateinit var mDashboardProgressBar: View

    // Small spinner, shown on wait-instead and invite or uninvite clicks. hideSmallProgressBar
    // hides it, and showScheduledVisit also calls that method once it has redrawn the screen.
    @BindView(R2.id.progressBar)
    lateinit var mSmallProgressbar: View

    @BindView(2131428613)
    lateinit var mScrollView: ScrollView

    // Header strip above the dashboard. setBackground gives it the themed carousel background, and
    // hideRegularDashboard and hideFullScreenAppointmentScreen toggle it.
    @BindView(2131428919)
    lateinit var mHeaderWidgetContainer: LinearLayout

    @BindView(2131428066)
    lateinit var mGetStartedButton: Button

    // Horizontal list of family members, wired to mFamilyMembersAdapter in onPostBindViews.
    @BindView(2131428916)
    lateinit var mWhoIsThisVisitForRecyclerView: RecyclerView

    // Phone field of the bare patient sheet. showScheduledVisitLessThan24HoursAwayExpanded fills
    // it read-only, and setBareScheduleAppointmentPhoneNumberWidgetEditable unlocks it.
    @BindView(R2.id.confirm_appointment_review_phone)
    lateinit var mConfirmAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    // Save button for the on-call screen's phone number, read by
    // dashboardAppointmentUpdatePhoneNumberClickObservable.
    @BindView(2131427821)
    lateinit var mDashboardAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    // Status line that showScheduledVisitTopBar fills with the countdown text.
    @BindView(2131427854)
    lateinit var mDependentForDependentAppointmentStatusMsg: TextView

    // Collapsed and expanded status lines of the dependent sheet. Each showDependent... method
    // writes the same text into both.
    @BindView(2131428392)
    lateinit var mPrimaryForDependentAppointmentStatusMsg: TextView

    @BindView(2131428393)
    lateinit var mPrimaryForDependentAppointmentStatusMsgExpanded: TextView

    // Close control of the upcoming-appointment strip, exposed through getCloseMsgStripClick.
    @BindView(2131427651)
    lateinit var mCloseButtonMsgStrip: View

    @BindView(R2.id.dependent_upcoming_appointment_relativelayout)
    lateinit var mUpcomingMsgStrip: RelativeLayout

    // Main dashboard body. hideRegularDashboard and displayNoConsultDashboardView set it to GONE,
    // and displayRegularDashboardViews makes it visible again.
    @BindView(2131427828)
    lateinit var mDashboardContainer: ViewGroup

    @BindView(R2.id.time_slot_suggestion_message)
    lateinit var mTimeSlotSuggestionMessage: TextView

    // Provider-ready full-screen layout. Its name and photo come from
    // setFullScreenAppointmentProviderReadyScreenValues, and its message from the video or phone
    // show method.
    @BindView(R2.id.appointment_full_screen_view__provider_ready)
    lateinit var mDashboardAppointmentProviderReadyScreen: ViewGroup

    @BindView(R2.id.dashboard_appointment__provider_image)
    lateinit var mDashboardAppointmentProviderImage: AppCompatImageView

    @BindView(R2.id.dashboard_appointment__provider_name)
    lateinit var mDashboardAppointmentProviderName: TextView

    @BindView(R2.id.dashboard_appointment__provider_ready__message)
    lateinit var mDashboardAppointProviderReadyMessage: TextView

    @BindView(R2.id.dashboard_appointment__est_wait_time)
    lateinit var mDashboardAppointmentEstWaitTime: TextView

    // Invitee status badge. showScheduledVisit sets its image level from the invitee status id and
    // tints it by status.
    @BindView(R2.id.conference_consultation_container)
    lateinit var mConferenceConsultationContainer: FrameLayout

    @BindView(R2.id.conference_consultation_status)
    lateinit var mConferenceConsultationStatus: ImageView

    // Join-now button of the provider-ready screen. The phone variant of that screen sets it to
    // GONE, and no method here makes it visible again.
    @BindView(2131427815)
    lateinit var mDashboardAppointmentJoinNowButton: Button

    @BindView(2131427825)
    lateinit var mDashboardAppointmentSwitchToPhoneButton: TextView

    // Switch-to-phone section of the waiting screen. It is visible only for video appointments
    // whose switchToPhone is true.
    @BindView(R2.id.dahsboard_appointment__switch_to_phone_section)
    lateinit var mDashboardAppointmentSwitchToPhoneSection: ViewGroup

    @BindView(R2.id.dashboard_appointment__title)
    lateinit var mDashboardAppointmentTitle: TextView

    // Set only by setupStateLocationMenu, and only when the menu has the state item. Until then it
    // stays null, and locationClickObservable returns null.
    private var stateLocationContainer: View? = null

    // Assigned by setupStateLocationMenu. getCurrentState, setCurrentState and showStatePopupMenu
    // throw UninitializedPropertyAccessException if called before it.
    private lateinit var stateLocationTextView: TextView

    // Need-help text of the waiting screen. showOncallFullScreenAppointmentScreen gives it a bold
    // part and a clickable cancel span.
    @BindView(R2.id.dashboard_appointment__need_help)
    lateinit var mDashboardAppointmentNeedHelpButton: TextView

    // Informational banner, colored by configureCoronaVirusBannerMessage and given its text by
    // buildMessageCoronaVirusBanner. The pending-balance banner below gets its text from
    // buildMessagePendingBalanceBanner.
    @BindView(R2.id.corona_virus_banner)
    lateinit var mCoronaVirusBanner: FwfBannerWidget

    @BindView(R2.id.missing_balance_banner)
    lateinit var mPendingBalanceBanner: FwfBannerWidget

    @BindView(R2.id.emergency_message)
    lateinit var mEmergencyMessage: TextView

    // Phone field of the on-call waiting screen. It shows the appointment's call-in number, or the
    // patient's phone when that number is absent.
    @BindView(R2.id.dashboard_appointment__phone_number)
    lateinit var mDashboardAppointmentPhoneNumber: FwfMaterialPhoneNumberWidget

    // Shown instead of the wait estimate when parseOnCallWaitTime finds no match. Its text carries
    // a clickable phone-number span.
    @BindView(R2.id.dashboard_appointment__est_wait_time__not_present)
    lateinit var mDashboardAppointmentEstWaitTimeNotPresent: TextView

    @BindView(R2.id.dashboard_appointment__wait_instructions)
    lateinit var mDashboardAppointWaitInstructions: TextView

    @BindView(R2.id.dashboard_appointment__suggestions)
    lateinit var mDashboardAppointSuggestions: TextView

    // No-consult layout that displayNoConsultDashboardView shows in place of mDashboardContainer.
    @BindView(2131427485)
    lateinit var mDashboardNoConsultViewGroup: ViewGroup

    @BindView(2131427830)
    lateinit var mDashboardNoConsultTitle: TextView

    @BindView(2131427829)
    lateinit var mDashboardNoConsultMessage: TextView

    // Read-only phone fields of the scheduled screen and the dependent sheet. Each becomes
    // editable only through its set...Editable method.
    @BindView(R2.id.schedule_appointment__confirm_appointment_review_phone)
    lateinit var mScheduleAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.bsd_schedule_appointment__confirm_appointment_review_phone)
    lateinit var mScheduleDependentAppointmentPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(2131428604)
    lateinit var mScheduleAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(2131427546)
    lateinit var mScheduleAppointmentChangeDependentPhoneNumberButton: FwfFormButtonWidget

    // Invite or uninvite button. Its current text also acts as its state:
    // inviteButtonClickObservable and uninviteButtonClickObservable filter clicks by comparing the
    // text with the two string resources, so whatever text showScheduledVisit last set decides
    // which stream a click reaches.
    @BindView(R2.id.invite_participant_button)
    lateinit var mInviteParticipantButton: MaterialButton

    // Patient sheet container, whose BottomSheetBehavior is created in initBottomSheet. The
    // cancellation notice disables it for five seconds.
    @BindView(2131427453)
    lateinit var mLayoutBottomSheet: ViewGroup

    // Collapsed content, expanded content and container of the dependent sheet, handled the same
    // way as the patient sheet.
    @BindView(2131427851)
    lateinit var mDependentAppointmentReminderCollapsed: ViewGroup

    @BindView(2131427852)
    lateinit var mDependentAppointmentReminderExpanded: ViewGroup

    @BindView(2131427850)
    lateinit var mLayoutDependentBottomSheet: ViewGroup

    // Provider photo of the expanded dependent sheet. setupDetailsView loads it, and the dependent
    // cancellation notice clears it.
    @BindView(2131428885)
    lateinit var mVisitDetailsProviderProfileImageExpanded: FwfRoundedImageView

    // Created in onPostBindViews. Each expand, collapse, hide and toggle method throws
    // UninitializedPropertyAccessException before then.
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var mDependentBottomSheetBehavior: BottomSheetBehavior<*>

    // Emits when the phone-number span of the no-estimate message is tapped. toSerialized lets
    // onNext be called from any thread.
    internal var mOnCallNotContactedPhoneNumberSubject: Subject<String> = PublishSubject.create<String>().toSerialized()

    // Last settled state of the patient sheet, set by the sheet callback only on COLLAPSED or
    // EXPANDED. updateUpcomingAppointmentReminder reads it to put the sheet back where the user
    // left it on each refresh.
    var isAppointmentReminderExpanded = false

    // Same flag for the dependent sheet, read by updateUpcomingDependentAppointmentReminder.
    var isDependentAppointmentReminderExpanded = false

    // Becomes true through onPatientSelection's doOnNext, so only while that observable is
    // subscribed. updateAccountDetails reads it to choose the id passed to the adapter. Nothing in
    // this view sets it back to false.
    var aUserHasBeenSelected = false

    // These three Subjects are fed by the clickable spans of the authorize, pending-balance and
    // informational banners, carrying the primary's name, the balance and the banner model.
    val onAuthorizedClicked: Subject<String> = PublishSubject.create()

    val onPayPendingBalanceClicked: Subject<Double> = PublishSubject.create()

    val onCoronaVirusLearnMoreClicked: Subject<CustomBannerUiModel> = PublishSubject.create()

    // Lazy because the bound fields are lateinit. The Observable is built on first read, which
    // must come after binding, and the same instance is returned afterwards.
    val healthRecordsCardClickObservable: Observable<Any> by lazy { RxView.clicks(mHealthRecordsCardDetailsButton) }

    val medicalRecordsCardClickObservable: Observable<Any> by lazy { RxView.clicks(mMedicalRecordsCardButton) }

    // Last on-call message key set by setOnCallAppointmentWaitingActionStatus. While it is null,
    // isSameAppointmentOnCallMessageKey falls back to mIsAlreadyOnPhoneMode.
    private var mOnCallAppointmentWaitingActionStatus: MdlPatientAppointmentOnCallMessageKey? = null

    // Written by updatePhoneModeStatus and read only while no message key has been stored.
    private var mIsAlreadyOnPhoneMode: Boolean = false

    val appointmentReminderClickObservable: Observable<Any> by lazy { RxView.clicks(mAppointmentReminderCollapsed) }

    val dependentAppointmentReminderClickObservable: Observable<Any> by lazy { RxView.clicks(mDependentAppointmentReminderCollapsed) }

    /**
     * Observes the get started button for clicks
     * @return a observable which reponds to the get started button being clicked
     */
    val getStartedButtonClickObservable: Observable<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember> by lazy { MdlDashboardViewGetStartedButtonClickObservable2(this).invoke() }

    //endregion Buttons Listeners==============================

    val dialogTitle: String by lazy {
        // These dialog strings are resolved from resources on first read and cached for the view's
        // lifetime.
        getStringResource(R.string.dashboard__dialog__request_on_call_title)
    }

    val dialogMessage: String by lazy {
        getStringResource(R.string.dashboard__dialog__request_on_call_message)
    }

    val callSupportDialogTitle: String by lazy {
        getStringResource(R.string.call_support__dialog__call_support_title)
    }

    val callSupportDialogMessage: String by lazy {
        getStringResource(R.string.call_support__dialog__call_support_message)
    }

    // Created on first use. onPostBindViews attaches it to the recycler view, and
    // addFamilyMemberItemClickObservable and onPatientSelection each filter its one click stream
    // by event type.
    internal val mFamilyMembersAdapter: MdlDashboardFamilyMembersAdapter by lazy { MdlDashboardFamilyMembersAdapter() }

    // Fed by the cancel range of the scheduled and bare cancel texts and by the "click here" span
    // of the need-help text. cancelAppointmentClickObservable maps its events to false.
    internal var mCancelAppointmentSubject: Subject<String> = PublishSubject.create<String>().toSerialized()

    // The dependent sheet's cancel link emits here, apart from the patient's own cancel texts.
    internal var mCancelDependentAppointmentSubject: Subject<String> = PublishSubject.create<String>().toSerialized()

    // One click stream for the invite button, later split by the invite and uninvite observables
    // according to the button's text.
    private val conferenceButtonClickObservable: Observable<Any> by lazy { MdlDashboardViewConferenceButtonClickObservable2(this).invoke() }

    // Fed by the first clickable range of every cancel text, in both the patient and the dependent
    // versions.
    var mCallCostumerServiceSubject: Subject<String> = PublishSubject.create()

    // Clicks of the three edit icons, each built once on first read.
    val bareScheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mBareScheduleAppointmentPhoneNumberChangeIcon) }

    val scheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mScheduleAppointmentPhoneNumberChangeIcon) }

    val scheduleDependentAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mScheduleDependentAppointmentPhoneNumberChangeIcon) }

    private val dashboardAppointmentNeedHelpClickObservable: Observable<String> by lazy { MdlDashboardViewDashboardAppointmentNeedHelpClickObservable2(this).invoke() }

    val onCallNotContactedPhoneNumberClickObservable: Observable<String> by lazy { MdlDashboardViewOnCallNotContactedPhoneNumberClickObservable2(this).invoke() }

    // Assigned from the constructor argument in init and used for most provider photo loads.
    private val picasso: Picasso

    // Built anew on each read. It is null until setupStateLocationMenu has found the container.
    val locationClickObservable: Observable<Any>?
        get() = stateLocationContainer?.let { RxView.clicks(it) }

    // These getters create a new RxView.clicks Observable on every read. RxView.clicks installs
    // the view's single click listener, so only the latest subscription on a given view receives
    // clicks.
    val dashboardAppointmentJoinNowClickObservable: Observable<Any>
        get() =  RxView.clicks(mDashboardAppointmentJoinNowButton)

    val dashboardAppointmentSwitchToPhone: Observable<Any>
        get() =  RxView.clicks(mDashboardAppointmentSwitchToPhoneButton)

    // Each save click hides the keyboard, clears focus, locks the phone field and makes the button
    // unclickable, then emits the button and field as a pair. The caller passes that pair to
    // enableSaveButtonAfterUpdate when the update ends; until then the field stays read-only.
    val dashboardAppointmentUpdatePhoneNumberClickObservable
        get() = mDashboardAppointmentChangePhoneNumberButton.clickObservable
                .map{disableFieldsOnSaveButtonClick(mDashboardAppointmentChangePhoneNumberButton,
                        mDashboardAppointmentPhoneNumber)}

    // Same locking flow for the bare sheet's save button and mConfirmAppointmentPhoneNumberWidget.
    fun getScheduleBareAppointmentUpdatePhoneNumber(): Observable<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
        return mScheduleBareAppointmentChangePhoneNumberButton.clickObservable
                .map{disableFieldsOnSaveButtonClick(mScheduleBareAppointmentChangePhoneNumberButton,
                        mConfirmAppointmentPhoneNumberWidget)}
    }

    // Same locking flow for the scheduled screen's save button and its phone field.
    val scheduledAppointmentUpdatePhoneNumberClickObservable
        get() = mScheduleAppointmentChangePhoneNumberButton.clickObservable
                .map{disableFieldsOnSaveButtonClick(mScheduleAppointmentChangePhoneNumberButton,
                        mScheduleAppointmentPhoneNumberWidget)}

    // Same locking flow for the dependent sheet's save button and its phone field.
    val scheduleAppointmentUpdateDependentPhoneNumber
        get() = mScheduleAppointmentChangeDependentPhoneNumberButton.clickObservable.
                map{disableFieldsOnSaveButtonClick(mScheduleAppointmentChangeDependentPhoneNumberButton,
        mScheduleDependentAppointmentPhoneNumberWidget)}

    /**
     * Emits true for the dependent sheet's cancel link and false for the patient's own. The
     * progress bar shows on each cancel request, and doFinally hides it on completion, error or
     * disposal.
     */
    val cancelAppointmentClickObservable: Observable<Boolean>
        get() = Observable.merge(mCancelAppointmentSubject.map { false }, mCancelDependentAppointmentSubject.map { true })
                .doOnNext { showProgressbar() }
                .doFinally { hideProgressbar() }
                //Careful, onError terminates the EventHandler, meaning the Subject will have no more Events, not crashing,
                //just feelings of disapointment.
                .doOnError { hideProgressbar() }

    // Writes the enum name, not its display stateName, because getCurrentState parses this text
    // back with valueOf. The container is made visible only if setupStateLocationMenu found it.
    fun setCurrentState(value: FwfState) {
        stateLocationContainer?.visibility = View.VISIBLE
        stateLocationTextView.text = value.name
    }

    // Passes only AddFamilyMember events, cast to Any because the caller needs only the fact of
    // the click.
    val addFamilyMemberItemClickObservable: Observable<Any>
        get() = mFamilyMembersAdapter
                .familyMemberItemClickObservable
                .filter { it is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.AddFamilyMember }
                .cast(Any::class.java)

    // Passes only SelectFamilyMember events and unwraps the member. The doOnNext records that a
    // choice has been made, which changes the id updateAccountDetails hands to the adapter.
    val onPatientSelection: Observable<MdlFamilyEligibleMember>
        get() = mFamilyMembersAdapter
                .familyMemberItemClickObservable
                .filter { it is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember }
                .cast(MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember::class.java)
                .map { it.familyEligibleMember }
                .doOnNext { aUserHasBeenSelected = true }

    // Shows the small spinner on each wait-instead click. The caller hides it, and
    // showScheduledVisit's closing hideSmallProgressBar call also does.
    val waitInsteadClickObservable: Observable<Any>
        get() = RxView.clicks(mWaitInsteadButton)
                .doOnNext { showSmallProgressBar() }

    val rescheduleInsteadClickObservable: Observable<Any>
        get() = RxView.clicks(mRescheduleInsteadButton)

    // Resolves the theme attribute to a drawable resource, loads it with the activity's theme, and
    // wraps it in DrawableWrapperNoMinimumWidthAndHeight before using it as the header background.
    private fun setBackground() {
        val backgroundId = RodeoUtil.resolveAttributeForResourceId(
                activity as Context?, R.attr.dashboard__carousel_background)
        val headerWidgetContainer = mHeaderWidgetContainer
        val backgroundDrawable = (activity as MdlRodeoActivity).resources.getDrawable(
                backgroundId, (activity as MdlRodeoActivity).theme)
        headerWidgetContainer.background = DrawableWrapperNoMinimumWidthAndHeight(backgroundDrawable)
    }

    @BindView(R.id.primaryForBareFullName)
    lateinit var mPrimaryForBareFullName: TextView

    @BindView(R.id.primaryForDependentFullName)
    lateinit var mPrimaryForDependentFullName: TextView

    @BindView(R.id.primaryForBareAppointmentStatusMsg)
    lateinit var mPrimaryForBareAppointmentStatusMsg : TextView

    @BindView(R.id.primaryForBareAppointmentStatusMsgExpanded)
    lateinit var mPrimaryForBareAppointmentStatusMsgExpanded:TextView

    init {
        this.picasso = picasso
    }

    // Reads back what setCurrentState wrote. valueOf throws IllegalArgumentException when the text
    // is not exactly the name of an FwfState constant.
    fun getCurrentState(): FwfState {
        return FwfState.valueOf(stateLocationTextView.text.toString())
    }

    // Runs inside the save observables' map, once per click. The Pair it returns is what the
    // caller later hands to enableSaveButtonAfterUpdate.
    private fun disableFieldsOnSaveButtonClick(button: FwfFormButtonWidget, phoneField: FwfMaterialPhoneNumberWidget): Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget> {
        FwfGuiHelper.hideSoftKeyboard(activity)
        phoneField.clearFocus()
        phoneField.setReadOnlyState(true)
        button.setClickable(false)
        return Pair(button, phoneField)
    }

    // Undoes only the read-only lock and the unclickable button. Focus and keyboard stay as
    // disableFieldsOnSaveButtonClick left them.
    fun enableSaveButtonAfterUpdate(button: FwfFormButtonWidget, phoneField: FwfMaterialPhoneNumberWidget) {
        phoneField.setReadOnlyState(false)
        button.setClickable(true)
    }

    // Looks up progressBarExpanded by id on each call instead of using a bound field. The cancel
    // and calendar streams use this pair of methods, not mDashboardProgressBar.
    private fun showProgressbar() {
        val progressBar = containerView.findViewById<FwfProgressBarWidget>(R.id.progressBarExpanded)
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressbar() {
        val progressBar = containerView.findViewById<FwfProgressBarWidget>(R.id.progressBarExpanded)
        progressBar.visibility = View.GONE
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__dashboard
    }

    // Order matters here. The background and both sheets are set up first, each sheet starting
    // hidden. initDependentBottomSheet must have run before the patient sheet can reach
    // STATE_EXPANDED, because that callback reads mDependentBottomSheetBehavior.
    override fun onPostBindViews() {
        super.onPostBindViews()
        setBackground()
        initBottomSheet()
        initDependentBottomSheet()
        initCancelStringSpan()

        // Who Is This Visit For? Section
        mWhoIsThisVisitForRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter's click stream backs both family observables.
        mWhoIsThisVisitForRecyclerView.adapter = mFamilyMembersAdapter
    }

    // The collapsed layout fades out while the expanded layout fades in.
    private fun crossFadeBottomSheetViews(mSlideOffset: Float) {
        // BottomSheetBehavior reports slideOffset from -1 (hidden) through 0 (collapsed) to 1
        // (expanded), and the absolute value makes both directions blend alike. Squaring makes the
        // expanded layout fade in slowly at first: at 0.5 its alpha is 0.25 and the collapsed
        // alpha 0.75, and at 0.9 the pair is 0.81 and 0.19. Values above 1 clamp to 1, which
        // leaves the collapsed layout fully transparent.
        var mSlideOffset2 = mSlideOffset
        mSlideOffset2 = Math.abs(mSlideOffset2)
        val invertedSlideOffset = if (mSlideOffset2 > 1) 1f else mSlideOffset2 * mSlideOffset2
        val correctedSlideOffset = Math.abs(1 - invertedSlideOffset)

        // Both layouts are forced VISIBLE during the slide. The state callback hides one of them
        // when the sheet settles.
        mAppointmentReminderCollapsed.setVisibility(View.VISIBLE)
        mAppointmentReminderCollapsed.setAlpha(correctedSlideOffset)
        mAppointmentReminderExpanded.setVisibility(View.VISIBLE)
        mAppointmentReminderExpanded.setAlpha(invertedSlideOffset)
    }

    // Same cross-fade as crossFadeBottomSheetViews, applied to the dependent sheet's two layouts.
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
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container is a
        // CoordinatorLayout child carrying a BottomSheetBehavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(mLayoutBottomSheet)

        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only COLLAPSED and EXPANDED change anything. Dragging, settling and hidden states
            // leave the flag and the layouts as they were.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isAppointmentReminderExpanded = false
                    showCollapsedView()
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isAppointmentReminderExpanded = true
                    showExpandedView()
                    // The dependent's sheet lies under this one (page__dashboard.xml): an open one would stay covered.
                    if (mDependentBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) collapseDependentBottomSheet()
                }
            }

            override fun onSlide(
                pBottomSheet: View,
                pSlideOffset: Float
            ) {
                // Called on each frame of a drag or settle animation.
                crossFadeBottomSheetViews(pSlideOffset)
            }
        })

        // The sheet starts hidden. updateUpcomingAppointmentReminder later collapses or expands it
        // when an appointment exists.
        hideBottomSheet()
    }

    private fun initDependentBottomSheet() {
        mDependentBottomSheetBehavior = BottomSheetBehavior.from(mLayoutDependentBottomSheet)

        mDependentBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Unlike the patient sheet, expanding this sheet does not collapse the other one.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isDependentAppointmentReminderExpanded = false
                    showDependentCollapsedView()
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isDependentAppointmentReminderExpanded = true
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
        // Hidden until updateUpcomingDependentAppointmentReminder receives an appointment.
        hideDependentBottomSheet()
    }

    // An absent isPrimary or canAddFamilyMember counts as false, so the add item appears only when
    // both are present and true. While the active patient is logged in and nobody has been picked
    // through onPatientSelection, the adapter receives null. Once a pick has been made, or when
    // the active patient is not logged in, it receives 0.
    fun updateAccountDetails(pPatient: MdlPatient, pFamilyMembers: List<MdlFamilyEligibleMember>, pIsActivePatientLoggedIn: Boolean) {
        val canAddFamilyMember = pPatient.isPrimary.or(false) && pPatient.canAddFamilyMember.or(false)
        val patientId: Int? = if (pIsActivePatientLoggedIn.and(!aUserHasBeenSelected)) null else 0
        mFamilyMembersAdapter.setFamilyMembers(
            pFamilyMembers,
            canAddFamilyMember,
            patientId
        )
    }

    // Read by isSameAppointmentOnCallMessageKey while no message key has been stored.
    fun updatePhoneModeStatus(pIsPhoneMode: Boolean) {
        mIsAlreadyOnPhoneMode = pIsPhoneMode
    }

    fun showEmergencyMessage(pEmergencyMessage: String) {
        mEmergencyMessage.text = pEmergencyMessage
    }

    // A null argument sets the message text to null, and a present object with no message sets "".
    // The card becomes visible in both cases.
    fun showWaitTimeCard(pAverageWaitingTime: MdlWaitingTime?) {
        mWaitTimeContainer.visibility = View.VISIBLE
        mWaitTimeMessage.text = pAverageWaitingTime?.timeMessage?.or("")
    }

    // Returns null and leaves every health field untouched when the lifestyle measurement is
    // absent; otherwise it returns Unit.
    fun updateHealthRecordsCardContent(pWeightBmiAllergies: MdlWeightBmiAllergies): Unit? {

        val measurement = pWeightBmiAllergies.lifestyleCondition.patientLifestyleMeasurement.orNull()
        if (measurement != null) {

            val allergies = pWeightBmiAllergies.allergies

            // With no weight and no allergies, the details block gives way to the details button.
            // Otherwise the three sections are chained: each setter returns whether its own
            // section is visible, and the next one shows its divider only when that value is true.
            if (!measurement.weight.isPresent && allergies.isEmpty()) {
                mHealthDetailsContainer.visibility = View.GONE
                mHealthRecordsCardDetailsButton.setVisibility(View.VISIBLE)
            } else {
                mHealthDetailsContainer.visibility = View.VISIBLE
                mHealthRecordsCardDetailsButton.setVisibility(View.GONE)
                setAllergiesDetails(setBmiDetails(setWeightDetails(measurement), measurement), allergies)
            }
            return Unit
        }
        return null
    }

    // A present weight is the single argument passed through String.format into the weight string
    // resource. An absent weight hides both title and value and returns false, which in turn keeps
    // mDivider1 hidden.
    private fun setWeightDetails(pPatientLifestyleMeasurement: MdlPatientLifestyleMeasurement): Boolean {
        val measurementFound = pPatientLifestyleMeasurement.weight.isPresent
        mTitleWeight.visibility = if (measurementFound) View.VISIBLE else View.GONE
        mWeight.visibility = if (measurementFound) View.VISIBLE else View.GONE
        if (measurementFound) {
            val stringResourceWeightField = getStringResource(R.string.mdl__dashboard_health_records_card_weight)
            val weightField = java.lang.String.format(stringResourceWeightField, pPatientLifestyleMeasurement.weight.get())
            mWeight.setText(weightField)
        }
        return measurementFound
    }

    // Fills the countdown status line. The minutes left are reduced by 4, and the day check uses
    // the start time minus five minutes. For example, 30 minutes left gives 26, above 15, so the
    // text is the name and time with the today or later-day wording. 12 minutes left gives 8: with
    // 60 seconds to join it reads "a minute", 25 reads "a few seconds", 10 reads "now", and
    // exactly 19 or above 90 falls to "8 minutes". Below 0, nothing is written.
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
        // Time shown in the status text, using the append-hh-mm-a-z pattern on the start time
        // minus five minutes.
        val appointmentTime = DisplayUtil.format(appointmentCalendar, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        val dayFormat = SimpleDateFormat("yyMMdd", Locale.getDefault())
        // True when the appointment falls on the current day
        val isBeforeMidnight: () -> Boolean = {
            dayFormat.format(pNextAppointment.getstartTimeMinus5Minutes()) == dayFormat.format(Calendar.getInstance().time)
        }
        // The two ifs cannot both apply, because one needs more than 15 minutes and the other 0 to
        // 15.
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

        // In this window the seconds-to-join value chooses the wording. Values from 19 up to 90
        // are split into the ranges shown, and anything outside them falls to the minute count.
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

    // The BMI section needs a present weight and a calculateBmi result other than "0.00";
    // calculateBmi is called a second time to fill the text. Its divider shows only when the
    // weight section is visible, and the return value drives the allergy divider.
    private fun setBmiDetails(pIsPreviousVisibleSection: Boolean, pPatientLifestyleMeasurement: MdlPatientLifestyleMeasurement): Boolean {
        val isNotNotDeclared = pPatientLifestyleMeasurement.weight.isPresent && pPatientLifestyleMeasurement.calculateBmi() != "0.00"
        mDivider1.visibility = if (isNotNotDeclared && pIsPreviousVisibleSection) View.VISIBLE else View.GONE
        mTitleBmi.visibility = if (isNotNotDeclared) View.VISIBLE else View.GONE
        mBmi.visibility = if (isNotNotDeclared) View.VISIBLE else View.GONE
        if (isNotNotDeclared) {
            mBmi.text = pPatientLifestyleMeasurement.calculateBmi()
        }
        return isNotNotDeclared
    }

    // Five allergies show the first three names and "2" followed by the "more" string. Two
    // allergies show two names and hide the third name and the count. An empty or null list hides
    // the whole section with its divider. An absent name sets that line's text to null.
    private fun setAllergiesDetails(pIsPreviousVisibleSection: Boolean, pPatientAllergyList: List<MdlPatientAllergy>?) {
        val size = pPatientAllergyList?.size ?: 0
        if (size > 0) {
            mTitleAllergies.visibility = View.VISIBLE
            mDivider2.visibility = if (pIsPreviousVisibleSection) View.VISIBLE else View.GONE
            mFirstAllergy.text = pPatientAllergyList!![0].name.orNull()
            mFirstAllergy.visibility = View.VISIBLE
            if (size > 1) {
                mSecondAllergy.text = pPatientAllergyList[1].name.orNull()
                mSecondAllergy.visibility = View.VISIBLE
                if (size > 2) {
                    mThirdAllergy.text = pPatientAllergyList[2].name.orNull()
                    mThirdAllergy.visibility = View.VISIBLE
                    if (size > 3) {
                        mRemainingAllergies.text = "${pPatientAllergyList.size - 3}${getStringResource(R.string.mdl__dashboard_allergy_list_more)}"
                        mRemainingAllergies.visibility = View.VISIBLE
                    } else {
                        mRemainingAllergies.visibility = View.GONE
                    }
                } else {
                    mThirdAllergy.visibility = View.GONE
                    mRemainingAllergies.visibility = View.GONE
                }
            } else {
                mSecondAllergy.visibility = View.GONE
                mThirdAllergy.visibility = View.GONE
                mRemainingAllergies.visibility = View.GONE
            }
        } else {
            mFirstAllergy.visibility = View.GONE
            mSecondAllergy.visibility = View.GONE
            mThirdAllergy.visibility = View.GONE
            mTitleAllergies.visibility = View.GONE
            mDivider2.visibility = View.GONE
            mRemainingAllergies.visibility = View.GONE
        }
    }

    // Stored for isSameAppointmentOnCallMessageKey to compare against.
    override fun setOnCallAppointmentWaitingActionStatus(pOnCallAppointmentWaitingActionStatus: MdlPatientAppointmentOnCallMessageKey) {
        this.mOnCallAppointmentWaitingActionStatus = pOnCallAppointmentWaitingActionStatus
    }

    // With no key stored, the answer is the phone-mode flag, whatever key is passed. Once a key is
    // stored it is compared by identity, which for enum constants is the same as equality.
    override fun isSameAppointmentOnCallMessageKey(pAppointmentOnCallMessageKey: MdlPatientAppointmentOnCallMessageKey): Boolean {
        return if (this.mOnCallAppointmentWaitingActionStatus == null) {
            this.mIsAlreadyOnPhoneMode
        } else this.mOnCallAppointmentWaitingActionStatus === pAppointmentOnCallMessageKey
    }

    // These four methods change visibility only. Alpha keeps whatever the last cross-fade set.
    private fun showExpandedView() {
        mAppointmentReminderCollapsed.visibility = View.GONE
        mAppointmentReminderExpanded.visibility = View.VISIBLE
    }

    private fun showCollapsedView() {
        mAppointmentReminderExpanded.visibility = View.GONE
        mAppointmentReminderCollapsed.visibility = View.VISIBLE
    }

    private fun showDependentExpandedView() {
        mDependentAppointmentReminderCollapsed.visibility = View.GONE
        mDependentAppointmentReminderExpanded.visibility = View.VISIBLE
    }

    private fun showDependentCollapsedView() {
        mDependentAppointmentReminderExpanded.visibility = View.GONE
        mDependentAppointmentReminderCollapsed.visibility = View.VISIBLE
    }

    // Swaps the layouts before setting the state, because BottomSheetBehavior fires no state
    // callback when the sheet is already in the requested state.
    private fun expandBottomSheet() {
        showExpandedView()
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Public so the caller can collapse the sheet directly. The patient sheet's expand callback
    // also uses the dependent version of this method.
    fun collapseBottomSheet() {
        showCollapsedView()
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandDependentBottomSheet() {
        showDependentExpandedView()
        mDependentBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseDependentBottomSheet() {
        showDependentCollapsedView()
        mDependentBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // Hides the sheet. The toggle methods leave a hidden sheet alone.
    fun hideBottomSheet() {
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // Flips only between EXPANDED and COLLAPSED. A hidden, dragging or settling sheet is left as
    // it is, so a tap during an animation does nothing.
    fun toggleBottomSheet() {
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
        } else if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            expandBottomSheet()
        }
    }

    fun hideDependentBottomSheet() {
        mDependentBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // Same toggle rule for the dependent sheet.
    fun toggleDependentBottomSheet() {
        if (mDependentBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseDependentBottomSheet()
        } else if (mDependentBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            expandDependentBottomSheet()
        }
    }

    // Loads the photo with the theme's default provider picture as placeholder while the image is
    // loading.
    private fun setProviderProfilePictureCollapsed(pImageUrl: String) {
        picasso
                .load(pImageUrl)
                .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                .into(mProviderProfilePictureCollapsed)
    }

    // The target is looked up by id on each call instead of through a bound field.
    private fun setProviderProfilePictureExpanded(pImageUrl: String) {
        picasso
                .load(pImageUrl)
                .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                .into(containerView.findViewById<FwfRoundedImageView>(R.id.providerProfilePicture))
    }

    private fun setProviderProfilePictureExpandedTitle(pImageUrl: String) {
        picasso
                .load(pImageUrl)
                .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                .into(mProviderProfilePictureExpanded)
    }

    // Falls back to "First Available" with the specialty when the full name is missing or empty
    private fun providerName(pProvider: MdlAppointmentProvider): String {
        // When the specialty is absent as well, "-" goes into the First_Available_ string.
        return pProvider
                .fullName
                .orNull()
                ?.takeIf { it.isNotEmpty() }
                ?: getStringResource(R.string.First_Available_, pProvider.specialty.or("-"))
    }

    // Fills the parts of the expanded patient sheet shared by the scheduled views: the photo into
    // two targets, the reason for the visit and the visit type. An absent appointment leaves the
    // reason null and the type icon INVISIBLE.
    private fun showCommonFields(pNextAppointment: AppointmentUiModel) {

        val nextAppointment: MdlPatientUpcomingAppointment?
        val appointmentProvider: MdlAppointmentProvider?
        nextAppointment = pNextAppointment.appointment.orNull()
        appointmentProvider = nextAppointment?.appointmentProvider?.orNull()
        appointmentProvider?.photoUrl?.orNull()?.let {
            setProviderProfilePictureExpanded(it)
        }

        appointmentProvider?.photoUrl?.orNull()?.let {
            setProviderProfilePictureExpandedTitle(it)
        }
        mReasonForVisit.text = nextAppointment?.chiefComplaint?.orNull()

        // A present type shows video, or phone for any type that is not video. An absent type
        // clears the text and hides the icon but keeps its space.
        if (nextAppointment != null && nextAppointment.consultationType.isPresent) {
            if (nextAppointment.consultationType.get().isVideo) {
                mTypeOfVisit.setText(R.string.Video)
                mIconTypeOfVisit.setImageResource(R.drawable.appointments_camera_video)
            } else {
                mTypeOfVisit.setText(R.string.Phone)
                mIconTypeOfVisit.setImageResource(R.drawable.ic_mdl__icon_phone)
            }
            mIconTypeOfVisit.visibility = View.VISIBLE
        } else {
            mTypeOfVisit.text = null
            mIconTypeOfVisit.visibility = View.INVISIBLE
        }
    }

    // Expects the appointment and its start time to be present; the !! calls throw otherwise. The
    // date and time rows use two formats of the same start time.
    private fun showScheduledVisit(pNextAppointment: AppointmentUiModel) {
        val nextAppointment = pNextAppointment.appointment.orNull()!!
        val appointmentProvider = nextAppointment.appointmentProvider?.orNull()

        val date = DisplayUtil.format(nextAppointment.startTime?.orNull()!!, DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        val time = DisplayUtil.format(nextAppointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)

        mScheduledAppointmentScreen.visibility = View.VISIBLE
        mScheduledAppointmentSpeciality.text = nextAppointment.appointmentProvider.orNull()?.specialty?.orNull()
        mScheduledAppointmentDate.text = date
        mScheduledAppointmentTime.text = time
        mScheduledAppointmentReason.text = nextAppointment.chiefComplaint.orNull()

        // Unlike showCommonFields, a type that is neither video nor phone gets no text and an
        // INVISIBLE icon.
        val consultationType = nextAppointment.consultationType.orNull()
        if (consultationType?.isVideo == true) {
            mScheduledAppointmentType.text = getStringResource(R.string.consultation_type_video)
            mIconScheduledAppointmentType.setImageResource(R.drawable.appointments_camera_video)
            mIconScheduledAppointmentType.visibility = View.VISIBLE
        } else {
            if (nextAppointment.consultationType.orNull()?.isPhone == true) {
                mScheduledAppointmentType.text = getStringResource(R.string.consultation_type_phone)
                mIconScheduledAppointmentType.setImageResource(R.drawable.ic_mdl__icon_phone)
                mIconScheduledAppointmentType.visibility = View.VISIBLE
            } else {
                mScheduledAppointmentType.text = null
                mIconScheduledAppointmentType.visibility = View.INVISIBLE
            }
        }
        // "-" when there is no provider; otherwise providerName applies its own fallback.
        mScheduledAppointmentProviderName.text = appointmentProvider?.let { providerName(it) } ?: "-"

        appointmentProvider?.photoUrl?.orNull()?.let {
            picasso
                    .load(it)
                    .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                    .into(mScheduledAppointmentProviderProfilePicture)
        }

        // The field shows the call-in number read-only until the edit icon flow unlocks it.
        mScheduleAppointmentPhoneNumberWidget.setText(nextAppointment.customerCallInNumber.orNull())
        mScheduleAppointmentPhoneNumberWidget.setReadOnlyState(true)

        val consultation = nextAppointment.consultationType.orNull()
        // The invite flow applies only to phone consultations, and the button is hidden while the
        // consultation is in progress.
        if (consultation?.isPhone == true) {

            if (nextAppointment.isInProgress.or(false)) {
                // Hide the button while the consultation is in progress.
                mInviteParticipantButton.visibility = View.GONE
            } else {
                mInviteParticipantButton.visibility = View.VISIBLE
            }

            // A present invitee with a known status puts the button into uninvite mode. The badge
            // shows, its image level is the status id, and its tint is the green-aqua color for
            // ACCEPTED, the red color for DECLINED and the orange color for any other status.
            // Without such an invitee, the button reads invite and the badge is gone.
            if (nextAppointment.patientInvitee.orNull() != null && nextAppointment.patientInvitee.get().status != MdlAppointmentInviteeStatus.UNDEFINED) {
                val mdlAppointmentInvitee = nextAppointment.patientInvitee.get()

                mConferenceConsultationContainer.visibility = View.VISIBLE

                mConferenceConsultationStatus.setImageLevel(mdlAppointmentInvitee.status.statusId)

                val buttonTextId = R.string.activity__uninvite_participant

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

                // Re-enables the button that the invite and uninvite streams disabled on click.
                mInviteParticipantButton.isEnabled = true
                ImageViewCompat.setImageTintList(mConferenceConsultationStatus, ColorStateList.valueOf(color))
                mInviteParticipantButton.text = getStringResource(buttonTextId)
            } else {
                mInviteParticipantButton.text = getStringResource(R.string.activity__invite_a_participant)
                mConferenceConsultationContainer.visibility = View.GONE
                enableInviteParticipantButton()
            }
        } else {
            // For video or unknown types the button is hidden and also disabled.
            mInviteParticipantButton.visibility = View.GONE
            disableInviteParticipantButton()
        }
        // Ends the small spinner started by invite, uninvite or wait clicks once the refreshed
        // appointment is drawn.
        hideSmallProgressBar()
    }

    // Writes the dependent's status into both lines. The check turns the yyMMdd forms of the start
    // time and of now plus one day into six-digit numbers. A start day before tomorrow gives the
    // less-than-24 text; tomorrow or later gives the more-than-24 text. Both use the hh:mm time.
    private fun showDependentAppointmentLessThan24(
            pNextAppointment: MdlPatientUpcomingAppointment,
            pDependentName: String
    ) {

        val mTime = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_append_hh_mm_a_z
        )
        val mTodaysDateString = SimpleDateFormat("yyMMdd", Locale.getDefault())
        val dependentLessThan24Check = {
            mTodaysDateString.format(
                            pNextAppointment.startTime.get().time
                            ).toInt() <
                            mTodaysDateString.format(
                                    DateTime.now()
                                            .plusDays(1)
                                            .toCalendar(null).time
                            ).toInt()
        }
        if (dependentLessThan24Check()) {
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
        // The dependent's phone field is refreshed and locked on each call.
        mScheduleDependentAppointmentPhoneNumberWidget.text=pNextAppointment.customerCallInNumber.orNull()
        mScheduleDependentAppointmentPhoneNumberWidget.setReadOnlyState(true)
    }

    // Writes only when the appointment is more than 24 but within 48 hours; otherwise both lines
    // keep their text. It compares the start day with the day of now minus
    // Utility.getTime_Appt_To_Join_Room() minutes. A later start day uses the more-than-24 text
    // with whatever the appointmentTime view shows, or null if that view is not found. Otherwise
    // it uses the more-than-48 text with weekday, date and time. The phone field is not touched
    // here.
    private fun showDependentAppointmentWithin15Minutes(
            pNextAppointment: MdlPatientUpcomingAppointment,
            pDependentName: String
    ) {

        val mTime = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z
        )
        val mTodaysDate = SimpleDateFormat("yyMMdd", Locale.getDefault())
        val dependentWithin15MinutesCheck = {
            mTodaysDate.format(
                    pNextAppointment.startTime.get().time
            ).toInt() >
                    mTodaysDate.format(
                            DateTime.now()
                                    .minusMinutes(Utility.getTime_Appt_To_Join_Room())
                                    .toCalendar(null).time
                    ).toInt()
        }
        if (pNextAppointment.isGreaterThan24Hours && pNextAppointment.isWithin48Hours) {
            if (dependentWithin15MinutesCheck()) {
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

    // Between 24 and 48 hours, a start day on or before tomorrow gives the more-than-24 text with
    // the time only, and a later day gives the more-than-48 text with the full date. Beyond 48
    // hours the more-than-48 text is used. Other cases leave the status lines unchanged, but the
    // phone field is always refreshed.
    private fun showDependentAppointmentMoreThan24(
            pNextAppointment: MdlPatientUpcomingAppointment,
            pDependentName: String
    ) {


        val mTime = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_append_hh_mm_a_z
        )

        val mDate = DisplayUtil.format(
                pNextAppointment.startTime.get(),
                DisplayUtil.DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z
        )

        val mTodaysDate = SimpleDateFormat("yyMMdd", Locale.getDefault())
        val tomorrowDate =  {
            mTodaysDate.format(
                    pNextAppointment.startTime.get().time
            ).toInt() <= mTodaysDate.format(
                    DateTime.now()
                            .plusDays(1)
                            .toCalendar(null).time
            ).toInt()
        }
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
        mScheduleDependentAppointmentPhoneNumberWidget.text=pNextAppointment.customerCallInNumber.orNull()
        mScheduleDependentAppointmentPhoneNumberWidget.setReadOnlyState(true)
    }

    /**
     * This method would set the status message for pending video appointment.
     *
     * @param pDependentName - Name of the Dependent
     */
    private fun showDependentAppointmentPendingOnCall(pDependentName: String) {
        // Same pending text in the collapsed and expanded lines.
        mPrimaryForDependentAppointmentStatusMsg.text=getStringResource(
                R.string.pending_video_status_msg,
                pDependentName
        )

        mPrimaryForDependentAppointmentStatusMsgExpanded.text=getStringResource(
                R.string.pending_video_status_msg,
                pDependentName
               )
    }

    // The invite and uninvite streams disable the button on each click, and showScheduledVisit
    // enables it again when it redraws the invitee state.
    fun disableInviteParticipantButton() {
        mInviteParticipantButton.isEnabled=false
    }

    fun enableInviteParticipantButton() {
        mInviteParticipantButton.isEnabled=true
    }

    // Unlocks and focuses the field and places the cursor after the last character, so typing
    // continues the number.
    fun setBareScheduleAppointmentPhoneNumberWidgetEditable() {
        mConfirmAppointmentPhoneNumberWidget.setReadOnlyState(false)
        mConfirmAppointmentPhoneNumberWidget.requestFocus()
        mConfirmAppointmentPhoneNumberWidget.editText.setSelection(mConfirmAppointmentPhoneNumberWidget.editText.text.length)
    }

    // Same unlock, focus and cursor steps for the scheduled screen's phone field.
    fun setScheduleAppointmentPhoneNumberWidgetEditable() {
        mScheduleAppointmentPhoneNumberWidget.setReadOnlyState(false)
        mScheduleAppointmentPhoneNumberWidget.requestFocus()
        mScheduleAppointmentPhoneNumberWidget.editText.setSelection(mScheduleAppointmentPhoneNumberWidget.editText.text.length)
    }

    // Same unlock, focus and cursor steps for the dependent sheet's phone field.
    fun setScheduleDependentAppointmentPhoneNumberWidgetEditable() {
        mScheduleDependentAppointmentPhoneNumberWidget.setReadOnlyState(false)
        mScheduleDependentAppointmentPhoneNumberWidget.requestFocus()
        mScheduleDependentAppointmentPhoneNumberWidget.editText.setSelection(mScheduleDependentAppointmentPhoneNumberWidget.editText.text.length)
    }

    // First puts the sheet back where the user last left it, then picks content by
    // AppointmentStatus. Started or active states draw a provider-ready screen.
    // VIDEO_VISIT_STARTING draws that screen plus the countdown line. Scheduled states draw the
    // scheduled screen, and more than 24 hours away fills only the sheet. Any other status
    // repositions the sheet and changes nothing else.
    fun updateUpcomingAppointmentReminder(pNextAppointment: Optional<AppointmentUiModel>, patientName: String) {
        val appointment: MdlPatientUpcomingAppointment? = pNextAppointment.orNull()?.appointment?.orNull()
        if (appointment != null) {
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
            // Without an appointment, every full-screen layout and the sheet are hidden and the
            // regular dashboard returns.
            hideFullScreenAppointmentScreen()
            hideBottomSheet()
            displayRegularDashboardViews()
        }
    }

    // Follows the same pattern for a dependent. A status outside the four handled ones returns
    // before setupDetailsView. A null dependent or first name skips the status text, but the
    // details are still filled.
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
            setupDetailsView(pNextAppointment)
        } else {
            hideDependentBottomSheet()
        }
    }

    // Used for visits more than 24 hours away. It fills the collapsed content first, then the
    // expanded content.
    private fun showScheduledVisitBottomSheet(pNextAppointment: AppointmentUiModel) {
        showScheduledVisitLessThan24HoursAwayCollapsed(pNextAppointment)
        showScheduledVisitLessThan24HoursAwayExpanded(pNextAppointment)
    }

    // With no provider, the Vist_with text gets "-". With no start time, line two is set to null.
    private fun showScheduledVisitLessThan24HoursAwayCollapsed(pNextAppointment: AppointmentUiModel) {
        val appointment: MdlPatientUpcomingAppointment? = pNextAppointment.appointment.orNull()
        val provider: MdlAppointmentProvider? = appointment?.appointmentProvider?.orNull()
        var formattedStartTime: String? = appointment?.startTime?.orNull()?.let {
            DisplayUtil.formatAsLocalWeekdayMonthYearTime(it)
        }

        provider?.photoUrl?.orNull()?.let { setProviderProfilePictureCollapsed(it) }
        mAppointmentLine1.text = getStringResource(R.string.Vist_with, provider?.fullName?.orNull() ?: "-")

        mAppointmentLine2.text = formattedStartTime
    }

    // Requires the start time for the date and time rows and the appointment for the phone number;
    // the !! calls throw otherwise. It also reloads the collapsed photo a second time.
    private fun showScheduledVisitLessThan24HoursAwayExpanded(pNextAppointment: AppointmentUiModel) {
        showCommonFields(pNextAppointment)
        val appointment: MdlPatientUpcomingAppointment? = pNextAppointment.appointment.orNull()
        val provider: MdlAppointmentProvider? = appointment?.appointmentProvider?.orNull()
        var formattedStartTime: String? = appointment?.startTime?.orNull()?.let {
            DisplayUtil.formatAsLocalWeekdayMonthYearTime(it)
        }
        // Null when the name is absent, unlike the "-" used on the visit-with lines.
        mProviderName.text = provider?.fullName?.orNull()
        mProviderSpecialty.text = appointment?.appointmentProvider?.orNull()?.specialty?.orNull()
        mJoinVisitExpandedButton.visibility = View.GONE

        mAppointmentDate.text = DisplayUtil.format(appointment?.startTime?.orNull()!!,
                DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        mAppointmentTime.text = DisplayUtil.format(appointment?.startTime?.orNull()!!,
                DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        provider?.photoUrl?.orNull()?.
                let { setProviderProfilePictureCollapsed(it) }

        mAppointmentLine1Expanded.text = getStringResource(R.string.Vist_with,
                provider?.fullName?.orNull() ?: "-")
        mAppointmentLine2Expanded.text = formattedStartTime
        mConfirmAppointmentPhoneNumberWidget.setText(appointment!!.customerCallInNumber.orNull())
        mConfirmAppointmentPhoneNumberWidget.setReadOnlyState(true)
    }

    // Controls the page-wide spinner only, not progressBarExpanded or mSmallProgressbar.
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

    // Shows the no-consult title and message in place of the dashboard body.
    // displayRegularDashboardViews brings the body back but does not itself hide this group.
    fun displayNoConsultDashboardView(pMessage: BannerMessageModel) {
        mDashboardNoConsultViewGroup.visibility = View.VISIBLE
        mDashboardContainer.visibility = View.GONE
        mDashboardNoConsultTitle.text = pMessage.title
        mDashboardNoConsultMessage.text = pMessage.message
    }

    // Reverses hideRegularDashboard by showing the body, header and health details together.
    fun displayRegularDashboardViews() {
        mDashboardContainer.visibility = View.VISIBLE
        mHeaderWidgetContainer.visibility = View.VISIBLE
        mHealthDetailsContainer.visibility = View.VISIBLE
    }

    // Parses the HTML. On API 24 and later, paragraphs are separated by a single newline.
    fun formatMessageText(pMessage: String): BannerMessageModel {
        // TODO remove deprecation warning
        val result: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(pMessage, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        } else { Html.fromHtml(pMessage) }
        // The first line becomes the title, the rest (without the trailing character) the message
        val newLineIndex = result.indexOf('\n')
        // For "Title\nBody\n" the newline is at 5, so the title is "Title" and the message runs
        // from 6 to one before the last character, giving "Body". With no newline, the title is ""
        // and the message is everything except the last character.
        val newLineEndIndex = newLineIndex + 1
        val msgEndIndex = result.length - 1
        val title: String = if (newLineIndex < 0) "" else result.subSequence(0, newLineIndex).toString()
        val message: String = result.subSequence(newLineEndIndex, msgEndIndex).toString()
        return BannerMessageModel.newInstance(title, message)
    }

    // Runs only while isCancelAppointment is true and clears it first, so a repeated call does
    // nothing. It saves the collapsed sheet's two lines, photo, calendar visibility and enabled
    // state, shows the cancellation notice, and collapses the sheet. After 5000 ms it restores the
    // saved values on the sheet's handler. The expander arrow comes back as VISIBLE, not as a
    // saved value.
    fun showCanceledAppointmentMessageIfNeeded() {
        if (isCancelAppointment) {
            isCancelAppointment = false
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

    // Dependent version, sharing the same one-shot flag. After 5000 ms it restores the expanded
    // status text, the expander and the enabled state.
    fun showCanceledDependentAppointmentMessageIfNeeded() {
        if (isCancelAppointment) {
            isCancelAppointment = false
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

    // Arms the notice for the next showCanceled...IfNeeded call.
    fun setIsCancelAppointmentTrue() {
        isCancelAppointment = true
    }

    // A menu without the state item leaves both state fields unset, and the methods that read the
    // text view then throw.
    fun setupStateLocationMenu(pMenu: Menu, pState: FwfState) {
        val stateLocationMenuItem = pMenu.findItem(R.id.action__state_location);
        if (stateLocationMenuItem != null) {
            stateLocationContainer = stateLocationMenuItem.actionView.findViewById(R.id.mdl__state_location_container)
            stateLocationTextView = stateLocationMenuItem.actionView.findViewById(R.id.mdl__state_location_text_view) as TextView
            setCurrentState(pState)
        }
    }

    // Builds and shows the popup at once. It starts with a disabled header in the hint color, then
    // adds one item per FwfState labelled with stateName and set in bold when its enum name
    // matches the current text. Each item's clicks map to its state, and the merged stream emits
    // whichever state is tapped.
    fun showStatePopupMenu(): Observable<FwfState> {
        val popupClickOutputs = mutableListOf<Observable<FwfState>>()

        val popupMenu = PopupMenu(activity as Context, stateLocationTextView, Gravity.BOTTOM)
        val locationHeader = popupMenu.menu.add(R.string.find_provider_label_location)
        locationHeader.isEnabled = false
        val hintColor = RodeoUtil.resolveAttributeForResourceId(activity as Context, R.attr.fwf__hint_text_color)
        colorMenuItem(locationHeader, hintColor, true)

        FwfState.values().forEach { state ->
            val stateMenuItem = popupMenu.menu.add(state.stateName)
            colorMenuItem(stateMenuItem, R.color.fwf__near_black, state.name == stateLocationTextView.text)

            val menuItemClicks = RxMenuItem.clicks(stateMenuItem)
                    .map { state }

            popupClickOutputs.add(menuItemClicks)
        }

        popupMenu.show()

        return Observable.merge(popupClickOutputs)
    }

    // Colors the whole title with pColor, read as a color resource, and optionally makes it bold.
    // The item's title is replaced by the spanned copy.
    private fun colorMenuItem(pMenuItem: MenuItem, pColor: Int, pIsBold: Boolean = false) {
        val menuItemText = SpannableString(pMenuItem.title)
        val color = ContextCompat.getColor(activity as Context, pColor)
        menuItemText.setSpan(ForegroundColorSpan(color), 0, menuItemText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (pIsBold) {
                menuItemText.setSpan(StyleSpan(Typeface.BOLD), 0, menuItemText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            pMenuItem.title = menuItemText
        }

    // Chooses between two wait sections. The reschedule offer appears when waitInfo offers it and
    // a time slot exists; otherwise the wait estimate appears. waitInfo must be present. The phone
    // falls back from the call-in number to the patient's phone and then to "". The screen is then
    // shown over a hidden regular dashboard.
    fun showOncallFullScreenAppointmentScreen(pAppointment: MdlPatientUpcomingAppointment,
                                              pPatient: MdlPatient,
                                              pRescheduleOption: MdlRescheduleOptionGetResponse?) {
        if (pAppointment.waitInfo.get().isOfferRescheduleOption.or(false) && pRescheduleOption != null && pRescheduleOption.timeSlot.isPresent) {
            hideTimeSection()
            showScheduleInsteadViews(pRescheduleOption)
        } else {
            hideScheduleInsteadViews()
            showTimeSection()
            val expectedWaitTime = parseOnCallWaitTime(pAppointment);
            if (expectedWaitTime == WaitTime.NOT_DEFINED) {
                showNoEstimatedTimePresent()
            } else {
                showEstimatedWaitingTime(expectedWaitTime)
            }
        }

        mDashboardAppointmentPhoneNumber.text = pAppointment.customerCallInNumber
                .or(pPatient.phone.or(""))

        mDashboardAppointmentScreen.visibility = View.VISIBLE
        hideRegularDashboard()

        // The switch-to-phone section appears only for video consultations whose switchToPhone is
        // present and true.
        val switchToPhone = pAppointment.consultationType.get().isVideo &&
                pAppointment.switchToPhone.or(false)

        showSwitchToPhoneView(switchToPhone)

        // Need help on Waiting screen
        val instructions = getStringResource(R.string.mdl__oncall_confirmation__reschedule_instructions)
        val stringBuilder = SpannableStringBuilder(instructions)
        // Bold runs from the first "1" in the instructions and stops one character before the
        // first "(". The clickable part runs from "click here" to the end and emits on
        // mCancelAppointmentSubject, reaching cancelAppointmentClickObservable as false.
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), instructions.indexOf("1"), instructions.indexOf("(") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannableString = SpanStringUtil().getSpannableStringForString(stringBuilder, instructions.indexOf("click here"), instructions.length, mCancelAppointmentSubject)
        mDashboardAppointmentNeedHelpButton.setText(spannableString, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets taps reach the clickable span.
        mDashboardAppointmentNeedHelpButton.movementMethod = LinkMovementMethod.getInstance();
    }

    // The time slot is formatted into the label. An absent slot leaves the previous label text in
    // place.
    private fun showScheduleInsteadViews(pRescheduleOption: MdlRescheduleOptionGetResponse?) {
        mScheduleInsteadSection.visibility = View.VISIBLE
        mScheduleInsteadInstructions.visibility = View.VISIBLE
        pRescheduleOption?.timeSlot?.orNull()?.let { timeSlot ->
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

    // Hides both estimate variants along with the instructions and suggestions.
    private fun hideTimeSection() {
        mDashboardAppointWaitInstructions.visibility = View.GONE
        mDashboardAppointmentEstWaitTime.visibility = View.GONE
        mDashboardAppointmentEstWaitTimeNotPresent.visibility = View.GONE
        mDashboardAppointSuggestions.visibility = View.GONE
    }

    // Shows the enum's valueWithSufix text and hides the no-estimate text.
    private fun showEstimatedWaitingTime(expectedWaitTime: WaitTime) {
        mDashboardAppointmentEstWaitTime.visibility = View.VISIBLE
        mDashboardAppointmentEstWaitTimeNotPresent.visibility = View.GONE
        mDashboardAppointmentEstWaitTime.text = expectedWaitTime.valueWithSufix
    }

    private fun showNoEstimatedTimePresent() {
        mDashboardAppointmentEstWaitTime.visibility = View.GONE
        setEstimatedWaitTimeNotPresetView()
        mDashboardAppointmentEstWaitTimeNotPresent.visibility = View.VISIBLE
    }

    private fun setEstimatedWaitTimeNotPresetView() {
        // Taps on the span emit on mOnCallNotContactedPhoneNumberSubject, which
        // onCallNotContactedPhoneNumberClickObservable exposes.
        val message = getStringResource(R.string.mdl__oncall_confirmation__wait_time_not_present)

        val spanStringUtil = SpanStringUtil()

        // The phone number part of the message, up to its end, becomes a clickable span
        mDashboardAppointmentEstWaitTimeNotPresent.setText(spanStringUtil.getSpannableStringForString(message,
                message.indexOf("1–800–555–0100"),
                message.length,
                mOnCallNotContactedPhoneNumberSubject), TextView.BufferType.SPANNABLE)
        mDashboardAppointmentEstWaitTimeNotPresent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Maps the appointment's over-time message to the matching WaitTime.
     *
     * @param pAppointment the on-call appointment
     * @return the last matching WaitTime, or NOT_DEFINED when none matches
     */
    private fun parseOnCallWaitTime(pAppointment: MdlPatientUpcomingAppointment): WaitTime {
        // The over-time message, or NOT_DEFINED's own timeVerbose when it is absent, is compared
        // with each constant's timeVerbose. waitInfo must be present.
        val overTime = pAppointment.waitInfo.get().overTimeMessage
                .or(WaitTime.NOT_DEFINED.timeVerbose) as String

        var waitTime = WaitTime.NOT_DEFINED
        WaitTime.values().forEach { if (it.timeVerbose == overTime) waitTime = it }
        return waitTime
    }

    /**
     * For on-call appointments, if the appointment is of type videochat,
     * there will be a "Switch to Phone" Button.
     */
    private fun showSwitchToPhoneView(isVideoConsultation: Boolean) {
        mDashboardAppointmentSwitchToPhoneSection.visibility = if (isVideoConsultation) View.VISIBLE else View.GONE
    }

    // Shows the header again and hides all three full-screen layouts. The dashboard body comes
    // back only through displayRegularDashboardViews.
    fun hideFullScreenAppointmentScreen() {
        mHeaderWidgetContainer.visibility = View.VISIBLE
        mDashboardAppointmentScreen.visibility = View.GONE
        mDashboardAppointmentProviderReadyScreen.visibility = View.GONE
        mScheduledAppointmentScreen.visibility = View.GONE
    }

    // Strips one pair of surrounding parentheses from the first name, so "(Name)" becomes "Name"
    // and a name without both parentheses is kept as is. The phone variant hides the switch button
    // and the video variant shows it, and the title and wait instructions follow the same choice.
    fun setFullScreenAppointmentScreenValues(isPhone: Boolean, pPatient: MdlPatient) {
        val patientName = pPatient.firstName.get()!!.removeSurrounding("(", ")")
        val consultationType: String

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

    // Fills the provider fields, hides the body and the waiting screen, and shows the
    // provider-ready screen with the patient's name in its message.
    private fun showFullScreenVideoAppointmentProviderReadyScreen(pAppointment: MdlPatientUpcomingAppointment, patientName: String) {
        setFullScreenAppointmentProviderReadyScreenValues(pAppointment)
        hideRegularDashboard()
        mDashboardAppointProviderReadyMessage.text = getStringResource(R.string.your_provider_is_ready, patientName)
        mDashboardAppointmentScreen.visibility = View.GONE
        mDashboardAppointmentProviderReadyScreen.visibility = View.VISIBLE
    }

    // The phone variant hides join-now and shows the formatted call-in number, which must be
    // present.
    private fun showFullScreenPhoneAppointmentProviderReadyScreen(pAppointment: MdlPatientUpcomingAppointment) {
        setFullScreenAppointmentProviderReadyScreenValues(pAppointment)
        hideRegularDashboard()
        mDashboardAppointmentJoinNowButton.visibility = View.GONE
        mDashboardAppointProviderReadyMessage.text = getStringResource(R.string.dashboard_appointment__provider_ready__message__phone,
                FwfPhoneNumberWidget.MdlPhoneNumberFormatter.getInstance().formatPhoneNumber(pAppointment.customerCallInNumber.get()))

        mDashboardAppointmentScreen.visibility = View.GONE
        mDashboardAppointmentProviderReadyScreen.visibility = View.VISIBLE
    }

    // Counterpart of displayRegularDashboardViews; it hides the body, header and health details
    // together.
    private fun hideRegularDashboard() {
        mDashboardContainer.visibility = View.GONE
        mHeaderWidgetContainer.visibility = View.GONE
        mHealthDetailsContainer.visibility = View.GONE

    }

    // The provider and its full name must be present. The photo Optional is passed with the
    // default provider drawable id.
    private fun setFullScreenAppointmentProviderReadyScreenValues(pAppointment: MdlPatientUpcomingAppointment) {
        mDashboardAppointmentProviderName.text = pAppointment.appointmentProvider.get()!!.fullName.get()
        val photoUrl = pAppointment.appointmentProvider.get()!!.photoUrl
        FwfGuiHelper.loadProfileUrlWithDefault(photoUrl,
                mDashboardAppointmentProviderImage,
                R.drawable.mdl__default_provider_profile_picture)
    }

    // The subject emits true only from the confirming action. Declining emits nothing, and the
    // subject is never completed, so a subscriber gets at most one true per dialog.
    fun showSwitchToPhoneConfirmationDialog(): Observable<Boolean> {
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

    // Alert for a completed phone update, returned as a Single from the helper.
    fun showDashboardAppointmentPhoneNumberUpdatedDialog(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity as Activity,
                R.string.update_phone,
                R.string.phone_has_been_updated,
                false,
                R.string.fwf__ok)
    }

    // With showSecondParagraph, the primary section follows the first text after a blank line.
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

    fun hideAuthorizeBanner() {
        mPrimaryAuthorizeBanner.hide()
    }

    fun showPendingBalanceBanner() {
        mPendingBalanceBanner.show()
    }

    fun hidePendingBalanceBanner() {
        mPendingBalanceBanner.hide()
    }

    fun showCoronavirusBanner() {
        mCoronaVirusBanner.show()
    }

    fun showUpcomingMsgStrip() {
        mUpcomingMsgStrip.visibility = View.VISIBLE
    }

    fun hideUpcomingMsgStrip() {
        mUpcomingMsgStrip.visibility = View.GONE
    }

    // A new RxView.clicks Observable on each call, with the same single-listener rule as the other
    // click getters.
    fun getCloseMsgStripClick(): Observable<Any> = RxView.clicks(mCloseButtonMsgStrip)

    // Checks the button text at click time, disables the button and shows the small spinner, then
    // uses share() so several subscribers reuse one upstream subscription.
    // inviteButtonClickObservable has no share(), so each of its subscribers subscribes
    // separately.
    fun uninviteButtonClickObservable(): Observable<Any> =

            conferenceButtonClickObservable
                    .filter { mInviteParticipantButton.text == getStringResource(R.string.activity__uninvite_participant) }
                    .doOnNext { disableInviteParticipantButton() }
                    .doOnNext { showSmallProgressBar() }
                    .share()

    fun inviteButtonClickObservable(): Observable<Any> =

            conferenceButtonClickObservable
                    .filter { mInviteParticipantButton.text == getStringResource(R.string.activity__invite_a_participant) }
                    .doOnNext { disableInviteParticipantButton() }
                    .doOnNext { showSmallProgressBar() }

    // The link text follows the message and a space, and the span covers only the link. A tap
    // emits pPrimary on onAuthorizedClicked, and the link is drawn underlined, bold and in the
    // dark link color.
    fun buildMessageAuthorizationBanner(pPrimary: String) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAuthorizedClicked.onNext(pPrimary)
            }

            override fun updateDrawState(pTextPaint: TextPaint) {
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = true
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                pTextPaint.color = ContextCompat.getColor(activity, R.color.link_text_color_dark)
            }
        }

        val spannable = SpannableStringBuilder()
        spannable.append(getStringResource(R.string.primary_authorization_message, pPrimary))
        spannable.append(" ")
        val spanStart = spannable.length
        spannable.append(getStringResource(R.string.primary_authorization))
        val spanEnd = spannable.length
        spannable.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mPrimaryAuthorizeBanner.setSpannableMessage(spannable)

    }

    // Same layout but with a newline before the link. The balance is passed to the message string
    // and emitted on tap.
    fun buildMessagePendingBalanceBanner(pBalance: Double) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPayPendingBalanceClicked.onNext(pBalance)
            }

            override fun updateDrawState(pTextPaint: TextPaint) {
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = true
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                pTextPaint.color = ContextCompat.getColor(activity, R.color.link_text_color_dark)
            }
        }

        val spannable = SpannableStringBuilder()
        spannable.append(getStringResource(R.string.pending_balance_message, pBalance))
        spannable.append("\n")
        val spanStart = spannable.length
        spannable.append(getStringResource(R.string.pending_balance_clickable_link))
        val spanEnd = spannable.length
        spannable.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mPendingBalanceBanner.setSpannableMessage(spannable)

    }

    // Uses the model's message, or else two strings joined by a space and ending in ". ". It
    // appends the learn-more link in the model's text color or the orange color. A present model
    // makes the banner expandable. The width passed is the decor view's current width, which is 0
    // before the window's first layout.
    fun buildMessageCoronaVirusBanner(uiModel: CustomBannerUiModel) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onCoronaVirusLearnMoreClicked.onNext(uiModel)
            }

            override fun updateDrawState(pTextPaint: TextPaint) {
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = true
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                pTextPaint.color = uiModel.textColor
                        .or(
                                ContextCompat.getColor(
                                        activity,
                                        R.color.mdl__orange
                                )
                        )
            }
        }


        val spannable = SpannableStringBuilder()
        spannable.append(uiModel.textMessage
                .or(getStringResource(R.string.doctors_disclaimer_corona_virus_banner_text_message) + " " +
                        getStringResource(R.string.corona_virus_banner_text_message) + ". ")
        )

        val spanStart = spannable.length
        spannable.append(getStringResource(R.string.learn_more))
        val spanEnd = spannable.length
        spannable.setSpan(
                clickableSpan,
                spanStart, spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if(uiModel.isPresent()) {
            mCoronaVirusBanner.setExpandableProperty(true)
        }
        mCoronaVirusBanner.setSpannableMessage(spannable, (activity as MdlRodeoActivity).window.decorView.width.toFloat())
    }

    // Confirmation before switching to a family member. The first name, or "'-" when absent, goes
    // into the message through String.format.
    fun buildDialogSwitchAccount(pFamilyMember: MdlFamilyMember): Single<Boolean> =

            FwfGuiHelper.buildObservableConfirmationDialog(
                    activity,
                    R.string.mdl__dashboard_confirm_family_switch_title,
                    String.format((activity as MdlRodeoActivity).getString(R.string.mdl__dashboard_confirm_family_switch_message), pFamilyMember.firstName.or("'-")),
                    R.string.fwf__yes_button_text,
                    R.string.fwf__no_button_text,
                    true
            )

    // Alert shown when switching to a dependent fails.
    fun buildDialogFailedDependentSwitch(): Single<Boolean> =

            FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                    activity,
                    R.string.dialog_title_generic_raldafen,
                    R.string.hamburger_account_switch_failed
            )

    // Confirmation with an empty title before an invitation is retracted.
    fun showAlertRetractInvitationConfirmation(): Single<Boolean> =

            FwfGuiHelper.buildObservableConfirmationDialog(
                    activity,
                    "",
                    R.string.invite_participant__retract_invitation_dialog_message,
                    R.string.invite_participant__retract_invitation_dialog_yes,
                    R.string.invite_participant__retract_invitation_dialog_no,
                    false
            )

    // Alert shown when the invitation can no longer be retracted.
    fun showCallAlreadyStartedAlert(): Single<Boolean> =

            FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                    activity,
                    R.string.invite_participant__can_not_retract_invitation_title,
                    R.string.invite_participant__can_not_retract_invitation_message,
                    false,
                    android.R.string.ok
            )

    // Fills the expanded dependent sheet through id lookups. Any type other than video, including
    // an absent one, shows the phone label. The start time must be present.
    private fun setupDetailsView(appointment: MdlPatientUpcomingAppointment) {
        val provider: MdlAppointmentProvider? = appointment.appointmentProvider?.orNull()

        containerView.findViewById<TextView>(R.id.providerFullNameTextViewExpanded).text = provider?.let { providerName(it) } ?: "-"
        provider?.photoUrl?.orNull()?.let {
            picasso.load(it)
                    .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                    .into(mVisitDetailsProviderProfileImageExpanded)
        }

        containerView.findViewById<TextView>(R.id.providerSpecialtyTextViewExpanded).text = appointment.appointmentProvider.orNull()?.specialty?.orNull()
        containerView.findViewById<TextView>(R.id.appointmentConsultationTypeTextViewExpanded).setText(
                if (appointment.consultationType.orNull()?.isVideo == true)
                    R.string.consultation_type_video
                else
                    R.string.consultation_type_phone)

        containerView.findViewById<TextView>(R.id.appointmentDateTextViewExpanded).text = DisplayUtil.format(appointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        containerView.findViewById<TextView>(R.id.appointmentTimeTextViewExpanded).text = DisplayUtil.format(appointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        containerView.findViewById<TextView>(R.id.appointmentReasonForVisitTextViewExpanded).text = appointment.chiefComplaint.orNull()
    }

    // Makes two ranges of the cancel text clickable: one calls customer service, the other cancels the appointment
    private fun initCancelStringSpan() {
        // The two clickable ranges come from four integer resources, so a change to this string
        // needs matching changes to those indices.
        val cancelStringResult = getStringResource(R.string.visit_details__cancel_appointment)
        val initialAppointmentSpannableString = SpannableStringBuilder(cancelStringResult)
        val spanStringUtil: SpanStringUtil = SpanStringUtil()
        val spannableStringForString = spanStringUtil.getSpannableStringForString(initialAppointmentSpannableString,
                activity.resources.getInteger(R.integer.mdl_first_start_index_clickable_cancel_string),
                activity.resources.getInteger(R.integer.mdl_first_end_index_clickable_cancel_string),
                mCallCostumerServiceSubject)
        // The dependent sheet's copy takes the second range before the patient's span is added.
        val dependentSpannableString = SpanStringUtil().getSpannableStringForString(SpannableStringBuilder(spannableStringForString),
                activity.resources.getInteger(R.integer.mdl_second_start_index_clickable_cancel_string),
                activity.resources.getInteger(R.integer.mdl_second_end_index_clickable_cancel_string), mCancelDependentAppointmentSubject)
        val annualWellnessSpannableString = SpanStringUtil().getSpannableStringForString(spannableStringForString,
                activity.resources.getInteger(R.integer.mdl_second_start_index_clickable_cancel_string),
                activity.resources.getInteger(R.integer.mdl_second_end_index_clickable_cancel_string), mCancelAppointmentSubject)
        // The scheduled and bare cancel texts get the patient version; the dependent sheet's text
        // gets the dependent version.
        mScheduledAppointmentCancelAppointmentText.setText(annualWellnessSpannableString, TextView.BufferType.SPANNABLE)
        mScheduledAppointmentCancelAppointmentText.movementMethod = LinkMovementMethod.getInstance()
        // All three cancel texts show the same content; the dependent sheet's cancel range emits to
        // its own subject.
        mScheduledBareAppointmentCancelAppointmentText.setText(annualWellnessSpannableString, TextView.BufferType.SPANNABLE)
        mScheduledBareAppointmentCancelAppointmentText.movementMethod = LinkMovementMethod.getInstance()
        mScheduledBsdAppointmentCancelAppointmentText.setText(dependentSpannableString, TextView.BufferType.SPANNABLE)
        mScheduledBsdAppointmentCancelAppointmentText.movementMethod = LinkMovementMethod.getInstance()
    }

    //region Getters and Setters====================================================================
    fun getAddToCalendarButtonObservable(pAppointment: MdlPatientUpcomingAppointment): Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>> {
        // Add-to-calendar stream for the patient sheet's own button.
        return buildAddToCalendarButtonObservable(mAddToCalendarButton, pAppointment)
    }

    fun getDependantAddToCalendarButtonObservable(appointment: MdlPatientUpcomingAppointment): Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>> {
        // The dependent sheet's button is looked up by id when this is called.
        val addToCalendarButton = containerView!!.findViewById<TextView>(R.id.dependantAddToCalendarButton)
        return buildAddToCalendarButtonObservable(addToCalendarButton, appointment)
    }

    // Each click shows progressBarExpanded and emits the appointment with a calendar title and
    // message. The title joins the annual wellness label (or ""), the provider's name (or the
    // first_available string) and the start time. The start time and consultation type must be
    // present. Errors are logged before passing on, and the spinner is not hidden here.
    private fun buildAddToCalendarButtonObservable(pAddToCalendarButton: View,
                                                   pAppointment: MdlPatientUpcomingAppointment): Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>> {
        return RxView.clicks(pAddToCalendarButton)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext({ showProgressbar() })
                .map({
                    val visitType = if (pAppointment.isAnnualWellnessAppointmentType) getStringResource(R.string.mdl__provider_type__annuel_wellness_visit) else ""
                    val startTime = DisplayUtil.formatTimeOnly(pAppointment.startTime.get().time)
                    val doctorName = pAppointment.appointmentProvider.orNull()?.fullName?.orNull() ?: getStringResource(R.string.first_available)
                    val pPair: Pair<String, String>
                    if (pAppointment.consultationType.get().isVideo) {
                        pPair = getStringResource(R.string.mdl_prefixed_calendar_title_video,
                                visitType,
                                doctorName,
                                startTime) to getStringResource(R.string.mdl_calendar_message_video)
                    } else {
                        pPair = getStringResource(R.string.mdl_prefixed_calendar_title_phone,
                                visitType,
                                doctorName,
                                startTime) to getStringResource(R.string.mdl_calendar_message_phone)
                    }
                    pAppointment to pPair
                })
                .doOnError({ Log.e("fenix", it.message ?: it.toString()) })
    }

    // Alert with an empty-string title, shown when the calendar event already exists.
    fun showEventAlreadyCreatedAlert(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity() as Activity,
                R.string.fwf__empty_string,
                R.string.event_already_added_message,
                false,
                android.R.string.ok)
    }

    // Colors apply only when the model is present. The text color also tints the banner icon.
    fun configureCoronaVirusBannerMessage(coronavirusBannerInfo: CustomBannerUiModel) {
        if(coronavirusBannerInfo.isPresent()) {

            coronavirusBannerInfo.textColor.get()?.let {
                mCoronaVirusBanner.setTextColor(it)
                mCoronaVirusBanner.iconColor(it)
            }

            coronavirusBannerInfo.backgroundColor.get()?.let {
                mCoronaVirusBanner.setBackgroundColor(it)
            }
        }
    }

    companion object {
        private val DISPLAY_PATIENT_ALLERGY_LIST_SIZE = 3
    }

}
