/*
 * Wires an MdlDashboardView to the views of an already inflated hierarchy, and later cuts those
 * links again. The constructor looks up each view by its resource id under the given source view,
 * checks its class and stores it straight into a field of the target. unbind then sets each of
 * those same fields back to null and forgets the target. The target reference is the one piece of
 * state the two methods share; it is non-null from construction until the first unbind call. So
 * the calls must come in that order: build once after the layout exists, and unbind at most once.
 */
package com.raldafen.mdlcore.page.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleDisplayCardViewWidget;

/**
 * Implements Butter Knife's Unbinder, so callers can hold it as that interface and call unbind
 * without knowing the view class. It keeps no view references of its own; every looked-up view
 * lives in a field of the target, and those fields must be visible from this package because the
 * assignments are direct field writes.
 */
public final class MdlDashboardView_ViewBinding implements Unbinder {
  /**
   * The bound object, set by the constructor and cleared by unbind; a null value is how unbind
   * detects that the bindings were already released.
   */
  private MdlDashboardView target;

  /**
   * Requires that source already contains every id below. Each lookup is mandatory, so one missing
   * id or one view of the wrong class ends the constructor with an IllegalStateException from
   * Butter Knife's Utils, and any fields assigned before that point stay set on the target. The
   * quoted text such as field 'mScrollView' is only the label used in that error message. Lookups
   * search source and its descendants, so source must be a view that contains all these ids, not
   * one branch of the layout.
   */
  public MdlDashboardView_ViewBinding(MdlDashboardView target, View source) {
    // Kept so unbind can reach the same object later; the lookups below write through the
    // parameter, not through this field.
    this.target = target;

    // findRequiredViewAsType casts to the given class, so subclasses also pass: a layout element
    // that extends ScrollView is accepted here, while a plain FrameLayout with this id would fail
    // the check.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mWhoIsThisVisitForRecyclerView = Utils.findRequiredViewAsType(source, R.id.who_is_this_visit_for_recycler_view, "field 'mWhoIsThisVisitForRecyclerView'", RecyclerView.class);
    target.mGetStartedButton = Utils.findRequiredViewAsType(source, R.id.get_started_button, "field 'mGetStartedButton'", Button.class);
    // The id widget_container is bound to mHeaderWidgetContainer; ids and field names often differ
    // in this class, so when tracing a field to the layout, follow the R.id value rather than the
    // field name.
    target.mHeaderWidgetContainer = Utils.findRequiredViewAsType(source, R.id.widget_container, "field 'mHeaderWidgetContainer'", LinearLayout.class);
    // Two cards share the FwfSimpleDisplayCardViewWidget class but come from different ids,
    // health_records_card and medical_record_card; swapping the ids would still pass the type
    // check and silently bind each field to the other card.
    target.mHealthRecordsCard = Utils.findRequiredViewAsType(source, R.id.health_records_card, "field 'mHealthRecordsCard'", FwfSimpleDisplayCardViewWidget.class);
    target.mMedicalRecordsCard = Utils.findRequiredViewAsType(source, R.id.medical_record_card, "field 'mMedicalRecordsCard'", FwfSimpleDisplayCardViewWidget.class);
    target.mHealthRecordsCardDetailsButton = Utils.findRequiredViewAsType(source, R.id.health_card_details, "field 'mHealthRecordsCardDetailsButton'", Button.class);
    target.mHealthDetailsContainer = Utils.findRequiredViewAsType(source, R.id.health_card_container, "field 'mHealthDetailsContainer'", LinearLayout.class);
    // Weight and BMI are each bound as a pair of separate TextViews, a title and a value, with the
    // divider views below bound between them.
    target.mTitleWeight = Utils.findRequiredViewAsType(source, R.id.title_weight, "field 'mTitleWeight'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    // findRequiredView returns a plain View and makes no class check, so whatever widget the
    // layout uses for hrc_divider1 is accepted; the field must be declared as View or a supertype
    // for this assignment to compile. The same holds for mDivider2, both progress indicators and
    // mCloseButtonMsgStrip.
    target.mDivider1 = Utils.findRequiredView(source, R.id.hrc_divider1, "field 'mDivider1'");
    target.mTitleBmi = Utils.findRequiredViewAsType(source, R.id.title_bmi, "field 'mTitleBmi'", TextView.class);
    target.mBmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'mBmi'", TextView.class);
    target.mDivider2 = Utils.findRequiredView(source, R.id.hrc_divider2, "field 'mDivider2'");
    // Exactly three allergy TextViews are bound, plus mRemainingAllergies from
    // not_showed_allergies; that count is fixed by these lines, so a fourth allergy line needs a
    // new id, a new field and matching lines in both methods.
    target.mTitleAllergies = Utils.findRequiredViewAsType(source, R.id.title_allergies, "field 'mTitleAllergies'", TextView.class);
    target.mFirstAllergy = Utils.findRequiredViewAsType(source, R.id.first_allergy, "field 'mFirstAllergy'", TextView.class);
    target.mSecondAllergy = Utils.findRequiredViewAsType(source, R.id.second_allergy, "field 'mSecondAllergy'", TextView.class);
    target.mThirdAllergy = Utils.findRequiredViewAsType(source, R.id.third_allergy, "field 'mThirdAllergy'", TextView.class);
    target.mRemainingAllergies = Utils.findRequiredViewAsType(source, R.id.not_showed_allergies, "field 'mRemainingAllergies'", TextView.class);
    // The check here is Button.class although the id is medical_records_card_description, so the
    // element under that id must be a Button or a subclass such as MaterialButton; a plain
    // TextView there would fail.
    target.mMedicalRecordsCardButton = Utils.findRequiredViewAsType(source, R.id.medical_records_card_description, "field 'mMedicalRecordsCardButton'", Button.class);
    // Appointment reminder areas are checked only as ViewGroup, so any container type in the
    // layout passes. They come in two sets, plain and dependent, each with an expanded part, a
    // collapsed part and an outer container from appointmentReminder or
    // dependentAppointmentReminder.
    target.mAppointmentReminderExpanded = Utils.findRequiredViewAsType(source, R.id.appointmentReminderExpanded, "field 'mAppointmentReminderExpanded'", ViewGroup.class);
    target.mAppointmentReminderCollapsed = Utils.findRequiredViewAsType(source, R.id.appointmentReminderCollapsed, "field 'mAppointmentReminderCollapsed'", ViewGroup.class);
    target.mLayoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.appointmentReminder, "field 'mLayoutBottomSheet'", ViewGroup.class);
    target.mDependentAppointmentReminderExpanded = Utils.findRequiredViewAsType(source, R.id.dependentAppointmentReminderExpanded, "field 'mDependentAppointmentReminderExpanded'", ViewGroup.class);
    target.mDependentAppointmentReminderCollapsed = Utils.findRequiredViewAsType(source, R.id.dependentAppointmentReminderCollapsed, "field 'mDependentAppointmentReminderCollapsed'", ViewGroup.class);
    target.mLayoutDependentBottomSheet = Utils.findRequiredViewAsType(source, R.id.dependentAppointmentReminder, "field 'mLayoutDependentBottomSheet'", ViewGroup.class);
    // Four separate FwfRoundedImageView fields are bound here and below from
    // providerProfilePicture, providerProfilePictureCollapsed, providerProfilePictureExpanded and
    // visitDetailsProviderProfileImageExpanded; they are distinct view objects, so changing one
    // leaves the others as they are.
    target.mProviderProfilePicture = Utils.findRequiredViewAsType(source, R.id.providerProfilePicture, "field 'mProviderProfilePicture'", FwfRoundedImageView.class);
    target.mProviderName = Utils.findRequiredViewAsType(source, R.id.providerName, "field 'mProviderName'", TextView.class);
    // mProviderSpecialty reads from providerSpecialtyExpanded; no collapsed specialty view is
    // bound in this class.
    target.mProviderSpecialty = Utils.findRequiredViewAsType(source, R.id.providerSpecialtyExpanded, "field 'mProviderSpecialty'", TextView.class);
    // Both expander images are checked as AppCompatImageView; a plain ImageView under these ids
    // would fail, since AppCompatImageView is the subclass and not the parent.
    target.expanderCollapsedImageView = Utils.findRequiredViewAsType(source, R.id.expanderCollapsed, "field 'expanderCollapsedImageView'", AppCompatImageView.class);
    target.expanderDepCollapsedImageView = Utils.findRequiredViewAsType(source, R.id.dep_expander_collapsed, "field 'expanderDepCollapsedImageView'", AppCompatImageView.class);
    target.mProviderProfilePictureCollapsed = Utils.findRequiredViewAsType(source, R.id.providerProfilePictureCollapsed, "field 'mProviderProfilePictureCollapsed'", FwfRoundedImageView.class);
    target.mProviderProfilePictureExpanded = Utils.findRequiredViewAsType(source, R.id.providerProfilePictureExpanded, "field 'mProviderProfilePictureExpanded'", FwfRoundedImageView.class);
    target.mVisitDetailsProviderProfileImageExpanded = Utils.findRequiredViewAsType(source, R.id.visitDetailsProviderProfileImageExpanded, "field 'mVisitDetailsProviderProfileImageExpanded'", FwfRoundedImageView.class);
    target.mAppointmentLine1 = Utils.findRequiredViewAsType(source, R.id.appointmentLine1, "field 'mAppointmentLine1'", TextView.class);
    target.mAppointmentLine2 = Utils.findRequiredViewAsType(source, R.id.appointmentLine2, "field 'mAppointmentLine2'", TextView.class);
    target.mAppointmentLine1Expanded = Utils.findRequiredViewAsType(source, R.id.appointmentLine1_expanded, "field 'mAppointmentLine1Expanded'", TextView.class);
    target.mAppointmentLine2Expanded = Utils.findRequiredViewAsType(source, R.id.appointmentLine2_expanded, "field 'mAppointmentLine2Expanded'", TextView.class);
    target.mCalendarCollapsed = Utils.findRequiredViewAsType(source, R.id.calendarCollapsed, "field 'mCalendarCollapsed'", AppCompatImageView.class);
    // The join action is bound as AppCompatImageView in its collapsed form and as TextView in its
    // expanded form, so the only type the two fields share is View.
    target.mJoinVisitCollapsedButton = Utils.findRequiredViewAsType(source, R.id.joinVisitCollapsed, "field 'mJoinVisitCollapsedButton'", AppCompatImageView.class);
    target.mJoinVisitExpandedButton = Utils.findRequiredViewAsType(source, R.id.joinVisitExpanded, "field 'mJoinVisitExpandedButton'", TextView.class);
    target.mAppointmentDate = Utils.findRequiredViewAsType(source, R.id.appointmentDate, "field 'mAppointmentDate'", TextView.class);
    target.mAppointmentTime = Utils.findRequiredViewAsType(source, R.id.appointmentTime, "field 'mAppointmentTime'", TextView.class);
    target.mReasonForVisit = Utils.findRequiredViewAsType(source, R.id.reasonForVisit, "field 'mReasonForVisit'", TextView.class);
    target.mTypeOfVisit = Utils.findRequiredViewAsType(source, R.id.typeOfVisit, "field 'mTypeOfVisit'", TextView.class);
    // mIconTypeOfVisit comes from the bare_ prefixed id and is checked only as ImageView, so an
    // AppCompatImageView or any other ImageView subclass under that id also passes.
    target.mIconTypeOfVisit = Utils.findRequiredViewAsType(source, R.id.bare_appointmentConsultationType_video_iconExpanded, "field 'mIconTypeOfVisit'", ImageView.class);
    target.mDashboardContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_content, "field 'mDashboardContainer'", ViewGroup.class);
    // mDashboardNoConsultViewGroup is the view with id banner_layout; its title and message
    // TextViews come from the two dashboard_no_consult_view ids.
    target.mDashboardNoConsultViewGroup = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mDashboardNoConsultViewGroup'", ViewGroup.class);
    target.mDashboardNoConsultTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_no_consult_view_title, "field 'mDashboardNoConsultTitle'", TextView.class);
    target.mDashboardNoConsultMessage = Utils.findRequiredViewAsType(source, R.id.dashboard_no_consult_view_message, "field 'mDashboardNoConsultMessage'", TextView.class);
    // Both progress indicators are plain View fields, so the widget class under
    // progress_bar_dashboard or progressBar can change without breaking this lookup.
    target.mDashboardProgressBar = Utils.findRequiredView(source, R.id.progress_bar_dashboard, "field 'mDashboardProgressBar'");
    target.mSmallProgressbar = Utils.findRequiredView(source, R.id.progressBar, "field 'mSmallProgressbar'");
    // Fields from here to mDashboardAppointProviderReadyMessage take the appointment full screen
    // ids and the dashboard_appointment__ ids. The phone field and its save button are checked
    // against the Fwf phone number and form button widget classes, so those layout elements must
    // be those classes or subclasses of them.
    target.mDashboardAppointmentScreen = Utils.findRequiredViewAsType(source, R.id.oncall_appointment_full_screen_view, "field 'mDashboardAppointmentScreen'", ViewGroup.class);
    target.mDashboardAppointmentTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__title, "field 'mDashboardAppointmentTitle'", TextView.class);
    target.mDashboardAppointmentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__phone_number, "field 'mDashboardAppointmentPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
    target.mDashboardAppointmentChangePhoneNumberButton = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__save_phone_number, "field 'mDashboardAppointmentChangePhoneNumberButton'", FwfFormButtonWidget.class);
    target.mDashboardAppointmentSwitchToPhoneSection = Utils.findRequiredViewAsType(source, R.id.dahsboard_appointment__switch_to_phone_section, "field 'mDashboardAppointmentSwitchToPhoneSection'", ViewGroup.class);
    target.mDashboardAppointmentSwitchToPhoneButton = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__switch_to_phone, "field 'mDashboardAppointmentSwitchToPhoneButton'", TextView.class);
    target.mDashboardAppointmentNeedHelpButton = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__need_help, "field 'mDashboardAppointmentNeedHelpButton'", TextView.class);
    target.mDashboardAppointmentProviderReadyScreen = Utils.findRequiredViewAsType(source, R.id.appointment_full_screen_view__provider_ready, "field 'mDashboardAppointmentProviderReadyScreen'", ViewGroup.class);
    target.mDashboardAppointWaitInstructions = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__wait_instructions, "field 'mDashboardAppointWaitInstructions'", TextView.class);
    target.mDashboardAppointmentProviderImage = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__provider_image, "field 'mDashboardAppointmentProviderImage'", AppCompatImageView.class);
    target.mDashboardAppointmentProviderName = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__provider_name, "field 'mDashboardAppointmentProviderName'", TextView.class);
    target.mDashboardAppointmentJoinNowButton = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__join_now, "field 'mDashboardAppointmentJoinNowButton'", Button.class);
    // The estimated wait time has two separate TextViews, from
    // dashboard_appointment__est_wait_time and dashboard_appointment__est_wait_time__not_present,
    // and both are bound on every construction.
    target.mDashboardAppointmentEstWaitTime = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__est_wait_time, "field 'mDashboardAppointmentEstWaitTime'", TextView.class);
    target.mDashboardAppointmentEstWaitTimeNotPresent = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__est_wait_time__not_present, "field 'mDashboardAppointmentEstWaitTimeNotPresent'", TextView.class);
    target.mDashboardAppointProviderReadyMessage = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__provider_ready__message, "field 'mDashboardAppointProviderReadyMessage'", TextView.class);
    // The scheduled appointment block uses visit_details__ ids. Its date, time, reason and type
    // views are separate objects from the mAppointmentDate group bound above, so text written to
    // one group does not appear in the other.
    target.mScheduledAppointmentScreen = Utils.findRequiredViewAsType(source, R.id.schedule_appointment_full_screen_view, "field 'mScheduledAppointmentScreen'", ViewGroup.class);
    target.mScheduledAppointmentProviderProfilePicture = Utils.findRequiredViewAsType(source, R.id.visit_details__provider_profile_image, "field 'mScheduledAppointmentProviderProfilePicture'", FwfRoundedImageView.class);
    target.mScheduledAppointmentProviderName = Utils.findRequiredViewAsType(source, R.id.visit_details__provider_name, "field 'mScheduledAppointmentProviderName'", TextView.class);
    target.mScheduledAppointmentSpeciality = Utils.findRequiredViewAsType(source, R.id.visit_details__speciality, "field 'mScheduledAppointmentSpeciality'", TextView.class);
    target.mScheduledAppointmentDate = Utils.findRequiredViewAsType(source, R.id.visit_details__appointment_date, "field 'mScheduledAppointmentDate'", TextView.class);
    target.mScheduledAppointmentTime = Utils.findRequiredViewAsType(source, R.id.visit_details__appointment_time, "field 'mScheduledAppointmentTime'", TextView.class);
    target.mScheduledAppointmentReason = Utils.findRequiredViewAsType(source, R.id.visit_details__reason_for_visit, "field 'mScheduledAppointmentReason'", TextView.class);
    target.mScheduledAppointmentType = Utils.findRequiredViewAsType(source, R.id.visit_details__type_of_visit, "field 'mScheduledAppointmentType'", TextView.class);
    target.mIconScheduledAppointmentType = Utils.findRequiredViewAsType(source, R.id.visit_details__type_of_visit_icon, "field 'mIconScheduledAppointmentType'", ImageView.class);
    // Three cancel texts are bound in parallel, from visit_details__cancel_appointment,
    // bsd_cancelLinkExpanded and bare_cancelLinkExpanded. The same three-way split into plain,
    // bsd_ and bare_ ids repeats below for the edit icons, the phone number widgets and the save
    // buttons.
    target.mScheduledAppointmentCancelAppointmentText = Utils.findRequiredViewAsType(source, R.id.visit_details__cancel_appointment, "field 'mScheduledAppointmentCancelAppointmentText'", TextView.class);
    target.mScheduledBsdAppointmentCancelAppointmentText = Utils.findRequiredViewAsType(source, R.id.bsd_cancelLinkExpanded, "field 'mScheduledBsdAppointmentCancelAppointmentText'", TextView.class);
    target.mScheduledBareAppointmentCancelAppointmentText = Utils.findRequiredViewAsType(source, R.id.bare_cancelLinkExpanded, "field 'mScheduledBareAppointmentCancelAppointmentText'", TextView.class);
    // bsd_ ids go to fields named with Dependent, bare_ ids to fields named with Bare, and the
    // schedule_appointment__ ids to the rest. The pairing matters because each set uses the same
    // classes, so a swapped id still passes the type check.
    target.mBareScheduleAppointmentPhoneNumberChangeIcon = Utils.findRequiredViewAsType(source, R.id.bare_schedule_appointment__edit_icon, "field 'mBareScheduleAppointmentPhoneNumberChangeIcon'", AppCompatImageView.class);
    target.mScheduleAppointmentPhoneNumberChangeIcon = Utils.findRequiredViewAsType(source, R.id.schedule_appointment__edit_icon, "field 'mScheduleAppointmentPhoneNumberChangeIcon'", AppCompatImageView.class);
    target.mScheduleDependentAppointmentPhoneNumberChangeIcon = Utils.findRequiredViewAsType(source, R.id.bsd_schedule_appointment__edit_icon, "field 'mScheduleDependentAppointmentPhoneNumberChangeIcon'", AppCompatImageView.class);
    // mConfirmAppointmentPhoneNumberWidget is a fourth phone number widget, from
    // confirm_appointment_review_phone, alongside the three scheduled ones that follow.
    target.mConfirmAppointmentPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.confirm_appointment_review_phone, "field 'mConfirmAppointmentPhoneNumberWidget'", FwfMaterialPhoneNumberWidget.class);
    target.mScheduleAppointmentPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.schedule_appointment__confirm_appointment_review_phone, "field 'mScheduleAppointmentPhoneNumberWidget'", FwfMaterialPhoneNumberWidget.class);
    target.mScheduleDependentAppointmentPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.bsd_schedule_appointment__confirm_appointment_review_phone, "field 'mScheduleDependentAppointmentPhoneNumberWidget'", FwfMaterialPhoneNumberWidget.class);
    target.mScheduleAppointmentChangePhoneNumberButton = Utils.findRequiredViewAsType(source, R.id.schedule_appointment__save_phone_number, "field 'mScheduleAppointmentChangePhoneNumberButton'", FwfFormButtonWidget.class);
    target.mScheduleAppointmentChangeDependentPhoneNumberButton = Utils.findRequiredViewAsType(source, R.id.bsd_schedule_appointment__save_phone_number, "field 'mScheduleAppointmentChangeDependentPhoneNumberButton'", FwfFormButtonWidget.class);
    target.mScheduleBareAppointmentChangePhoneNumberButton = Utils.findRequiredViewAsType(source, R.id.bare_schedule_appointment__save_phone_number, "field 'mScheduleBareAppointmentChangePhoneNumberButton'", FwfFormButtonWidget.class);
    // mInviteParticipantButton is checked against MaterialButton, so a plain Button under
    // invite_participant_button would fail even though it looks alike on screen.
    target.mInviteParticipantButton = Utils.findRequiredViewAsType(source, R.id.invite_participant_button, "field 'mInviteParticipantButton'", MaterialButton.class);
    // The conference area is split into a FrameLayout container and an ImageView for its status.
    // The container check requires a FrameLayout or subclass, so a LinearLayout under this id
    // would fail, unlike the ViewGroup checks used elsewhere.
    target.mConferenceConsultationContainer = Utils.findRequiredViewAsType(source, R.id.conference_consultation_container, "field 'mConferenceConsultationContainer'", FrameLayout.class);
    target.mConferenceConsultationStatus = Utils.findRequiredViewAsType(source, R.id.conference_consultation_status, "field 'mConferenceConsultationStatus'", ImageView.class);
    target.mScheduleInsteadSection = Utils.findRequiredViewAsType(source, R.id.schedule_instead_section, "field 'mScheduleInsteadSection'", ViewGroup.class);
    target.mScheduleInsteadInstructions = Utils.findRequiredViewAsType(source, R.id.schedule_instead_instructions, "field 'mScheduleInsteadInstructions'", TextView.class);
    target.mDashboardAppointSuggestions = Utils.findRequiredViewAsType(source, R.id.dashboard_appointment__suggestions, "field 'mDashboardAppointSuggestions'", TextView.class);
    target.mTimeSlotSuggestionMessage = Utils.findRequiredViewAsType(source, R.id.time_slot_suggestion_message, "field 'mTimeSlotSuggestionMessage'", TextView.class);
    target.mWaitInsteadButton = Utils.findRequiredViewAsType(source, R.id.wait_instead_of_reschedule_button, "field 'mWaitInsteadButton'", Button.class);
    target.mRescheduleInsteadButton = Utils.findRequiredViewAsType(source, R.id.reschedule_instead_of_wait_button, "field 'mRescheduleInsteadButton'", Button.class);
    // Three banners share FwfBannerWidget and are told apart only by id: authorize_primary_banner,
    // corona_virus_banner, and missing_balance_banner, which is bound to mPendingBalanceBanner.
    target.mPrimaryAuthorizeBanner = Utils.findRequiredViewAsType(source, R.id.authorize_primary_banner, "field 'mPrimaryAuthorizeBanner'", FwfBannerWidget.class);
    target.mCoronaVirusBanner = Utils.findRequiredViewAsType(source, R.id.corona_virus_banner, "field 'mCoronaVirusBanner'", FwfBannerWidget.class);
    target.mPendingBalanceBanner = Utils.findRequiredViewAsType(source, R.id.missing_balance_banner, "field 'mPendingBalanceBanner'", FwfBannerWidget.class);
    // The upcoming message strip must be a RelativeLayout or a subclass. Its close control,
    // close_msg_strip_button, is bound as a plain View, so any view type there passes.
    target.mUpcomingMsgStrip = Utils.findRequiredViewAsType(source, R.id.dependent_upcoming_appointment_relativelayout, "field 'mUpcomingMsgStrip'", RelativeLayout.class);
    target.mCloseButtonMsgStrip = Utils.findRequiredView(source, R.id.close_msg_strip_button, "field 'mCloseButtonMsgStrip'");
    // Appointment status text comes from three TextViews, each with its own id: a primary one in
    // collapsed and expanded forms, and a dependent one.
    target.mPrimaryForDependentAppointmentStatusMsg = Utils.findRequiredViewAsType(source, R.id.primary_dependent_appointment_status_msg, "field 'mPrimaryForDependentAppointmentStatusMsg'", TextView.class);
    target.mPrimaryForDependentAppointmentStatusMsgExpanded = Utils.findRequiredViewAsType(source, R.id.primary_dependent_appointment_status_msg_expanded, "field 'mPrimaryForDependentAppointmentStatusMsgExpanded'", TextView.class);
    target.mDependentForDependentAppointmentStatusMsg = Utils.findRequiredViewAsType(source, R.id.dependent_appointment_status_msg, "field 'mDependentForDependentAppointmentStatusMsg'", TextView.class);
    // mAddToCalendarButton is checked only as TextView, so a Button or MaterialButton at
    // addToCalendarButton also passes, since Button extends TextView.
    target.mAddToCalendarButton = Utils.findRequiredViewAsType(source, R.id.addToCalendarButton, "field 'mAddToCalendarButton'", TextView.class);
    target.mWaitTimeMessage = Utils.findRequiredViewAsType(source, R.id.wait_time_message, "field 'mWaitTimeMessage'", TextView.class);
    target.mWaitTimeContainer = Utils.findRequiredViewAsType(source, R.id.waiting_time_container, "field 'mWaitTimeContainer'", LinearLayout.class);
    // Last binding. Any field added to the target needs its lookup here and its reset in unbind;
    // without the reset, unbind would leave that field pointing at the old view.
    target.mEmergencyMessage = Utils.findRequiredViewAsType(source, R.id.emergency_message, "field 'mEmergencyMessage'", TextView.class);
  }

  /**
   * Releases the bindings in one pass: it copies the target into a local, fails fast if unbind
   * already ran, clears the stored target, then sets each field assigned by the constructor back
   * to null. Afterwards the target holds no reference to those views, but the views themselves are
   * not changed, removed or detached.
   */
  @Override
  public void unbind() {
    MdlDashboardView target = this.target;
    // A second call finds null here and throws IllegalStateException with the message Bindings
    // already cleared., so each constructed binding allows at most one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above fails on every later call; the local copy lets the
    // resets below still reach the target.
    this.target = null;

    // The resets follow the constructor's order line for line, so the two lists can be compared
    // side by side to check that every bound field is also cleared.
    target.mScrollView = null;
    target.mWhoIsThisVisitForRecyclerView = null;
    target.mGetStartedButton = null;
    target.mHeaderWidgetContainer = null;
    target.mHealthRecordsCard = null;
    target.mMedicalRecordsCard = null;
    target.mHealthRecordsCardDetailsButton = null;
    target.mHealthDetailsContainer = null;
    target.mTitleWeight = null;
    target.mWeight = null;
    target.mDivider1 = null;
    target.mTitleBmi = null;
    target.mBmi = null;
    target.mDivider2 = null;
    target.mTitleAllergies = null;
    target.mFirstAllergy = null;
    target.mSecondAllergy = null;
    target.mThirdAllergy = null;
    target.mRemainingAllergies = null;
    target.mMedicalRecordsCardButton = null;
    target.mAppointmentReminderExpanded = null;
    target.mAppointmentReminderCollapsed = null;
    target.mLayoutBottomSheet = null;
    target.mDependentAppointmentReminderExpanded = null;
    target.mDependentAppointmentReminderCollapsed = null;
    target.mLayoutDependentBottomSheet = null;
    target.mProviderProfilePicture = null;
    target.mProviderName = null;
    target.mProviderSpecialty = null;
    target.expanderCollapsedImageView = null;
    target.expanderDepCollapsedImageView = null;
    target.mProviderProfilePictureCollapsed = null;
    target.mProviderProfilePictureExpanded = null;
    target.mVisitDetailsProviderProfileImageExpanded = null;
    target.mAppointmentLine1 = null;
    target.mAppointmentLine2 = null;
    target.mAppointmentLine1Expanded = null;
    target.mAppointmentLine2Expanded = null;
    target.mCalendarCollapsed = null;
    target.mJoinVisitCollapsedButton = null;
    target.mJoinVisitExpandedButton = null;
    target.mAppointmentDate = null;
    target.mAppointmentTime = null;
    target.mReasonForVisit = null;
    target.mTypeOfVisit = null;
    target.mIconTypeOfVisit = null;
    target.mDashboardContainer = null;
    target.mDashboardNoConsultViewGroup = null;
    target.mDashboardNoConsultTitle = null;
    target.mDashboardNoConsultMessage = null;
    // The plain View fields bound without a type check, such as mDashboardProgressBar, are reset
    // the same way as the typed ones.
    target.mDashboardProgressBar = null;
    target.mSmallProgressbar = null;
    target.mDashboardAppointmentScreen = null;
    target.mDashboardAppointmentTitle = null;
    target.mDashboardAppointmentPhoneNumber = null;
    target.mDashboardAppointmentChangePhoneNumberButton = null;
    target.mDashboardAppointmentSwitchToPhoneSection = null;
    target.mDashboardAppointmentSwitchToPhoneButton = null;
    target.mDashboardAppointmentNeedHelpButton = null;
    target.mDashboardAppointmentProviderReadyScreen = null;
    target.mDashboardAppointWaitInstructions = null;
    target.mDashboardAppointmentProviderImage = null;
    target.mDashboardAppointmentProviderName = null;
    target.mDashboardAppointmentJoinNowButton = null;
    target.mDashboardAppointmentEstWaitTime = null;
    target.mDashboardAppointmentEstWaitTimeNotPresent = null;
    target.mDashboardAppointProviderReadyMessage = null;
    target.mScheduledAppointmentScreen = null;
    target.mScheduledAppointmentProviderProfilePicture = null;
    target.mScheduledAppointmentProviderName = null;
    target.mScheduledAppointmentSpeciality = null;
    target.mScheduledAppointmentDate = null;
    target.mScheduledAppointmentTime = null;
    target.mScheduledAppointmentReason = null;
    target.mScheduledAppointmentType = null;
    target.mIconScheduledAppointmentType = null;
    target.mScheduledAppointmentCancelAppointmentText = null;
    target.mScheduledBsdAppointmentCancelAppointmentText = null;
    target.mScheduledBareAppointmentCancelAppointmentText = null;
    target.mBareScheduleAppointmentPhoneNumberChangeIcon = null;
    target.mScheduleAppointmentPhoneNumberChangeIcon = null;
    target.mScheduleDependentAppointmentPhoneNumberChangeIcon = null;
    target.mConfirmAppointmentPhoneNumberWidget = null;
    target.mScheduleAppointmentPhoneNumberWidget = null;
    target.mScheduleDependentAppointmentPhoneNumberWidget = null;
    target.mScheduleAppointmentChangePhoneNumberButton = null;
    target.mScheduleAppointmentChangeDependentPhoneNumberButton = null;
    target.mScheduleBareAppointmentChangePhoneNumberButton = null;
    target.mInviteParticipantButton = null;
    target.mConferenceConsultationContainer = null;
    target.mConferenceConsultationStatus = null;
    target.mScheduleInsteadSection = null;
    target.mScheduleInsteadInstructions = null;
    target.mDashboardAppointSuggestions = null;
    target.mTimeSlotSuggestionMessage = null;
    target.mWaitInsteadButton = null;
    target.mRescheduleInsteadButton = null;
    target.mPrimaryAuthorizeBanner = null;
    target.mCoronaVirusBanner = null;
    target.mPendingBalanceBanner = null;
    target.mUpcomingMsgStrip = null;
    target.mCloseButtonMsgStrip = null;
    target.mPrimaryForDependentAppointmentStatusMsg = null;
    target.mPrimaryForDependentAppointmentStatusMsgExpanded = null;
    target.mDependentForDependentAppointmentStatusMsg = null;
    target.mAddToCalendarButton = null;
    target.mWaitTimeMessage = null;
    target.mWaitTimeContainer = null;
    // Final reset. After it, every view field bound by the constructor is null, so target code
    // that reads one of them after unbind gets null instead of the old view.
    target.mEmergencyMessage = null;
  }
}
