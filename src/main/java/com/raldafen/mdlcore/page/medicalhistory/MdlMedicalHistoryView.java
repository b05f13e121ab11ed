/*
 * Drives a medical-history form page. It binds question cards, female-only questions, pediatric
 * diet and birth questions, weight and feet/inches height fields, and a BMI readout, then exposes
 * RxJava streams for card clicks, answer changes, height validity, BMI icon taps and form
 * submission. setupFormWithResponse takes the patient and decides which sections are hidden and
 * unregistered from the form manager. The Action returned by updateMedicalHistoryCategories fills
 * the widgets from stored data and ends the prefill phase. getStepForm turns the widget values
 * into a wizard payload, leaving the female and pediatric parts null where they do not apply.
 * Mutable fields for prefill state, focus-off flags, cached answers and a pending restore action
 * are shared across these paths.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistory;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistoryBuilder;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget.ResourceOptionArrayAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget.ResourceSpinnerOption;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget.ResourceSpinnerOptionImpl;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfToolTipWindow;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.fwf.FwfGender;
import com.raldafen.models.model.MdlMedicalHistory;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientLifestyleCondition;
import com.raldafen.models.model.MdlPatientLifestyleMeasurement;
import com.raldafen.models.model.MdlPediatricProfile;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Form page view that owns the bound widgets and the mutable state. Its observables are built in
 * initObservables, so the getters that return stored streams hand back null until that has run.
 */
public class MdlMedicalHistoryView extends FwfRodeoFormView<MdlRodeoActivity<?>>
{
    /**
     * The three diet options are singletons, so answerPediatricQuestions can select them by
     * identity. getPediatricProfile tells them apart only by label resource id, so each id must
     * stay distinct. They carry no payload, hence the Void type with a null value.
     */
    private static final ResourceSpinnerOptionImpl<Void> BOTTLE_FED = new ResourceSpinnerOptionImpl<>(
            R.string.mdl__diet_bottle,
            null
    );
    private static final ResourceSpinnerOptionImpl<Void> BREAST_FED = new ResourceSpinnerOptionImpl<>(
            R.string.mdl__diet_breast,
            null
    );
    private static final ResourceSpinnerOptionImpl<Void> FULL_DIET = new ResourceSpinnerOptionImpl<>(
            R.string.mdl__diet_full,
            null
    );
    /**
     * Female-only widgets; setupFormWithResponse hides them and unregisters them for a known male
     * patient or for any pediatric patient.
     */
    @BindView(R.id.mdl_medical_history_female_pregnant)
    FwfQuestionCardViewWidget mPregnantQuestionWidget;
    @BindView(R.id.mdl_medical_history_female_breastfed)
    FwfQuestionCardViewWidget mBreastFeedingQuestionWidget;
    @BindView(R.id.mdl_medical_history_female_menstrual_cycle_label)
    TextView mMenstrualCycleLabel;
    @BindView(R.id.mdl_medical_history_female_menstrual_cycle_date_picker)
    FwfDateWidget mMenstrualCycleDatePicker;

    /**
     * The spinner's first adapter entry is null (see buildDietAnswerOptionList), so
     * getSelectedItem can return null when the diet is unanswered.
     */
    @BindView(R.id.mdl_medical_history_pediatric_diet_spinner)
    FwfSpinnerWidget<ResourceSpinnerOption<Void>> mDietWidget;
    @BindView(R.id.mdl_medical_history_pediatric_birth_complications)
    FwfQuestionCardViewWidget mBirthComplicationsWidget;
    @BindView(R.id.mdl_medical_history_pediatric_siblings)
    FwfQuestionCardViewWidget mSiblingsWidget;
    @BindView(R.id.mdl_medical_history_pediatric_smoking_exposure)
    FwfQuestionCardViewWidget mSmokingExposureWidget;
    @BindView(R.id.mdl_medical_history_pediatric_childcare)
    FwfQuestionCardViewWidget mChildcareWidget;
    @BindView(R.id.mdl_medical_history_pediatric_immunization)
    FwfQuestionCardViewWidget mImmunizationWidget;
    @BindView(R.id.mdl_medical_history_pediatric_section_title)
    TextView mPediatricSectionTitle;

    @BindView(R.id.mdl_medical_history_medications_question)
    FwfQuestionCardViewWidget mMedicationsQuestionWidget;
    @BindView(R.id.mdl_medical_history_allergies_question)
    FwfQuestionCardViewWidget mAllergiesQuestionWidget;
    @BindView(R.id.mdl_medical_history_preexisting_question)
    FwfQuestionCardViewWidget mPreexistingQuestionWidget;
    @BindView(R.id.mdl_medical_history_procedures_question)
    FwfQuestionCardViewWidget mProceduresQuestionWidget;
    /**
     * Shown only when remote monitoring is enabled for the patient; enableVitals applies this once
     * stored answers are filled in.
     */
    @BindView(R.id.mdl_medical_history_vitals_button)
    FwfQuestionCardViewWidget mVitalsButton;
    @BindView(R.id.mdl_question_weight)
    FwfEditTextWidget mWeight;
    /**
     * A single message shared by both height fields, driven by handleHeightQualityMessage rather
     * than by the fields' own errors.
     */
    @BindView(R.id.mdl_medical_history_height_error_message)
    TextView mHeightErrorMessage;
    @BindView(R.id.mdl_medical_history_height_feet_text_field)
    FwfMaterialEditTextWidget mHeightFeetField;
    @BindView(R.id.mdl_medical_history_height_inches_text_field)
    FwfMaterialEditTextWidget mHeightInchesField;
    @BindView(R.id.mdl_medical_history_bmi_info_icon)
    ImageView mBmiInfoIcon;
    @BindView(R.id.mdl_medical_history_bmi_text_view)
    TextView bmiField;
    /**
     * Emits the BMI text parsed as an int on each info-icon tap, or 0 when the text is not a plain
     * integer.
     */
    Observable<Integer> mBmiInformationIconObservable;
    /**
     * Built once in initObservables; each emission is a freshly collected payload that has passed
     * the inches check.
     */
    private Observable<MdlFindProviderWizardPayloadMedicalHistory> mFormSubmitObservable;
    /**
     * Emits whether the combined feet/inches height should count as valid, recomputed on each
     * quality change or focus loss of either field.
     */
    private Observable<Boolean> mHeightQualityObservable;

    @BindView(R.id.mdl_medical_history_progressbar)
    FrameLayout mProgressBar;
    @BindView(R.id.mdl_medical_history_scrollview)
    ScrollView mScrollView;
    /**
     * Undo for the last card click, set by the card click chains. It runs before stored answers
     * are applied and after an error dialog, so an answer toggled by a click is reset when the
     * round trip ends or fails.
     */
    private Action mRestoreOriginalValueAction;
    private FwfGender mPatientGender;

    /**
     * Stored answers from the last prefill, or null when unknown. clickTransformer receives
     * whatever value a field holds at the moment its click getter is called; later changes do not
     * reach an already-built chain.
     */
    private Boolean mIsTakingMedication;
    private Boolean mHasAllergies;
    private Boolean mHadSurgeries;
    private Boolean mHasPreexistingConditions;
    /**
     * Null until setupFormWithResponse runs. getStepForm unboxes it, so a submit needs the patient
     * to have been set up first.
     */
    private Boolean mIsPediatric;
    /**
     * Defaults to true, so baby-only answers are read and written until a patient says otherwise.
     */
    private boolean mIsBaby = true;
    /**
     * True until the prefill Action finishes. While it is set, handleQualityScenarios reports the
     * height as valid, so text written during prefill raises no error.
     */
    private Boolean mIsPreFill = true;
    private Boolean mIsVitalEnabled = false;
    /**
     * Each flag records that its field has lost focus at least once. Nothing shown resets them, so
     * from then on the field's validity counts in the height checks.
     */
    private Boolean mHasFeetBeenFocusedOff = false;
    private Boolean mHasInchesBeenFocusedOff = false;
    /**
     * True when the prefill left both weight and inches empty. Only then do the lenient
     * first-entry rules in handleQualityScenarios apply.
     */
    private Boolean mIsPreFilledWithNoValue = false;

    @Inject
    MdlMedicalHistoryView(
            MdlRodeoActivity<?> activity,
            Consumer<RodeoView<MdlRodeoActivity<?>>> consumer
    )
    {
        super(activity, consumer);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.page__medical_history;
    }

    @Override
    protected void initObservables()
    {
        // The base class must set up mFloatingActionButton and its form manager before the chains
        // below can use them.
        super.initObservables();

        // Each FAB click collects the current form. Payloads with more than 11 inches are dropped
        // here, so no progress bar appears and nothing is submitted. For example, 5 ft 12 in is
        // swallowed, while 5 ft 11 in shows the progress bar and continues.
        mFormSubmitObservable = mFloatingActionButton.getClickObservable()
                .map( o -> getStepForm() )
                .filter(this::filterToPreventByPassingSlowCheck)
                .doOnNext(p->showProgressBar());

        // Quality events map to their payload, defaulting to false. A focus loss on one field
        // marks that field as visited and asks the other field to revalidate, so both fields'
        // states stay current. The boolean carried by each event is then thrown away, and
        // handleQualityScenarios decides the emitted value.
        mHeightQualityObservable = mHeightFeetField.getDataQualityObservable()
                .map(e -> e.getPayload().or(false))
                .mergeWith(mHeightInchesField.getDataQualityObservable()
                        .map(e -> e.getPayload().or(false)))
                .mergeWith(mHeightFeetField.getFocusObservable().filter(b -> !b)
                        .doOnNext(b -> mHasFeetBeenFocusedOff = true)
                        .doOnNext(b -> mHeightInchesField.requestValidation()))
                .mergeWith(mHeightInchesField.getFocusObservable().filter(b -> !b)
                        .doOnNext(b -> mHasInchesBeenFocusedOff = true)
                        .doOnNext(b -> mHeightFeetField.requestValidation()))
                .map(b-> handleQualityScenarios());



        // The value sent is read from bmiField at tap time, so it reflects the last updateBmi
        // call.
        mBmiInformationIconObservable = RxView.clicks(mBmiInfoIcon)
                .map( o -> getBmiFiledValue());

        // The mappings need the bound widgets and an activity, which are both available at this
        // point in setup.
        addValidationMappings();

    }

    private boolean filterToPreventByPassingSlowCheck(MdlFindProviderWizardPayloadMedicalHistory form)
    {
        // Inches come from getMeasurementForm, where empty or unparseable text becomes 0, so only
        // a parsed value above 11 blocks the submit.
        return form.getMeasurements().getHeightInchesInt() <= 11;
    }

    /**
     * Checks run in order and the first match wins. While prefill is running the answer is true,
     * and it is also true when both fields are valid. Otherwise only a form prefilled with no
     * value gets leniency. Example: feet "5" is valid, inches are empty, and feet has not lost
     * focus, so the answer is true. Once feet loses focus with inches never visited, the answer is
     * still true. Once both have lost focus, the answer is false.
     */
    private boolean handleQualityScenarios() {

        if (mIsPreFill){
            return true;
        }
        if (commonScenarioOneOfThemIsWrong()){
            return true;
        }

        if (mIsPreFilledWithNoValue) {
            if (handleSettingFirstValueWithoutMakingItAsError()) {
                return true;
            }

            return handleWhen1FiledIsSetButTheSecondHasNotBeenSetOnce();
        }return false;
    }

    /**
     * True only when both feet and inches pass their own validators.
     */
    private boolean commonScenarioOneOfThemIsWrong() {
        return mHeightFeetField.isValid() && mHeightInchesField.isValid();
    }

    /**
     * Allows a valid field that the user has not yet left, so typing the first value does not flag
     * the still-empty other field.
     */
    private boolean handleSettingFirstValueWithoutMakingItAsError(){
        return (mHeightFeetField.isValid() && !mHasFeetBeenFocusedOff)
                || (mHeightInchesField.isValid() && !mHasInchesBeenFocusedOff);
    }

    /**
     * Allows the case where exactly one field has been visited and is valid while the other has
     * never lost focus. Once both have been visited, this returns false.
     */
    private boolean handleWhen1FiledIsSetButTheSecondHasNotBeenSetOnce() {
        return (mHeightFeetField.isValid() && mHasFeetBeenFocusedOff && !mHasInchesBeenFocusedOff)
                || (mHeightInchesField.isValid() && mHasInchesBeenFocusedOff && !mHasFeetBeenFocusedOff);
    }

    /**
     * Each addErrorMapping call links a validator error code to the message resource a widget
     * shows for it. Code 2 is mapped on every required input.
     */
    private void addValidationMappings()
    {
        mMedicationsQuestionWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mAllergiesQuestionWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mPreexistingQuestionWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mProceduresQuestionWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mPregnantQuestionWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mMenstrualCycleDatePicker.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mBreastFeedingQuestionWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );
        mWeight.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__weight_field_is_required)
        );
        mWeight.addErrorMapping(22,
                FwfErrorInfo.withMessageResource(R.string.fwf__weight_field_number_higher_than_zero)
        );

        // Weight must be at least 1, which together with the code 22 mapping covers zero or
        // negative entries.
        FwfValidationRuleHelper.higherThanOrEqualTo(mWeight, 1);


        // The height fields map their codes to their own resource. The visible height message
        // comes from handleHeightQualityMessage instead.
        mHeightFeetField.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__empty_string)
        );
        mHeightInchesField.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__empty_string)
        );

        mHeightInchesField.addErrorMapping(20,
                FwfErrorInfo.withMessageResource(R.string.fwf__empty_string)
        );

        // The same limit of 11 inches that the submit filter enforces, applied here as a field
        // validator.
        FwfValidationRuleHelper.lessThanOrEqualTo(mHeightInchesField, 11);

        // The adapter is set here because it needs the activity context and the option list with
        // its leading null entry.
        mDietWidget.setAdapter(
                new ResourceOptionArrayAdapter<>(
                        getActivity(),
                        buildDietAnswerOptionList()
                )
        );
        mDietWidget.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required)
        );

        // Only the free-text reason inside these cards gets a required-text message.
        mBirthComplicationsWidget.getAnswerReasonEditText()
                .addErrorMapping(2,
                        FwfErrorInfo.withMessageResource(R.string.fwf__birth_complications_text_field_is_required)
                );

        mImmunizationWidget.getAnswerReasonEditText()
                .addErrorMapping(2,
                        FwfErrorInfo.withMessageResource(R.string.fwf__immunization_text_field_is_required)
                );
    }

    private List<ResourceSpinnerOption<Void>> buildDietAnswerOptionList()
    {
        // The leading null entry is the "no choice" slot. getPediatricProfile maps it to null diet
        // flags and an empty label.
        List<ResourceSpinnerOption<Void>> answerOptions = Lists.newArrayList();
        answerOptions.add(null);
        answerOptions.add(BOTTLE_FED);
        answerOptions.add(BREAST_FED);
        answerOptions.add(FULL_DIET);
        return answerOptions;
    }

    protected MdlFindProviderWizardPayloadMedicalHistory getStepForm()
    {
        // The female answers are kept only for a known, non-male gender; an unknown gender gives
        // nulls. The menstrual date is converted to epoch millis. The pediatric profile is built
        // only when mIsPediatric is true, and that unboxing needs setupFormWithResponse to have
        // run.
        return MdlFindProviderWizardPayloadMedicalHistory.builder()
                .medicationUpToDate(mMedicationsQuestionWidget.getData())
                .allergyUpToDate(mAllergiesQuestionWidget.getData())
                .preexistingConditionUpToDate(mPreexistingQuestionWidget.getData())
                .surgeryUpToDate(mProceduresQuestionWidget.getData())
                .currentlyPregnant(
                        mPatientGender != null && !mPatientGender.isMale() && mPregnantQuestionWidget.getData() != null ? mPregnantQuestionWidget.getData() : null
                )
                .currentlyBreastfeeding(
                        mPatientGender != null && !mPatientGender.isMale() && mBreastFeedingQuestionWidget.getData() != null ? mBreastFeedingQuestionWidget.getData() : null
                )
                .measurements(
                        getMeasurementForm()
                )
                .lastMenstrualCycle(
                        mPatientGender != null && !mPatientGender.isMale() && mMenstrualCycleDatePicker.getData() != null ? mMenstrualCycleDatePicker.getData().getTime() : null
                )
                .pediatricProfile(
                        mIsPediatric ? getPediatricProfile() : null
                )
                .build();
    }

    Observable<Boolean> getMedicationsClickObservable()
    {
        // Card taps emit true and record a restore action that resets this card's answer. That
        // action runs either when stored data is reapplied or after an error.
        return mMedicationsQuestionWidget
                .getCardViewClickObservable()
                .compose(
                        clickTransformer(mMedicationsQuestionWidget, mIsTakingMedication)
                )
                .doOnNext(b -> mRestoreOriginalValueAction = () -> mMedicationsQuestionWidget.resetAnswer());
    }

    Observable<Boolean> getAllergiesClickObservable()
    {
        return mAllergiesQuestionWidget
                .getCardViewClickObservable()
                .compose(
                        clickTransformer(mAllergiesQuestionWidget, mHasAllergies)
                )
                .doOnNext(b -> mRestoreOriginalValueAction = () -> mAllergiesQuestionWidget.resetAnswer());
    }

    Observable<Boolean> getPreexistingConditionsClickObservable()
    {
        return mPreexistingQuestionWidget
                .getCardViewClickObservable()
                .compose(
                        clickTransformer(mPreexistingQuestionWidget, mHasPreexistingConditions)
                )
                .doOnNext(b -> mRestoreOriginalValueAction = () -> mPreexistingQuestionWidget.resetAnswer());
    }

    Observable<Boolean> getProceduresClickObservable()
    {
        return mProceduresQuestionWidget
                .getCardViewClickObservable()
                .compose(
                        clickTransformer(mProceduresQuestionWidget, mHadSurgeries)
                )
                .doOnNext(b -> mRestoreOriginalValueAction = () -> mProceduresQuestionWidget.resetAnswer());
    }

    Observable<Boolean> getVitalsButtonClickObservable()
    {
        // Passes null as the initial answer, so no yes-answer event is skipped, and no restore
        // action is recorded.
        return mVitalsButton
                .getCardViewClickObservable()
                .compose(
                        clickTransformer(mVitalsButton, null)
                );
    }

    private void enableVitals(){
        // Visibility follows the flag set in setupFormWithResponse; it is applied here once stored
        // answers are filled in.
        mVitalsButton.setVisibility(mIsVitalEnabled ? View.VISIBLE :View.GONE);
    }

    private ObservableTransformer<Object, Boolean> clickTransformer(FwfQuestionCardViewWidget questionCard, Boolean initialAnswer)
    {
        // Card clicks and "yes" answer events merge into a single stream of true values; "no" and
        // empty answers are dropped. When the stored answer was already yes, the first yes event
        // is skipped. Example: with initialAnswer true, the first yes is ignored and the second
        // passes.
        return observable -> observable.map(o -> true)
                .mergeWith(
                        questionCard.getEventObservable()
                                .map(FwfEvent::getPayload)
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                                .filter(Boolean::booleanValue) // this skip duplicate first clicks
                                .skip((initialAnswer != null && initialAnswer) ? 1 : 0)
                );
    }

    Observable<MdlFindProviderWizardPayloadMedicalHistory> getFormSubmitObservable()
    {
        return mFormSubmitObservable;
    }

    void setupFormWithResponse(MdlPatient patient)
    {
        // Gender and remote monitoring are optional values; an absent gender stays null, and
        // absent monitoring counts as disabled.
        mPatientGender = patient.getGender().orNull();
        mIsPediatric = patient.isPediatric();
        mIsBaby = patient.isBaby();
        mIsVitalEnabled = patient.isRemoteMonitoringEnabled().or(false);

        // && binds tighter than ||, so this reads as (known male) or pediatric. An unknown-gender
        // adult keeps the female fields.
        if (mPatientGender != null && mPatientGender.isMale() || patient.isPediatric())
        {
            hideFemaleFields();

            // For an adult male, the last visible card drops its bottom separator: the vitals
            // button when enabled, else the procedures card.
            if(!patient.isPediatric()) {
                if(mIsVitalEnabled){
                    mVitalsButton.hideBottomSeparator();
                } else {
                    mProceduresQuestionWidget.hideBottomSeparator();
                }
            }
        }
        // A pediatric child who is not a baby loses only the diet and birth widgets, while an
        // adult loses the whole pediatric section.
        if (patient.isPediatric()) {
            if (!mIsBaby) {
                hideBabyFields();
            }
        } else {
            hidePediatricFields();
        }
    }

    Action updateMedicalHistoryCategories(
            List<String> medicationSummaryList,
            List<String> allergySummaryList,
            List<String> surgerySummaryList,
            List<String> conditionSummaryList,
            MdlMedicalHistory medicalHistory2,
            MdlPatientLifestyleCondition condition,
            MdlPediatricProfile pediatricProfile
    )
    {
        // Returns a deferred Action so the caller chooses when to apply the data. Any pending
        // click answer is undone first, so stored values overwrite it rather than mix with it.
        // Each card is set only when its stored answer is non-null; a null leaves the widget as it
        // is, while the cached field still becomes null.
        return () ->
        {
            if (mRestoreOriginalValueAction != null)
            {
                mRestoreOriginalValueAction.run();
            }
            mIsTakingMedication = medicalHistory2.isTakingMedication().orNull();
            if (mIsTakingMedication != null)
            {
                mMedicationsQuestionWidget.setSummaryItems(medicationSummaryList);
                mMedicationsQuestionWidget.setChecked(mIsTakingMedication);
            }

            mHasAllergies = medicalHistory2.getHasAllergies().orNull();
            if (mHasAllergies != null)
            {
                mAllergiesQuestionWidget.setSummaryItems(allergySummaryList);
                mAllergiesQuestionWidget.setChecked(mHasAllergies);
            }

            mHadSurgeries = medicalHistory2.getHadSurgeries().orNull();
            if (mHadSurgeries != null)
            {
                mProceduresQuestionWidget.setSummaryItems(surgerySummaryList);
                mProceduresQuestionWidget.setChecked(mHadSurgeries);
            }

            mHasPreexistingConditions = medicalHistory2.getHasPreexistingConditions().orNull();
            if (mHasPreexistingConditions != null)
            {
                mPreexistingQuestionWidget.setSummaryItems(conditionSummaryList);
                mPreexistingQuestionWidget.setChecked(mHasPreexistingConditions);
            }

            answerMedicalHistoryFemaleQuestions(medicalHistory2);
            answerPediatricQuestions(pediatricProfile);
            // condition is dereferenced directly, so it must be non-null; a missing measurement
            // inside it is passed as null.
            preFillWeightHeightQuestions(condition.getPatientLifestyleMeasurement().orNull());

            enableVitals();

            // Cleared last, so height quality events raised by the prefill above still report
            // valid.
            mIsPreFill = false;

        };

    }

    Boolean getIsPediatric()
    {
        return mIsPediatric;
    }

    private void answerPediatricQuestions(MdlPediatricProfile pediatricProfile)
    {
        // Diet priority is bottle-fed true, then breast-fed true, then both known (and so both
        // false), which means a full diet. Example: false/false selects FULL_DIET. false/null
        // selects nothing and keeps the current spinner choice.
        Boolean bottleFed = pediatricProfile.getBottleFed().orNull();
        Boolean breastFed = pediatricProfile.getBreastFed().orNull();

        if (bottleFed != null && bottleFed)
        {
            mDietWidget.setSelection(BOTTLE_FED);
        } else if (breastFed != null && breastFed)
        {
            mDietWidget.setSelection(BREAST_FED);
        } else if (bottleFed != null && breastFed != null)
        {
            mDietWidget.setSelection(FULL_DIET);
        }

        Boolean siblings = pediatricProfile.getSiblings().orNull();
        if (siblings != null)
        {
            mSiblingsWidget.setChecked(siblings);
        }

        Boolean smokingExposure = pediatricProfile.getSmokingExposure().orNull();
        if (smokingExposure != null)
        {
            mSmokingExposureWidget.setChecked(smokingExposure);
        }

        Boolean childcare = pediatricProfile.getChildcareOutsideHome().orNull();
        if (childcare != null)
        {
            mChildcareWidget.setChecked(childcare);
        }

        Boolean birthComplications = pediatricProfile.getBirthComplications().orNull();
        // The birth answer is applied only for babies, and the detail text is cleared to null for
        // older children.
        if (mIsBaby && birthComplications != null)
        {
            mBirthComplicationsWidget.setChecked(birthComplications);
        }
        mBirthComplicationsWidget.getAnswerReasonEditText().setText(
                mIsBaby ? pediatricProfile.getBirthComplicationsDetail().orNull() : null
        );

        Boolean immunization = pediatricProfile.getImmunizationUpToDate().orNull();
        if (immunization != null)
        {
            mImmunizationWidget.setChecked(immunization);
        }
        // The last-shot text is written even when the immunization answer is null, so it can be
        // filled while the card itself stays unanswered.
        mImmunizationWidget.getAnswerReasonEditText().setText(
                pediatricProfile.getLastShot().orNull()
        );

    }

    private MdlPediatricProfile getPediatricProfile()
    {
        // Reverses answerPediatricQuestions by label resource id. FULL_DIET gives bottleFed false
        // and breastFed false plus its label text, which maps back to FULL_DIET on the next
        // prefill. No selection gives null flags and an empty label.
        ResourceSpinnerOption<Void> dietAnswer = mDietWidget.getSelectedItem();

        String dietAnswerLabel = dietAnswer != null ?
                getActivity().getString(
                        dietAnswer.getLabelResourceId()
                )
                : "";
        return MdlPediatricProfile.builder()
                .bottleFed(dietAnswer == null ? null : dietAnswer.getLabelResourceId() == R.string.mdl__diet_bottle)
                .breastFed(dietAnswer == null ? null : dietAnswer.getLabelResourceId() == R.string.mdl__diet_breast)
                .currentDiet(dietAnswerLabel)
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
     * Includes the baby fields. Each hidden widget is also unregistered so the form manager stops
     * tracking it; the title is a plain TextView and is only hidden.
     */
    private void hidePediatricFields()
    {
        hideBabyFields();
        mSiblingsWidget.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mSiblingsWidget);
        mSmokingExposureWidget.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mSmokingExposureWidget);
        mChildcareWidget.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mChildcareWidget);
        mImmunizationWidget.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mImmunizationWidget);
        mPediatricSectionTitle.setVisibility(View.GONE);
    }

    private void hideBabyFields()
    {
        mDietWidget.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mDietWidget);
        mBirthComplicationsWidget.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mBirthComplicationsWidget);
        // The reason text field is registered apart from its card, so it is unregistered
        // separately.
        mBirthComplicationsWidget.unregisterAnswerReasonToFormController();
    }

    FwfGender getGender()
    {
        return mPatientGender;
    }

    Observable<MdlFindProviderWizardPayloadMedicalHistory> getFemaleQuestionAnswerChangeObservable()
    {
        // Either female answer changing emits a full fresh payload, but only for a known, non-male
        // gender.
        return Observable.merge(
                mPregnantQuestionWidget.getEventObservable(),
                mBreastFeedingQuestionWidget.getEventObservable()
        )
                .filter(e -> mPatientGender != null && !mPatientGender.isMale())
                .map(e -> getStepForm());
    }

    private void answerMedicalHistoryFemaleQuestions(MdlMedicalHistory medicalHistory2)
    {
        // Only non-null stored values touch the widgets, so unknown answers leave the current
        // widget state.
        Boolean pregnancy = medicalHistory2.isPregnant().orNull();
        Boolean breastfeeding = medicalHistory2.isBreastFeeding().orNull();
        Date menstrualCycle = medicalHistory2.getLastMenstrualCycle().orNull();

        if (pregnancy != null)
        {
            mPregnantQuestionWidget.setChecked(pregnancy);
        }
        if (breastfeeding != null)
        {
            mBreastFeedingQuestionWidget.setChecked(breastfeeding);
        }
        if (menstrualCycle != null)
        {
            mMenstrualCycleDatePicker.setDate(menstrualCycle);
        }
    }

    private void hideFemaleFields()
    {
        mPregnantQuestionWidget.setVisibility(View.GONE);
        mBreastFeedingQuestionWidget.setVisibility(View.GONE);
        mMenstrualCycleLabel.setVisibility(View.GONE);
        mMenstrualCycleDatePicker.setVisibility(View.GONE);
        mFloatingActionButton.getFormManager().unregister(mPregnantQuestionWidget);
        mFloatingActionButton.getFormManager().unregister(mBreastFeedingQuestionWidget);
        mFloatingActionButton.getFormManager().unregister(mMenstrualCycleDatePicker);
    }

    private void preFillWeightHeightQuestions(MdlPatientLifestyleMeasurement patientLifestyleMeasurement)
    {

        // Inches are written only when feet are present, so stored inches without feet are not
        // shown. The no-value flag is computed from the text after these writes, for example true
        // when the record holds neither weight nor feet.
        if (patientLifestyleMeasurement != null)
        {
            if (patientLifestyleMeasurement.getWeight().isPresent()) {
                mWeight.setText(patientLifestyleMeasurement.getWeightString());
            }
            if (patientLifestyleMeasurement.getHeightFeet().isPresent()) {
                mHeightFeetField.setText(String.valueOf(patientLifestyleMeasurement.getHeightFeetInt()));
                mHeightInchesField.setText(String.valueOf(patientLifestyleMeasurement.getHeightInchesInt()));
            }
            mIsPreFilledWithNoValue = mWeight.isEmpty() && mHeightInchesField.isEmpty();

        } else {
            // With no measurement, the three fields are reset and mIsPreFilledWithNoValue keeps
            // its previous value.
            mWeight.resetData();
            mHeightFeetField.resetData();
            mHeightInchesField.resetData();
        }
    }

    Observable<String> getHeightWidgetObservable()
    {
        // Merges raw text changes from both height fields and drops absent payloads; it carries no
        // validity.
        return mHeightFeetField.getEventObservable()
                .mergeWith(mHeightInchesField.getEventObservable())
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    Observable<String> getWeightObservable()
    {
        return mWeight.getEventObservable()
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    Observable<Boolean> getHeightQualityObservable()
    {
        return mHeightQualityObservable;
    }

    void updateBmi(){
        // Recomputes from the current field text, where empty or unparseable values count as 0.
        String bmiValue = getMeasurementForm().calculateBmi();

        bmiField.setText(bmiValue);
    }

    void handleHeightQualityMessage(boolean heightIsValid) {
        if ( heightIsValid )
        {
            mHeightErrorMessage.setVisibility( View.GONE );
        }
        else
        {
            // An empty inches field shows "required"; any other invalid state shows "not valid",
            // even when the feet field is the empty one.
            if(mHeightInchesField.getText().isEmpty()){
                mHeightErrorMessage.setText(R.string.fwf__height_is_required);
            } else {
                mHeightErrorMessage.setText(R.string.fwf__height_not_valid);
            }

            mHeightErrorMessage.setVisibility( View.VISIBLE );
        }
    }

    void showBmiTooltip(int resId){
        new FwfToolTipWindow(getActivity()).showToolTip(mBmiInfoIcon, resId);
    }

    private MdlPatientLifestyleMeasurement getMeasurementForm()
    {

        // Each field is parsed on its own, so one bad value does not zero the others. Example:
        // feet "5" and inches "" give 5 ft 0 in; a weight of "72.5" fails parseInt and becomes 0.
        int weightValue = 0;
        try {
            if(!mWeight.getText().isEmpty()){
                weightValue = Integer.parseInt(mWeight.getText());
            }

        } catch (RuntimeException e ){}

        int feetValue = 0;
        try {
            if(!mHeightFeetField.getText().isEmpty()){
                feetValue = Integer.parseInt(mHeightFeetField.getText());
            }
        } catch (RuntimeException e ){}


        int inchesValue = 0;
        try {
            if(!mHeightInchesField.getText().isEmpty()){
                inchesValue = Integer.parseInt(mHeightInchesField.getText());
            }
        } catch (RuntimeException e ){}

        return MdlPatientLifestyleMeasurement.builder()
                .weight(weightValue)
                .heightFeet(feetValue)
                .heightInches(inchesValue)
                .build();
    }

    private int getBmiFiledValue(){
        int value;
        try {
            // Integer.parseInt rejects decimals, so text such as "24.5" yields 0, as do empty text
            // and any other parse failure.
            value = Integer.parseInt(bmiField.getText().toString());
        } catch ( Exception e ){
            value = 0;
        }
        return value;
    }

    MdlMedicalHistory getMedicalHistoryInfo()
    {
        // Holds only the four general card answers; female and pediatric data go only through
        // getStepForm.
        return MdlMedicalHistory.builder()
                .hasAllergies(mAllergiesQuestionWidget.getData())
                .hadSurgeries(mProceduresQuestionWidget.getData())
                .isTakingMedication(mMedicationsQuestionWidget.getData())
                .hasPreexistingConditions(mPreexistingQuestionWidget.getData())
                .build();
    }

    Single<Boolean> showInformProviderDialog()
    {
        // Produces a Single from an alert dialog shown on the main thread, built from a title and
        // a message resource.
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                getActivity(),
                R.string.dialog_error__title,
                R.string.fwf__answers_not_saved_successfully
        );
    }

    void showProgressBar(){
        // The scroll view and progress bar are swapped in pairs, so exactly one of them is visible
        // after either call.
        mScrollView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    void hideProgressBar(){
        mScrollView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorDialogAndReportCrash(Throwable throwable)
    {
        super.showErrorDialogAndReportCrash(throwable);
        // The base class shows the dialog and reports the throwable; the form is then made visible
        // again, and any pending card answer is rolled back.
        hideProgressBar();

        if (mRestoreOriginalValueAction != null){
            try
            {
                // A failing rollback is logged and swallowed, so it cannot replace the error
                // already being reported.
                mRestoreOriginalValueAction.run();
            }
            catch (Throwable throwable1 )
            {
               LogUtil.d(this,"error",  throwable1);
            }
        }
    }

}
