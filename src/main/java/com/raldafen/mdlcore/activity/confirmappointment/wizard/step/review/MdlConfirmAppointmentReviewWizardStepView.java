/*
 * Shows the review step of an appointment-booking wizard and turns user input on it into a
 * submitted payload. The screen displays a provider card, the copay, an editable phone number, a
 * primary-care-physician (PCP) section, consent checkboxes and an optional survey spinner.
 * Floating-button clicks are mapped to events that carry a copy of the caller's current payload,
 * overwritten with the widgets' state and the shared mHasPcp flag. That flag is set by the PCP
 * display methods and read only at click time. initObservables must run before the two cached
 * click streams are requested, since it is what assigns them. The remaining methods give the
 * caller click streams, Single-based dialogs and snackbars for the booking results.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadPayment;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlRequestAppointmentPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlScheduleAppointmentPayload;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfConfirmationDataWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.MdlProviderAvailabilityType;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.models.model.MdlProviderAvailability;
import com.raldafen.services.error.MdlPatientAppointmentError;
import com.raldafen.services.exception.http.MdlHttpConflictException;
import com.raldafen.services.exception.model.MdlEmptyConflictAppointmentException;
import com.squareup.picasso.Picasso;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MdlConfirmAppointmentReviewWizardStepView
        extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {
    
    /**
     * Both consent checkboxes feed agreesToInformedConsent and agreesToPrivacyAgreement in the
     * payload built on each floating-button click, and each gets an error message for validation
     * code 2 in addValidationMappings.
     */
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__accept_informed_consent)
    FwfCheckBoxWidget mAcceptInformedConsentWidget;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__accept_privacy_policy)
    FwfCheckBoxWidget mAcceptPrivacyPolicyWidget;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__phone_number)
    FwfMaterialPhoneNumberWidget mPhoneNumberWidget;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__phone_number_change)
    AppCompatImageView mPhoneNumberChange;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__copay)
    FwfConfirmationDataWidget mCopayTextView;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__raldafen_not_available_question_label)
    TextView mRaldafenNotAvailableQuestionLabel;
    /**
     * Its adapter always starts with a null entry, so getData() can return null, and the payload's
     * survey answer is then null.
     */
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__raldafen_not_available_question_spinner)
    FwfMaterialSpinnerWidget<FwfSpinnerWidget.SimpleStringSpinnerOption>
            mRaldafenNotAvailableQuestionSpinner;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__picture)
    FwfRoundedImageView mPicture;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__provider_info__title)
    TextView mTitle;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__consultation_type_icon)
    AppCompatImageView mConsultationTypeIcon;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__provider_info__name)
    TextView mName;
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__provider_info__availability)
    TextView mAvailability;
    /**
     * Views from here down to mAddPcp form the PCP section; the has-PCP and has-no-PCP layouts are
     * toggled as a pair by showHasPcp and showHasNoPcp.
     */
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__pcp_question_card)
    CardView mPcpQuestionCard;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__primary_care_provider_label)
    TextView mPrimaryCareProviderLabel;
    /**
     * Container for the PCP section's loading indicator, separate from mProgressBarWidget, which
     * gates floating-button clicks.
     */
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__progress_bar_container)
    FrameLayout mProgressBarContainer;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__progress_bar)
    FwfProgressBarWidget mProgressBarWidget;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__has_pcp)
    LinearLayout mHasPcpLayout;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__provider_name)
    TextView mProviderName;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__provider_city)
    TextView mProviderCity;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__provider_phone_number)
    TextView mProviderPhoneNumber;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__remove_pcp)
    Button mRemovePcp;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__change_pcp)
    Button mChangePcp;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__has_no_pcp)
    LinearLayout mHasNoPcpLayout;
    @BindView(R2.id.mdl__view_confirm_appointment_review_update_pcp__add_pcp)
    Button mAddPcp;
    /**
     * Hidden by updateText when the promo-code result says the payment step is skipped; nothing in
     * this class shows it again.
     */
    @BindView(R2.id.mdl__wizard_step_confirm_appointment_review__cost_container)
    View mCostContainer;

    private final Picasso mPicasso;
    /**
     * Assigned in initObservables; null until then, so the getters that return or map these
     * streams depend on that call having happened first.
     */
    private Observable<Object> mFloatingActionButtonClickObservable;
    private Observable<Object> mPhoneNumberChangeObservable;
    /**
     * Starts false and is changed only by showHasPcp, showHasNoPcp and hidePcpQuestionCard; its
     * value at the moment of a click is what goes into the payload.
     */
    private boolean mHasPcp;
    
    @Inject
    public MdlConfirmAppointmentReviewWizardStepView(final MdlRodeoActivity<?> pActivity,
                                                    final Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction,
                                                    final Picasso pPicasso) {
        super(pActivity, pViewBindingAction);
        mPicasso = pPicasso;
    }
    
    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__confirm_appointment_review;
    }
    
    @Override
    protected void initObservables() {
        super.initObservables();
        // The filter is evaluated per click, so clicks pass only while mProgressBarWidget is GONE;
        // VISIBLE and INVISIBLE both drop them, and showProgressBar(false) is what re-enables
        // submission.
        mFloatingActionButtonClickObservable = mFloatingActionButton.getClickObservable().filter(o -> mProgressBarWidget.getVisibility() == View.GONE);
        mPhoneNumberChangeObservable = RxView.clicks(mPhoneNumberChange);
        // Shows the PCP loading container from the start, so it stays visible until
        // hidePcpProgressBar is called.
        showProgressBar();
    }
    
    /**
     * For each click it calls the callable to fetch the payload current at that moment, copies it
     * with toBuilder and overwrites five fields from the widgets and mHasPcp; the caller's payload
     * object is left as is. If the callable throws, RxJava's map turns that into an error that
     * terminates the stream.
     */
    Observable<MdlConfirmAppointmentReviewEvent> getFloatingActionButtonClickObservable(final Callable<MdlFindProviderWizardPayload> payloadCallable) {
        return mFloatingActionButtonClickObservable.map(o -> {
            MdlFindProviderWizardPayload payload = payloadCallable.call();
            MdlConfirmAppointmentReviewEvent event = MdlConfirmAppointmentReviewEvent.payload(payload.toBuilder()
                                                                                                      .phoneNumber(mPhoneNumberWidget.getData())
                                                                                                      .raldafenSurveyQuestionAnswer(mRaldafenNotAvailableQuestionSpinner.getData() != null ? mRaldafenNotAvailableQuestionSpinner.getData().getValue() : null)
                                                                                                      .hasPcp(mHasPcp)
                                                                                                      .agreesToInformedConsent(mAcceptInformedConsentWidget.getData())
                                                                                                      .agreesToPrivacyAgreement(mAcceptPrivacyPolicyWidget.getData())
                                                                                                      .build());
            return event;
        });
    }

    /**
     * Returns the stream cached in initObservables rather than creating a new RxView stream per
     * call, unlike the three PCP button getters below.
     */
    Observable<Object> getPhoneNumberChangeObservable() {
        return mPhoneNumberChangeObservable;
    }

    /**
     * Builds a new click stream on every call instead of caching one in a field.
     */
    Observable<Object> getAddPcpObservable() {
        return RxView.clicks(mAddPcp);
    }

    Observable<Object> getChangePcpObservable() {
        return RxView.clicks(mChangePcp);
    }

    Observable<Object> getRemovePcpObservable() {
        return RxView.clicks(mRemovePcp);
    }
    
    /**
     * Leaves read-only mode, focuses the field and puts the cursor after the existing text; with a
     * 10-character number the selection goes to index 10, so typing appends.
     */
    void setPhoneNumberWidgetEditable() {
        mPhoneNumberWidget.setReadOnlyState(false);
        mPhoneNumberWidget.requestFocus();
        final EditText editText = mPhoneNumberWidget.getEditText();
        editText.setSelection(editText.getText().length());
    }
    
    /**
     * Rebuilds the spinner adapter on each call; any previous options and selection are replaced.
     */
    void showRaldafenNotAvailableQuestionSpinner(@NonNull final List<String> pSelectionOptions,
                                               @Nullable final String pSelectedOption,
                                               @NonNull final String pLabel,
                                               @NonNull final String pHint) {
        mRaldafenNotAvailableQuestionLabel.setText(pLabel);
        mRaldafenNotAvailableQuestionSpinner.setHint(pHint);
        final List<FwfSpinnerWidget.SimpleStringSpinnerOption> fwfSpinnerOptions = new ArrayList<>();
        // The leading null entry shifts every real option one index down. Choosing it yields a
        // null answer in the payload, which the code-2 error mapping can then report as required
        // input.
        fwfSpinnerOptions.add(null);
        for (final String selectionOption : pSelectionOptions) {
            fwfSpinnerOptions.add(new FwfSpinnerWidget.SimpleStringSpinnerOptionImpl(selectionOption));
        }
        final FwfSpinnerWidget.SimpleStringOptionArrayAdapter<FwfSpinnerWidget.SimpleStringSpinnerOption>
                questionTypeSpinnerOptionArrayAdapter =
                new FwfSpinnerWidget.SimpleStringOptionArrayAdapter<>(
                        getActivity(), fwfSpinnerOptions);
        mRaldafenNotAvailableQuestionSpinner.setAdapter(questionTypeSpinnerOptionArrayAdapter);
        // Selection is requested with a newly built option holding the same string, not with one
        // of the instances in the adapter list.
        if (pSelectedOption != null) {
            mRaldafenNotAvailableQuestionSpinner.setSelection(new FwfSpinnerWidget.SimpleStringSpinnerOptionImpl(pSelectedOption));
        }
    }
    
    /**
     * Fills the provider card and phone field, hides the phone widget's data-quality indicator and
     * registers the error mappings. It then sets the copay and finally may hide the cost block, so
     * a skip-payment promo result wins over any cost just written.
     */
    void updateText(@NonNull final MdlFindProviderWizardPayload pPayload) {
        updateProviderCard(pPayload);
        mPhoneNumberWidget.setText(pPayload.getPhoneNumber());
        mPhoneNumberWidget.setDataQualityVisibility(View.GONE);
        addValidationMappings();
        final MdlFindProviderWizardPayloadPayment payment = pPayload.getPayment();
        // Without a payment object the copay text is left untouched.
        if (payment != null) {
            updateCost(payment.getCost());
        }
        MdlCheckPromoCodeCostResult checkPromoCodeCostResult = pPayload.getCheckPromoCodeCostResult();
        if (checkPromoCodeCostResult != null && checkPromoCodeCostResult.getSkipPaymentStep()) {
            mCostContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Marks the patient as having a PCP even though no PCP details are shown, so later payloads
     * report hasPcp true.
     */
    void hidePcpQuestionCard() {
        mHasPcp = true;
        mPcpQuestionCard.setVisibility(View.GONE);
    }

    /**
     * The first-available layout is used only when the availability, its type and
     * isFirstAvailable() are all present and true. A null availability or a null type falls
     * through to the future-appointment layout, which needs a selected provider availability.
     */
    private void updateProviderCard(@NonNull final MdlFindProviderWizardPayload pPayload) {
        updateConsultationTypeIcon(pPayload);
        final MdlFindProviderWizardPayloadAvailability availability = pPayload.getAvailability();
        MdlProviderAvailabilityType providerAvailabilityType = null;
        if (availability != null) {
            providerAvailabilityType = availability.getProviderAvailabilityType();
        }
        if (providerAvailabilityType != null && providerAvailabilityType.isFirstAvailable()) {
            updateProviderCardFirstAvailable(pPayload);
        }
        else {
            updateProviderCardFutureAppointment(pPayload);
        }
    }
    
    /**
     * Dereferences getSelectedProviderAvailability() without a check, so this path requires it to
     * be non-null. The photo loads through Picasso with the default avatar as placeholder, and a
     * missing URL shows that avatar directly.
     */
    private void updateProviderCardFutureAppointment(@NonNull final MdlFindProviderWizardPayload pPayload) {
        final MdlProviderAvailability providerAvailability = pPayload.getSelectedProviderAvailability();
        final String photoUrl = providerAvailability.getPhotoUrl().orNull();
        final Drawable defaultImageAvatar = FwfGuiHelper.resolveDrawableFromAttribute(getActivity(), R.attr.mdl__default_provider_profile_picture);
        if (photoUrl != null) {
            mPicasso.load(photoUrl)
                    .placeholder(defaultImageAvatar)
                    .into(mPicture);
        }
        else {
            mPicture.setImageDrawable(defaultImageAvatar);
        }
        final MdlRequestAppointmentPayload requestAppointmentPayload = pPayload.getRequestAppointmentPayload();
        final MdlScheduleAppointmentPayload scheduleAppointmentPayload = pPayload.getScheduleAppointmentPayload();
        // Availability text has a fixed priority: a request payload wins over a schedule payload,
        // and with neither the next-available string is kept.
        String availabilityText = getStringResource(R.string.confirm_appointment_review_next_available);
        if (requestAppointmentPayload != null) {
            // Combines the formatted requested date with the preferred-time label lower-cased in
            // Locale.US, so a label such as "Morning" appears as "morning" whatever the device
            // locale.
            availabilityText = getStringResource(R.string.confirm_appointment_review_requested_appointment_time_template,
                                                 DisplayUtil.formatDayOfWeekAbbreviatedMonthDate(requestAppointmentPayload.getAppointmentDate()),
                                                 getStringResource(EnumExtensionsKt.toSpinnerOption(requestAppointmentPayload.getPreferredTime()).getDisplayResourceId()).toLowerCase(Locale.US));
        }
        else if (scheduleAppointmentPayload != null) {
            availabilityText = DisplayUtil.formatDayOfWeekAbbreviatedMonthDateHourMinuteTimezone(scheduleAppointmentPayload.getAppointmentStartTime().getTime());
        }
        mAvailability.setText(availabilityText);
        mName.setText(providerAvailability.getFullName().orNull());
        mTitle.setText(ModelExtensionsKt.getSpecialtyResourceId(providerAvailability));
    }
    
    /**
     * Unlike the future-appointment layout, this one loads no photo and leaves mTitle unchanged.
     * The name line shows the provider-type label instead of a person's name.
     */
    private void updateProviderCardFirstAvailable(@NonNull final MdlFindProviderWizardPayload pPayload) {
        final Drawable defaultImageAvatar = FwfGuiHelper.resolveDrawableFromAttribute(getActivity(), R.attr.mdl__default_provider_profile_picture);
        mPicture.setImageDrawable(defaultImageAvatar);
        mAvailability.setText(R.string.confirm_appointment_review_next_available);
        mName.setText(ModelExtensionsKt.toSpinnerOption(pPayload.getProviderType()).getLabelResourceId());
    }
    
    /**
     * The icon and its accessibility content description are chosen from the same flag, so they
     * always describe the same consultation type.
     */
    private void updateConsultationTypeIcon(@NonNull final MdlFindProviderWizardPayload pPayload) {
        final boolean consultationVideo = pPayload.isConsultationVideo();
        final int contentDescriptionResourceId = consultationVideo ? R.string.confirm_appointment_review_content_description_consultation_type_video : R.string.confirm_appointment_review_content_description_consultation_type_phone;
        mConsultationTypeIcon.setContentDescription(getStringResource(contentDescriptionResourceId));
        mConsultationTypeIcon.setImageResource(consultationVideo ? R.drawable.ic_mdl__icon_video_camera : R.drawable.ic_mdl__icon_phone);
    }
    
    /**
     * The leading space and the Locale.US decimal point are fixed, so 25.5 becomes " $25.50" and
     * 3.456 becomes " $3.46" on any device locale.
     */
    private void updateCost(double pCost) {
        mCopayTextView.setText(String.format(Locale.US, " $%.2f", pCost));
    }
    
    /**
     * Maps the same validation code, 2, to a different message on each of the three widgets; this
     * runs every time updateText is called.
     */
    private void addValidationMappings() {
        mAcceptInformedConsentWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(
                        R.string.confirm_appointment_review_error_informed_consent));
        mAcceptPrivacyPolicyWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(
                        R.string.confirm_appointment_review_error_privacy_policy));
        mRaldafenNotAvailableQuestionSpinner.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(
                        R.string.find_provider_validation_message_input_required));
    }

    /**
     * Each of these dialog methods returns a Single that emits the dialog's Boolean result;
     * nothing is shown until the caller subscribes.
     */
    Single<Boolean> showAlertSpeakNowPhoneAppointment() {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.find_provider_first_available_phone_confirmation_title,
                R.string.find_provider_first_available_phone_confirmation_message,
                R.string.rodeo__home);
    }

    Single<Boolean> showAlertScheduledAppointment() {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.find_provider_schedule_appointment_confirmation_title,
                R.string.find_provider_schedule_appointment_confirmation_message);
    }

    /**
     * Same helper as the confirmation dialogs but with the extra false argument and an OK button;
     * showConflictErrorDialog differs only in its message.
     */
    Single<Boolean> showProviderAlreadyTakenErrorDialog() {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.mdl__dialog_title,
                R.string.find_provider_schedule_appointment_error_provider_already_taken,
                false,
                R.string.OK);
    }

    Single<Boolean> showConflictErrorDialog() {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.mdl__dialog_title,
                R.string.find_provider_schedule_appointment_error_conflict,
                false,
                R.string.OK);
    }

    Single<Boolean> showAlertScheduledAppointmentWithAttachments() {
        return
                FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                        R.string.find_provider_schedule_appointment_confirmation_title,
                        R.string.find_provider_schedule_appointment_uploading_attachments);
    }

    /**
     * Appends three pieces in order: part 1 formatted with the date, then the provider name padded
     * by one space on each side, then part 2. The span covers only the padded name; if part 1
     * renders to 30 characters and the name is 7 long, the span runs from 30 to 39.
     * SPAN_EXCLUSIVE_EXCLUSIVE stops part 2, appended at the end, from being absorbed into the
     * link.
     */
    private SpannableStringBuilder createClickable24HoursErrorText(String pDate,
                                                                   String pProviderName,
                                                                   Action pAction) {
        /* Builds the string with a Clickable link */
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Any exception from the action is logged at debug level and swallowed, so a
                // failing action cannot crash the click handler.
                try {
                    pAction.run();
                } catch (Exception e) {
                    LogUtil.d(this, e.getMessage(), e);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link without an underline in the x11__CornflowerBlue color resource,
                // keeping the other span defaults from super.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(MdlConfirmAppointmentReviewWizardStepView.this.getActivity(), R.color.x11__CornflowerBlue));
            }
        };

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String errorFirstPart = String.format(
                getStringResource(R.string.find_provider_schedule_appointment_error_conflict_24_hours_Part1), pDate) ;

        spannableStringBuilder.append(errorFirstPart);

        int clickableSpanStartPosition = spannableStringBuilder.length();
        spannableStringBuilder.append(" " + pProviderName + " ");
        spannableStringBuilder.setSpan(clickableSpan, clickableSpanStartPosition,
                spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String errorSecondPart = getStringResource(
                R.string.find_provider_schedule_appointment_error_conflict_24_hours_Part2);

        spannableStringBuilder.append(errorSecondPart);

        return spannableStringBuilder;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the container keeps its layout space after loading ends.
     */
    void hidePcpProgressBar() {
        mProgressBarContainer.setVisibility(View.INVISIBLE);
    }

    private void showProgressBar() {
        mProgressBarContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Missing city or phone values are shown as empty strings rather than leaving the previous
     * text in place.
     */
    private void showHasPcp(@NonNull MdlPatientPrimaryCarePhysician pPrimaryCarePhysician) {
        mHasPcp = true;
        mHasPcpLayout.setVisibility(View.VISIBLE);
        mHasNoPcpLayout.setVisibility(View.GONE);
        mProviderName.setText(pPrimaryCarePhysician.fullName());
        mProviderCity.setText(pPrimaryCarePhysician.getCity().or(""));
        mProviderPhoneNumber.setText(pPrimaryCarePhysician.getPhone().or(""));
    }

    void showHasNoPcp() {
        mHasPcp = false;
        mHasPcpLayout.setVisibility(View.GONE);
        mHasNoPcpLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null PCP selects the no-PCP layout and clears mHasPcp, so the next submitted payload
     * reports hasPcp false.
     */
    void updatePcp(@Nullable MdlPatientPrimaryCarePhysician pPatientPcp) {
        if (pPatientPcp != null) {
            showHasPcp(pPatientPcp);
        } else {
            showHasNoPcp();
        }
    }

    Single<Boolean> askForConfirmation() {
        return FwfGuiHelper.buildObservableConfirmationDialog(
                getActivity(),
                R.string.delete_action,
                R.string.primary_care_physician_confirm_delete_action
        );
    }

    @Override
    protected Object getStepForm() {
        return null;
    }

    /**
     * Drives mProgressBarWidget, not the PCP container; false sets GONE, which is the only state
     * in which the floating-button click filter lets clicks through.
     */
    void showProgressBar(final boolean pShowProgressBar) {
        mProgressBarWidget.setVisibility(pShowProgressBar ? View.VISIBLE : View.GONE);
    }

    /**
     * The clickable text is built as soon as this is called, before the returned Completable is
     * subscribed.
     */
    Completable showConflict24HoursErrorSnackbar(String pDate, String pProviderName, Action action) {
        SpannableStringBuilder spannable = createClickable24HoursErrorText(pDate, pProviderName, action);
        return FwfGuiHelper.buildObservableSnackbar(mFloatingActionButton,
                spannable);
    }

    void showPendingAppointmentErrorSnackbar() {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.find_provider_schedule_appointment_error_pending_appointment);
    }

    void showAppointmentAlreadyInProgressErrorSnackbar() {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.mdl__appointment_already_in_progress);
    }

    void showCreditCardErrorSnackbar() {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.find_provider_schedule_appointment_error_credit_card);
    }
    
    /**
     * If the message parses into appointment errors, a generic payment message is shown; otherwise
     * the raw server message is shown as is.
     */
    void showPaymentErrorSnackbar(@NonNull final String pPaymentMessage) {
        boolean error = MdlPatientAppointmentError.withErrorMessage(pPaymentMessage).getErrors().isPresent();
        if (error) {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.find_provider_schedule_appointment_error_payment);
        }
        else {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, pPaymentMessage);
        }
    }

    void showCreditCardGatewayTimeoutErrorSnackbar() {
        FwfGuiHelper.showSnackbar(mFloatingActionButton,
                R.string.mdl__credit_card_five_minutes_error);
    }

    void showOnGoingAppointmentErrorSnackbar() {
        FwfGuiHelper.showSnackbar(mFloatingActionButton,
                R.string.mdl__on_going_appointment_error);
    }

    void showErrorSnackbar(String error) {
        FwfGuiHelper.showSnackbar(mFloatingActionButton,
                error);
    }
    
    /**
     * Conflict exceptions of either type get the unable-to-schedule message and a crash report
     * through the base class; all other throwables go to the base handler unchanged.
     */
    @Override
    public void showErrorSnackbar(@NonNull final Throwable pThrowable) {
        if (pThrowable instanceof MdlHttpConflictException ||
                pThrowable instanceof MdlEmptyConflictAppointmentException) {
            super.showErrorSnackbarAndReportCrash(mFloatingActionButton, pThrowable, R.string.mdl__unable_schedule_appointment);
        }
        else {
            super.showErrorSnackbar(pThrowable);
        }
    }

}
