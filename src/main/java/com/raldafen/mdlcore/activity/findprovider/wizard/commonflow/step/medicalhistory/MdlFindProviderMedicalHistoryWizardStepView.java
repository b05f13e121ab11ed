/*
 * Drives the medical-history step of the find-provider wizard, where the user answers yes/no
 * history questions, enters height, weight and vitals, and, depending on the patient, fills in
 * female-only or pediatric questions. setupFormWithResponse hides and unregisters the sections
 * that do not apply, and the Action from updateMedicalHistoryCategories pre-fills the widgets from
 * saved data. After that, mIsPreFill turns off and the height checks start to report problems. The
 * public observables stream clicks, height and weight edits, and form snapshots. A floating-button
 * press becomes a payload that has passed the inches and temperature checks. The card-click
 * observables share mRestoreOriginalValueAction, which undoes the last clicked answer when a
 * refresh or an error follows.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadBloodPressure;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistory;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistoryBuilder;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfToolTipWindow;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPostingScrollView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.fwf.FwfGender;
import com.raldafen.models.model.MdlMedicalHistory;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientLifestyleCondition;
import com.raldafen.models.model.MdlPatientLifestyleMeasurement;
import com.raldafen.models.model.MdlPatientVitals;
import com.raldafen.models.model.MdlPediatricProfile;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MdlFindProviderMedicalHistoryWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

  /**
   * Each diet option keeps a label resource and no value; answerPediatricQuestions selects these
   * exact instances, and getPediatricProfile reads the answer back by comparing label resource
   * ids, so the ids here and there must match.
   */
  private static final FwfSpinnerWidget.ResourceSpinnerOptionImpl<Void> BOTTLE_FED = new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(R.string
      .mdl__diet_bottle, null);
  private static final FwfSpinnerWidget.ResourceSpinnerOptionImpl<Void> BREAST_FED = new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(R.string
      .mdl__diet_breast, null);
  private static final FwfSpinnerWidget.ResourceSpinnerOptionImpl<Void> FULL_DIET = new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(R.string
      .mdl__diet_full, null);

  /**
   * Starts true and is overwritten in setupFormWithResponse; answerPediatricQuestions and
   * getPediatricProfile use it to decide whether the birth-complication answer is read or written.
   */
  private boolean mIsBaby = true;
  /**
   * Emits the BMI shown on screen as an int for each tap on the info icon, or 0 when the text does
   * not parse.
   */
  Observable<Integer> mBmiInformationIconObservable;
  private Observable<Boolean> mHeightQualityObservable;
  private Observable<MdlFindProviderWizardPayloadMedicalHistory> mFormSubmitObservable;
  /**
   * Holds a reset for the question card most recently clicked; it is replaced on every click
   * emission and run before a refresh and after an error.
   */
  private Action mRestoreOriginalValueAction;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_scrollview)
  RodeoPostingScrollView mScrollView;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_bmi_field)
  TextView bmiField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_medications_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mMedicationsQuestionWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_allergies_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mAllergiesQuestionWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_procedures_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mProceduresQuestionWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_surgery_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mPreexistingQuestionWidget;


  @BindView(R.id.findprovider_wizard_step_medicalhistory_pregnant_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mPregnantQuestionWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_breastfeeding_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mBreastFeedingQuestionWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_menstrual_cycle_label)
  TextView mMenstrualCycleLabel;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_menstrual_cycle_date_picker)
  FwfDateWidget mMenstrualCycleDatePicker;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_pediatric_section_title)
  TextView mPediatricSectionTitle;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_diet_fwf_spinner_widget)
  FwfSpinnerWidget<FwfSpinnerWidget.ResourceSpinnerOption<Void>> mDietWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_siblings_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mSiblingsWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_smoking_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mSmokingExposureWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_childcare_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mChildcareWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_immunization_questioncardview_widget)
  FwfQuestionCardViewWidget mImmunizationWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_complications_fwf_questioncardview_widget)
  FwfQuestionCardViewWidget mBirthComplicationsWidget;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_weight_field)
  FwfEditTextWidget mWeight;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_height_feet_field)
  FwfMaterialEditTextWidget mHeightFeetField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_height_inches_field)
  FwfMaterialEditTextWidget mHeightInchesField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_height_error_message)
  TextView mHeightErrorMessage;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_bmi_information)
  ImageView mBmiInfoIcon;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_blood_pressure_systolic_field)
  FwfEditTextWidget mBloodPressureSystolicField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_blood_pressure_diastolic_field)
  FwfEditTextWidget mBloodPressureDiastolicField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_blood_glucose_field)
  FwfEditTextWidget mBloodGlucoseField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_pulse_field)
  FwfEditTextWidget mPulseField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_temperature_field)
  FwfEditTextWidget mTemperatureField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_pulse_oximetry_field)
  FwfEditTextWidget mPulseOximetryField;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_progess_bar)
  FwfProgressBarWidget mProgressBar;

  @BindView(R.id.findprovider_wizard_step_medicalhistory_vitals_card_view)
  CardView mVitalSection;

  /**
   * Boxed Booleans keep three states: null means the saved history had no answer, so the matching
   * card is left untouched during pre-fill.
   */
  private FwfGender mPatientGender;
  private Boolean mHadSurgeries;
  private Boolean mHasAllergies;
  private Boolean mHasPreexistingConditions;
  private Boolean mIsTakingMedication;
  /**
   * Unboxed in getStepForm, so setupFormWithResponse must run before any form is built.
   */
  private Boolean mIsPediatric;
  /**
   * True until the pre-fill Action finishes; while true, handleQualityScenarios always reports the
   * height as acceptable, so values set by code raise no error.
   */
  private Boolean mIsPreFill = true;
  /**
   * These two flags become true the first time each height field loses focus and never reset;
   * handleQualityScenarios uses them to hold back errors for a field the user has not left yet.
   */
  private Boolean mHasFeetBeenFocusedOff = false;
  private Boolean mHasInchesBeenFocusedOff = false;
  /**
   * Set by preFillWeightHeightQuestions when saved data left both weight and inches empty, which
   * turns on the softer first-entry rules in handleQualityScenarios.
   */
  private Boolean mIsPreFilledWithNoValue = false;

  /**
   * Builds a new {@link FwfRodeoWizardStepView} for a wizard step view.
   */
  @Inject
  public MdlFindProviderMedicalHistoryWizardStepView(MdlRodeoActivity<?> activity, Consumer<RodeoView<MdlRodeoActivity<?>>>
      doOnDestroy) {
    super(activity, doOnDestroy);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.wizard_step__find_provider_medical_history;
  }

  @Override
  protected void onPostBindViews() {
    super.onPostBindViews();
    // Registers error messages and rules once per bind; calling it again would add the same
    // mappings a second time.
    addValidationMappings();
  }


  @SuppressWarnings("ResultOfMethodCallIgnored")
  @SuppressLint("CheckResult")
  @Override
  protected void initObservables() {
    super.initObservables();
    // Each FAB click builds a fresh form snapshot and forwards it only if inches is at most 11 and
    // the temperature matches the pattern; the progress bar shows only for forms that pass both
    // filters.
    mFormSubmitObservable = mFloatingActionButton.getClickObservable()
        .map((Object o) -> this.getStepForm())
        .filter((MdlFindProviderWizardPayloadMedicalHistory history) -> checkHeightInchesToPreventBypassingForSlowCheck(history.getMeasurements()
            .getHeightInchesInt()))
        .filter((MdlFindProviderWizardPayloadMedicalHistory history) -> checkTemperatureToPreventBypassingForSlowCheck(history.getTemperature()))
        .doOnNext((MdlFindProviderWizardPayloadMedicalHistory b) -> showProgressBar());

    // Merges quality events from both height fields with focus-loss events; whatever each source
    // emits is dropped, and handleQualityScenarios recomputes the answer from current widget state
    // and the focus flags.
    mHeightQualityObservable = mHeightFeetField
        .getDataQualityObservable()
        .map((FwfEvent e) -> (Boolean) e.getPayload().or(false))
        .mergeWith(mHeightInchesField.getDataQualityObservable().map((FwfEvent e) -> (Boolean) e.getPayload().or(false)))
        .mergeWith(mHeightFeetField.getFocusObservable().filter((Boolean value) -> !value).doOnNext((Boolean value) -> mHasFeetBeenFocusedOff = true)
        .doOnNext((Boolean value) -> mHeightInchesField.requestValidation()))
        .mergeWith(mHeightInchesField.getFocusObservable().filter((Boolean value) -> !value).doOnNext((Boolean value) -> mHasInchesBeenFocusedOff =
            true).doOnNext((Boolean value) -> mHeightFeetField.requestValidation()))
        .map((Boolean hideHeightAndBmi) -> handleQualityScenarios());

    mBmiInformationIconObservable = RxView.clicks(mBmiInfoIcon)
        .map((Object o) -> getBmiFiledValue());

  }

  private boolean checkTemperatureToPreventBypassingForSlowCheck(String temperature) {
    // Passing null here would throw from the matcher, so the temperature field data must be a
    // string by the time a submit is filtered.
    return FwfPatterns.TEMPERATURE_FORMAT.matcher(temperature).matches();
  }

  /**
   * Parses the BMI text view as a whole number; empty or non-integer text falls into the catch and
   * gives 0.
   */
  private int getBmiFiledValue() {
    try {
      return Integer.parseInt(bmiField.getText().toString());

      //it will throw exception if the value is empty string
    } catch (Exception exc) {
      return 0;
    }
  }

  /**
   * Returns true when the height error should stay hidden. Example with nothing pre-filled: the
   * user types 5 in feet and feet still has focus, inches empty. Both are not valid, so the first
   * check fails; feet is valid and not yet focused off, so the result is true. After feet loses
   * focus, the first helper is false, but feet is valid, focused off, and inches never focused
   * off, so the second helper still returns true until inches is also left.
   */
  private boolean handleQualityScenarios() {
    if (mIsPreFill) {
      return true;
    }

    // Despite the name, this is true when both fields are valid, which hides the error.
    if (commonScenarioOneOfThemIsWrong()) {
      return true;
    }

    if (mIsPreFilledWithNoValue) {
      if (handleSetingFirstValueWithoutMakingItAsError()) {
        return true;
      } else {
        return handleWhen1FiledIsSetButTheSecondHasNotBeenSetOnce();
      }
    }

    // Reached when a field is invalid and saved data had a weight or inches value, so the error is
    // shown immediately.
    return false;
  }

  private boolean commonScenarioOneOfThemIsWrong() {
    return mHeightFeetField.isValid() && mHeightInchesField.isValid();
  }

  /**
   * True while a valid field has not been left yet, so typing the first value does not flag the
   * other, still empty field.
   */
  private boolean handleSetingFirstValueWithoutMakingItAsError() {
    return (mHeightFeetField.isValid() && !mHasFeetBeenFocusedOff) || (mHeightInchesField.isValid() && !mHasInchesBeenFocusedOff);
  }

  /**
   * True when exactly one field has been left while valid and the other has never lost focus.
   */
  private boolean handleWhen1FiledIsSetButTheSecondHasNotBeenSetOnce() {
    return (mHeightFeetField.isValid() && mHasFeetBeenFocusedOff && !mHasInchesBeenFocusedOff) ||
        (mHeightInchesField.isValid() && mHasInchesBeenFocusedOff && !mHasFeetBeenFocusedOff);
  }

  private void addValidationMappings() {
    mFloatingActionButton.setImageResource(R.drawable.fwf__fab_next_arrow_white);

    // MEDICATIONS
    mMedicationsQuestionWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
        .fwf__input_is_required));

    // ALLERGIES
    mAllergiesQuestionWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
        .fwf__input_is_required));

    // PREEXISTING CONDITIONS
    mPreexistingQuestionWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
        .fwf__input_is_required));

    // PROCEDURES
    mProceduresQuestionWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));

    // PREGNANT
    mPregnantQuestionWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));

    // BREASTFEEDING
    mBreastFeedingQuestionWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
        .fwf__input_is_required));

    FwfValidationRuleHelper.listRequiredIfCheckedRule(mMedicationsQuestionWidget);
    FwfValidationRuleHelper.listRequiredIfCheckedRule(mAllergiesQuestionWidget);
    FwfValidationRuleHelper.listRequiredIfCheckedRule(mPreexistingQuestionWidget);
    FwfValidationRuleHelper.listRequiredIfCheckedRule(mProceduresQuestionWidget);

    // WEIGHT
    mWeight.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
        .fwf__weight_field_is_required));

    // Codes 2 and 22 each get their own weight message; the minimum of 1 set next makes 0 fail the
    // weight field.
    mWeight.addErrorMapping(22, FwfErrorInfo.withMessageResource(R.string
        .fwf__weight_field_number_higher_than_zero));

    FwfValidationRuleHelper.higherThanOrEqualTo(mWeight, 1);

    //HEIGHT FEET
    mHeightFeetField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_string));

    mHeightInchesField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_string));

    mHeightInchesField.addErrorMapping(20, FwfErrorInfo.withMessageResource(R.string.fwf__empty_string));

    // This limit must stay equal to the one in checkHeightInchesToPreventBypassingForSlowCheck, or
    // the submit filter and the widget would disagree.
    FwfValidationRuleHelper.lessThanOrEqualTo(mHeightInchesField, 11);

    // Pediatric - DIET
    mDietWidget.setAdapter(new FwfSpinnerWidget.ResourceOptionArrayAdapter<>(getActivity(), buildDietAnswerOptionList()));
    mDietWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));

    // Pediatric - BIRTH COMPLICATIONS
    mBirthComplicationsWidget.getAnswerReasonEditText()
        .addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
            .fwf__birth_complications_text_field_is_required));


    mImmunizationWidget.getAnswerReasonEditText()
        .addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string
            .fwf__immunization_text_field_is_required));

    // The regex rule and the error mapping both use code 10, so changing one without the other
    // leaves the failure with no message.
    FwfValidationRuleHelper.regexRule(mTemperatureField, FwfPatterns.TEMPERATURE_FORMAT,
        10);

    mTemperatureField.addErrorMapping(10,
        FwfErrorInfo.withMessageResource(R.string.fwf__temperature_is_in_invalid_format));
  }

  private List<FwfSpinnerWidget.ResourceSpinnerOption<Void>> buildDietAnswerOptionList() {
    List<FwfSpinnerWidget.ResourceSpinnerOption<Void>> listOfOptions = Lists.newArrayList();

    // The leading null entry is the blank choice; while it is selected, getPediatricProfile sends
    // null for both feeding flags and an empty diet string.
    listOfOptions.add(null);
    listOfOptions.add(BOTTLE_FED);
    listOfOptions.add(BREAST_FED);
    listOfOptions.add(FULL_DIET);

    return listOfOptions;
  }

  @Override
  protected MdlFindProviderWizardPayloadMedicalHistory getStepForm() {
    // Female-only answers go out as null unless the gender is known and not male, so hidden cards
    // cannot leak stale answers; the pediatric profile is built only for pediatric patients.
    MdlFindProviderWizardPayloadMedicalHistoryBuilder builder = MdlFindProviderWizardPayloadMedicalHistory.builder()
        .medicationUpToDate(mMedicationsQuestionWidget.getData())
        .allergyUpToDate(mAllergiesQuestionWidget.getData())
        .preexistingConditionUpToDate(mPreexistingQuestionWidget.getData())
        .surgeryUpToDate(mProceduresQuestionWidget.getData())
        .currentlyPregnant(mPatientGender != null && !mPatientGender.isMale() && mPregnantQuestionWidget.getData() != null ? mPregnantQuestionWidget
            .getData() : null)
        .currentlyBreastfeeding(mPatientGender != null && !mPatientGender.isMale() && mBreastFeedingQuestionWidget.getData() != null ?
            mBreastFeedingQuestionWidget.getData() : null)
        .measurements(getMeasurementForm())
        .lastMenstrualCycle(mPatientGender != null && !mPatientGender.isMale() && mMenstrualCycleDatePicker.getData() != null ?
            mMenstrualCycleDatePicker.getData().getTime() : null)
        .pediatricProfile(mIsPediatric ? getPediatricProfile() : null)
        .bloodPressure(MdlFindProviderWizardPayloadBloodPressure.builder().systolic(mBloodPressureSystolicField.getData()).diastolic(mBloodPressureDiastolicField
            .getData()).build())
        .pulse(mPulseField.getData())
        .temperature(mTemperatureField.getData())
        .pulseOximetry(mPulseOximetryField.getData())
        .bloodGlucose(mBloodGlucoseField.getData());
    return builder.build();
  }

  /**
   * Turns each field's text into an int, using 0 for empty text or any parse failure. Example:
   * weight 150, feet 5, inches empty gives 150, 5, 0.
   */
  private MdlPatientLifestyleMeasurement getMeasurementForm() {
    int weight;
    int heightFeet;
    // Starts at 0 because the inches catch block assigns nothing and relies on this value.
    int heightInches = 0;
    try {
      weight = mWeight.getText().isEmpty() ? 0 : Integer.parseInt(mWeight.getText());
    } catch (RuntimeException e) {
      weight = 0;
    }
    try {
      heightFeet = mHeightFeetField.getText().isEmpty() ? 0 : Integer.parseInt(mHeightFeetField.getText());
    } catch (RuntimeException e) {
      heightFeet = 0;
    }
    try {
      heightInches = mHeightInchesField.getText().isEmpty() ? 0 : Integer.parseInt(mHeightInchesField.getText());
    } catch (RuntimeException e) {
      // keep zero when the input is not a number
    }
    return MdlPatientLifestyleMeasurement.builder()
        .weight(weight)
        .heightFeet(heightFeet)
        .heightInches(heightInches)
        .build();
  }

  /**
   * The four card observables below emit true on each card click or checked answer. Every emission
   * stores a reset for that card, so only the last clicked card is restored later.
   */
  Observable<Boolean> getMedicationsClickObservable() {
    return mMedicationsQuestionWidget.getCardViewClickObservable()
        .compose(clickTransformer(mMedicationsQuestionWidget, mIsTakingMedication))
        .doOnNext((Boolean b) -> mRestoreOriginalValueAction =
            () -> mMedicationsQuestionWidget.resetAnswer()
        );
  }

  Observable<Boolean> getAllergiesClickObservable() {
    return mAllergiesQuestionWidget.getCardViewClickObservable()
        .compose(clickTransformer(mAllergiesQuestionWidget, mHasAllergies))
        .doOnNext((Boolean b) -> mRestoreOriginalValueAction =
            () -> mAllergiesQuestionWidget.resetAnswer()
        );
  }

  Observable<Boolean> getPreexistingConditionsClickObservable() {
    return mPreexistingQuestionWidget.getCardViewClickObservable()
        .compose(clickTransformer(mPreexistingQuestionWidget, mHasPreexistingConditions))
        .doOnNext((Boolean b) -> mRestoreOriginalValueAction =
            () -> mPreexistingQuestionWidget.resetAnswer()
        );
  }

  Observable<Boolean> getProceduresClickObservable() {
    return mProceduresQuestionWidget.getCardViewClickObservable()
        .compose(clickTransformer(mProceduresQuestionWidget, mHadSurgeries))
        .doOnNext((Boolean b) -> mRestoreOriginalValueAction =
            () -> mProceduresQuestionWidget.resetAnswer()
        );
  }

  /**
   * Card clicks always map to true. Widget events pass on only when the payload is a present true.
   * When isEdit is true, the first true answer is skipped. isEdit is captured when the getter is
   * called, so the field must already hold the saved answer by then; later changes to it are not
   * seen.
   */
  private ObservableTransformer<Object, Boolean> clickTransformer(FwfQuestionCardViewWidget widget, Boolean isEdit) {
    return (observable) -> observable.map((Object o) -> true)
        .mergeWith(widget.getEventObservable()
            .map(FwfEvent::getPayload)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .filter((Boolean b) -> b)
            .skip(isEdit != null && isEdit ? 1 : 0));
  }

  Observable<MdlFindProviderWizardPayloadMedicalHistory> getFormSubmitObservable() {
    return mFormSubmitObservable;
  }

  Observable<Boolean> getHeightQualityObservable() {
    return mHeightQualityObservable;
  }

  /**
   * Must run after views are bound: it records gender and age group and hides the sections that do
   * not apply before any pre-fill or form building.
   */
  void setupFormWithResponse(MdlPatient patient) {
    mPatientGender = patient.getGender().orNull();
    mIsPediatric = patient.isPediatric();
    mIsBaby = patient.isBaby();

    // Male and pediatric patients both lose the female questions; only adult males also lose the
    // separator under the procedures card, since that card is then last in its group.
    if ((mPatientGender != null && mPatientGender.isMale()) || patient.isPediatric()) {
      hideFemaleFields();
      if (!patient.isPediatric()) {
        mProceduresQuestionWidget.hideBottomSeparator();
      }
    }

    // Pediatric patients who are not babies lose the diet and birth questions; adults lose the
    // whole pediatric section, which includes the baby fields.
    if (patient.isPediatric()) {
      if (!mIsBaby) {
        hideBabyFields();
      }
    } else {
      hidePediatricFields();
    }
  }

  private void hideFemaleFields() {
    // Pregnant
    mPregnantQuestionWidget.setVisibility(View.GONE);
    // Breastfeeding
    mBreastFeedingQuestionWidget.setVisibility(View.GONE);
    // Menstrual date picker
    mMenstrualCycleLabel.setVisibility(View.GONE);
    mMenstrualCycleDatePicker.setVisibility(View.GONE);

    // Unregistering takes the hidden widgets out of the FAB's form manager so their empty state no
    // longer counts against the form.
    mFloatingActionButton.getFormManager().unregister(mPregnantQuestionWidget);
    mFloatingActionButton.getFormManager().unregister(mBreastFeedingQuestionWidget);
  }

  private void hidePediatricFields() {
    hideBabyFields();

    // Siblings
    mSiblingsWidget.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mSiblingsWidget);

    // Smoking exposure
    mSmokingExposureWidget.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mSmokingExposureWidget);

    // mChildcareWidget
    mChildcareWidget.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mChildcareWidget);

    // Immunization
    mImmunizationWidget.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mImmunizationWidget);

    // Title
    mPediatricSectionTitle.setVisibility(View.GONE);
  }

  /**
   * Hiding alone would leave the birth-complication reason field registered for validation, so it
   * is unregistered as well.
   */
  private void hideBabyFields() {
    // Diet
    mDietWidget.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mDietWidget);

    // Birth complications
    mBirthComplicationsWidget.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mBirthComplicationsWidget);
    // Reset the validator
    mBirthComplicationsWidget.unregisterAnswerReasonToFormController();
  }

  /**
   * Returns a deferred Action so the caller decides when to apply the data. Running it first
   * undoes the last card click, then sets each card only when its saved answer is known, then
   * fills the female, pediatric, measurement and vitals fields. mIsPreFill is cleared last, so the
   * height checks stay quiet while fields are set by code.
   */
  Action updateMedicalHistoryCategories(List<String> medication, List<String> allergies, List<String> surgeries, List<String> preexisting,
      MdlMedicalHistory medicalHistory,
      MdlPatientLifestyleCondition lifestyleCondition, MdlPediatricProfile pediatricProfile, Map<String, MdlPatientVitals> vitalsMap) {
    return () -> {
      if (mRestoreOriginalValueAction != null) {
        mRestoreOriginalValueAction.run();
      }

      mIsTakingMedication = medicalHistory.isTakingMedication().orNull();
      if (mIsTakingMedication != null) {
        // Summary items are set before setChecked so the checked card already shows its list.
        mMedicationsQuestionWidget.setSummaryItems(medication);
        mMedicationsQuestionWidget.setChecked(mIsTakingMedication);
      }

      mHasAllergies = medicalHistory.getHasAllergies().orNull();
      if (mHasAllergies != null) {
        mAllergiesQuestionWidget.setSummaryItems(allergies);
        mAllergiesQuestionWidget.setChecked(mHasAllergies);
      }

      mHadSurgeries = medicalHistory.getHadSurgeries().orNull();
      if (mHadSurgeries != null) {
        mProceduresQuestionWidget.setSummaryItems(surgeries);
        mProceduresQuestionWidget.setChecked(mHadSurgeries);
      }

      mHasPreexistingConditions = medicalHistory.getHasPreexistingConditions().orNull();
      if (mHasPreexistingConditions != null) {
        mPreexistingQuestionWidget.setSummaryItems(preexisting);
        mPreexistingQuestionWidget.setChecked(mHasPreexistingConditions);
      }

      answerMedicalHistoryFemaleQuestions(medicalHistory);
      answerPediatricQuestions(pediatricProfile);
      // The lifestyle condition must be non-null here; its measurement may be absent, which clears
      // the height and weight fields.
      preFillWeightHeightQuestions(lifestyleCondition.getPatientLifestyleMeasurement().orNull());
      preFillVitals(vitalsMap);
      mIsPreFill = false;
    };
  }

  /**
   * Looks up vitals by exact key text; a missing key leaves the field as it was. Blood pressure is
   * filled only when both systolic and diastolic are present, so a pair is never half filled.
   */
  private void preFillVitals(Map<String, MdlPatientVitals> vitalsMap) {
    if (vitalsMap.containsKey("Blood Glucose")) {
      mBloodGlucoseField.setText(vitalsMap.get("Blood Glucose").getDisplayableValue());
    }
    if (vitalsMap.containsKey("Heart Rate")) {
      mPulseField.setText(vitalsMap.get("Heart Rate").getDisplayableValue());
    }
    if (vitalsMap.containsKey("Body Temperature")) {
      mTemperatureField.setText(vitalsMap.get("Body Temperature").getDisplayableValue());
    }
    if (vitalsMap.containsKey("Oxygen Saturation")) {
      mPulseOximetryField.setText(vitalsMap.get("Oxygen Saturation").getDisplayableValue());
    }
    if (vitalsMap.containsKey("Systolic Blood Pressure") && vitalsMap.containsKey("Diastolic Blood Pressure")) {
      mBloodPressureSystolicField.setText(vitalsMap.get("Systolic Blood Pressure").getDisplayableValue());
      mBloodPressureDiastolicField.setText(vitalsMap.get("Diastolic Blood Pressure").getDisplayableValue());
    }
  }

  /**
   * Swaps the form for the progress bar; hideProgressBar undoes it, and the error path calls that.
   */
  void showProgressBar() {
    mScrollView.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  void hideProgressBar() {
    mScrollView.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void showErrorDialogAndReportCrash(Throwable throwable) {
    super.showErrorDialogAndReportCrash(throwable);
    hideProgressBar();
    if (mRestoreOriginalValueAction != null) {
      try {
        mRestoreOriginalValueAction.run();
      } catch (Throwable e) {
        LogUtil.d(this, "error", e);
      }
    }
  }

  FwfGender getGender() {
    return mPatientGender;
  }

  Boolean getIsPediatric() {
    return mIsPediatric;
  }

  Single<Boolean> showInformProviderDialog() {
    return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), R.string.dialog_error__title, R.string
        .fwf__answers_not_saved_successfully);
  }

  Single<Boolean> showErrorVitalsDialog() {
    return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), R.string.dialog_error__title, R.string
        .fwf__vitals_not_saved_successfully);
  }

  /**
   * Each female answer is applied only when known; for males these widgets are hidden, and
   * getStepForm drops their values.
   */
  private void answerMedicalHistoryFemaleQuestions(MdlMedicalHistory medicalHistory) {
    Boolean pregnancy = medicalHistory.isPregnant().orNull();
    Boolean breastFeeding = medicalHistory.isBreastFeeding().orNull();
    Date menstrualCycle = medicalHistory.getLastMenstrualCycle().orNull();

    if (pregnancy != null) {
      mPregnantQuestionWidget.setChecked(pregnancy);
    }

    if (breastFeeding != null) {
      mBreastFeedingQuestionWidget.setChecked(breastFeeding);
    }

    if (menstrualCycle != null) {
      mMenstrualCycleDatePicker.setDate(menstrualCycle);
    }
  }

  /**
   * Bottle feeding wins over breast feeding; full diet is chosen only when both flags are known
   * and both false, and if either is unknown and neither is true, the spinner keeps its current
   * choice.
   */
  private void answerPediatricQuestions(MdlPediatricProfile pediatricProfile) {
    Boolean isBottleFed = pediatricProfile.getBottleFed().orNull();
    Boolean isBreastFed = pediatricProfile.getBreastFed().orNull();
    if (isBottleFed != null && isBottleFed) {
      mDietWidget.setSelection(BOTTLE_FED);
    } else if (isBreastFed != null && isBreastFed) {
      mDietWidget.setSelection(BREAST_FED);
    } else if (isBottleFed != null && isBreastFed != null) {
      mDietWidget.setSelection(FULL_DIET);
    }

    Boolean siblings = pediatricProfile.getSiblings().orNull();
    if (siblings != null) {
      mSiblingsWidget.setChecked(siblings);
    }
    Boolean smokingExposure = pediatricProfile.getSmokingExposure().orNull();
    if (smokingExposure != null) {
      mSmokingExposureWidget.setChecked(smokingExposure);
    }
    Boolean childcare = pediatricProfile.getChildcareOutsideHome().orNull();
    if (childcare != null) {
      mChildcareWidget.setChecked(childcare);
    }

    Boolean birthComplications = pediatricProfile.getBirthComplications().orNull();
    // Birth-complication answers apply only to babies; for older children the reason text is
    // cleared, since those fields are hidden and unregistered.
    if (mIsBaby) {
      if (birthComplications != null) {
        mBirthComplicationsWidget.setChecked(birthComplications);
      }
    }
    mBirthComplicationsWidget.getAnswerReasonEditText().setText(mIsBaby ? pediatricProfile.getBirthComplicationsDetail().orNull() : null);

    Boolean immunization = pediatricProfile.getImmunizationUpToDate().orNull();
    if (immunization != null) {
      mImmunizationWidget.setChecked(immunization);
    }
    mImmunizationWidget.getAnswerReasonEditText().setText(pediatricProfile.getLastShot().orNull());
  }

  private MdlPediatricProfile getPediatricProfile() {
    FwfSpinnerWidget.ResourceSpinnerOption<Void> selectedItem = mDietWidget.getSelectedItem();
    // Translates the selected option's label into the diet string, or an empty string for the
    // blank choice. Choosing full diet gives false for both feeding flags because its id matches
    // neither.
    String diet = selectedItem != null ? ((MdlRodeoActivity) getActivity()).getString(selectedItem.getLabelResourceId()) : "";
    return MdlPediatricProfile.builder()
        .bottleFed(selectedItem == null ? null : selectedItem.getLabelResourceId() == R.string.mdl__diet_bottle)
        .breastFed(selectedItem == null ? null : selectedItem.getLabelResourceId() == R.string.mdl__diet_breast)
        .currentDiet(diet)
        .birthComplications(mIsBaby ? mBirthComplicationsWidget.getData() : null)
        .birthComplicationsDetail(mIsBaby && mBirthComplicationsWidget.getData() != null ? mBirthComplicationsWidget.getAnswerReasonEditText().getText() : null)
        .childcareOutsideHome(mChildcareWidget.getData())
        .immunizationUpToDate(mImmunizationWidget.getData())
        .lastShot(mImmunizationWidget.getData() != null ? mImmunizationWidget.getAnswerReasonEditText().getText() : null)
        .siblings(mSiblingsWidget.getData())
        .smokingExposure(mSmokingExposureWidget.getData())
        .build();
  }

  /**
   * Inches are written only together with feet, so saved inches without feet are not shown. The
   * no-value flag is computed from the field state after these writes; a null measurement resets
   * the three fields and leaves that flag unchanged.
   */
  private void preFillWeightHeightQuestions(MdlPatientLifestyleMeasurement lifestyleMeasurement) {
    if (lifestyleMeasurement != null) {
      if (lifestyleMeasurement.getWeight().isPresent()) {
        mWeight.setText(lifestyleMeasurement.getWeightString());
      }
      if (lifestyleMeasurement.getHeightFeet().isPresent()) {
        mHeightFeetField.setText(String.valueOf(lifestyleMeasurement.getHeightFeetInt()));
        mHeightInchesField.setText(String.valueOf(lifestyleMeasurement.getHeightInchesInt()));
      }

      mIsPreFilledWithNoValue = mWeight.isEmpty() && mHeightInchesField.isEmpty();
    } else { // clean the form
      mWeight.resetData();
      mHeightFeetField.resetData();
      mHeightInchesField.resetData();
    }
  }

  /**
   * Builds only the four yes/no history flags from the cards' current data, without the female,
   * pediatric or vitals answers.
   */
  MdlMedicalHistory getMedicalHistoryInfo() {
    return MdlMedicalHistory.builder()
        .hasAllergies(mAllergiesQuestionWidget.getData())
        .hadSurgeries(mProceduresQuestionWidget.getData())
        .isTakingMedication(mMedicationsQuestionWidget.getData())
        .hasPreexistingConditions(mPreexistingQuestionWidget.getData())
        .build();
  }

  /**
   * Each pregnancy or breastfeeding event emits a full new form snapshot, but only when the
   * patient is known to be not male.
   */
  Observable<MdlFindProviderWizardPayloadMedicalHistory> getFemaleQuestionAnswerChangeObservable() {
    return Observable.merge(
        mPregnantQuestionWidget.getEventObservable(),
        mBreastFeedingQuestionWidget.getEventObservable())
        .filter((FwfEvent event) -> mPatientGender != null && !mPatientGender.isMale())
        .map((FwfEvent event) -> getStepForm());
  }

  /**
   * The merged height stream carries the text of whichever field changed, not the full height;
   * updateBmi reads both fields again.
   */
  Observable<String> getHeightWidgetObservable() {
    return mHeightFeetField.getEventObservable()
        .mergeWith(mHeightInchesField.getEventObservable())
        .map(FwfEvent::getPayload)
        .filter(Optional::isPresent)
        .map(Optional::get);
  }

  Observable<String> getWeightObservable() {
    return mWeight.getEventObservable()
        .map(FwfEvent::getPayload)
        .filter(Optional::isPresent)
        .map(Optional::get);
  }

  /**
   * Recomputes BMI from the parsed fields, so any unparsable value counts as 0 in the result.
   */
  void updateBmi() {
    String value = getMeasurementForm().calculateBmi();
    bmiField.setText(value);
  }

  /**
   * The argument is what handleQualityScenarios produced. When it is false, empty inches shows the
   * required message and any other inches value shows the not-valid message.
   */
  void handleHeightQualityMessage(boolean hideHeightAndBmi) {
    if (hideHeightAndBmi) {
      mHeightErrorMessage.setVisibility(View.GONE);
    } else {
      if(mHeightInchesField.getText().isEmpty()){
        mHeightErrorMessage.setText(R.string.fwf__height_is_required);
      }else {
        mHeightErrorMessage.setText(R.string.fwf__height_not_valid);
      }

      mHeightErrorMessage.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A new tooltip window is built for each call and anchored to the BMI info icon.
   */
  void showBmiTooltip(int resourceId) {
    FwfToolTipWindow toolTipWindow = new FwfToolTipWindow(getActivity());
    toolTipWindow.showToolTip(mBmiInfoIcon, resourceId);
  }

  /**
   * The same limit as the lessThanOrEqualTo rule on the inches widget; it has no lower bound, so
   * negative parsed values pass.
   */
  private  boolean checkHeightInchesToPreventBypassingForSlowCheck(int inches){
    return  inches <= 11;
  }
}
