/*
 * Shows a behavioral-history form and converts between its widgets and a
 * MdlPatientBehavioralHistory. The widgets are checkboxes for personal conditions, family
 * conditions and reasons for care, plus hospitalization switches with date and duration fields, a
 * family-hospitalized radio group and a provider gender spinner. After binding, onPostBindViews
 * fills the option lists, attaches error messages and validation rules, registers widgets with the
 * floating action button's form manager, and passes it getForm. initObservables builds the click
 * and toggle streams that the getters expose. fillData loads a saved record into the widgets, and
 * getForm reads the widgets back into a new record.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.extensions.RadioOption;
import com.raldafen.mdlcore.extensions.SpinnerOption;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDataEditorWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRadioGroupWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSwitchWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.MdlBehavioralFamilyHistoryCondition;
import com.raldafen.models.enumz.MdlBehavioralHealthReason;
import com.raldafen.models.enumz.MdlBehavioralMedicalCondition;
import com.raldafen.models.enumz.YesNoUnknown;
import com.raldafen.models.enumz.fwf.FwfGenderPreference;
import com.raldafen.models.enumz.helpers.YesNoBoolean;
import com.raldafen.models.model.MdlPatientBehavioralFamilyHistory;
import com.raldafen.models.model.MdlPatientBehavioralHealthReason;
import com.raldafen.models.model.MdlPatientBehavioralHistory;
import com.raldafen.models.model.MdlPatientBehavioralMCondition;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Form page bound to an MdlRodeoActivity; mFloatingActionButton comes from the base class and acts
 * as the submit button, holding both the form manager and the form-level validation rules.
 */
public class MdlBehavioralHistoryView extends FwfRodeoFormView<MdlRodeoActivity<?>> {

    @BindView(R.id.cardview_container)
    CardView mCardViewContainer;
    @BindView(R.id.personal_alcohol_dependency_checkbox)
    FwfCheckBoxWidget mPersonalAlcoholDependencyCheckBox;
    @BindView(R.id.personal_ocd_checkbox)
    FwfCheckBoxWidget mPersonalOcdCheckBox;
    @BindView(R.id.personal_anxiety_checkbox)
    FwfCheckBoxWidget mPersonalAnxietyCheckBox;
    @BindView(R.id.personal_panic_attack_checkbox)
    FwfCheckBoxWidget mPersonalPanicAttackCheckBox;
    @BindView(R.id.personal_bipolar_disorder_checkbox)
    FwfCheckBoxWidget mPersonalBipolarDisorderCheckBox;
    @BindView(R.id.personal_schizophrenia_checkbox)
    FwfCheckBoxWidget mPersonalSchizophreniaCheckBox;
    @BindView(R.id.personal_depression_checkbox)
    FwfCheckBoxWidget mPersonalDepressionCheckBox;
    @BindView(R.id.personal_substance_abuse_checkbox)
    FwfCheckBoxWidget mPersonalSubstanceAbuseCheckBox;
    @BindView(R.id.family_alcohol_dependency_checkbox)
    FwfCheckBoxWidget mFamilyAlcoholDependencyCheckBox;
    @BindView(R.id.family_ocd_checkbox)
    FwfCheckBoxWidget mFamilyOcdCheckBox;
    @BindView(R.id.family_bipolar_disorder_checkbox)
    FwfCheckBoxWidget mFamilyBipolarDisorderCheckBox;
    @BindView(R.id.family_schizophrenia_checkbox)
    FwfCheckBoxWidget mFamilySchizophreniaCheckBox;
    @BindView(R.id.family_depression_checkbox)
    FwfCheckBoxWidget mFamilyDepressionCheckBox;
    @BindView(R.id.family_substance_abuse_checkbox)
    FwfCheckBoxWidget mFamilySubstanceAbuseCheckBox;
    /**
     * Checkbox for an unknown family diagnosis; it becomes the UNKNOWN entry of the family history
     * list and is loaded from isActiveFamilyConditionUnknown.
     */
    @BindView(R.id.family_unknown_checkbox)
    FwfCheckBoxWidget mFamilyDiagnosisUnknown;
    /**
     * Options are YES, NO and UNKNOWN, set in initFamilyHospitalizedRadio; addValidationFamily
     * makes a selection required.
     */
    @BindView(R.id.family_hospitalized_radio_group)
    FwfRadioGroupWidget<RadioOption<YesNoUnknown>> mFamilyHospitalizedRadio;
    /**
     * Its checked state is wrapped through YesNoBoolean.GsonTypeAdapter.from in getForm.
     */
    @BindView(R.id.multiple_hospitalizations_checkbox)
    FwfSwitchWidget mHasBeenHospitalizedMultipleTimesCheckBox;
    /**
     * getForm includes the hospitalized date and duration only while this switch's data is true.
     */
    @BindView(R.id.personal_hospitalized_checkbox)
    FwfSwitchWidget mPersonalHospitalizedCheckbox;
    @BindView(R.id.hospitalized_personal_lapse)
    FwfEditTextWidget mHospitalizedEditTextWidget;
    @BindView(R.id.hospitalized_personal_date)
    FwfDateWidget mHospitalizedDateWidget;
    /**
     * Options come from FwfGenderPreference; the first one is selected at setup.
     */
    @BindView(R.id.provider_gender_spinner)
    FwfSimpleSpinnerWidget<SpinnerOption<FwfGenderPreference>> mProviderGenderPreference;
    /**
     * Free-text description for the "other" reason; getForm always sends its text, while fillData
     * fills it only when the other reason is active and clears it otherwise.
     */
    @BindView(R.id.others)
    FwfEditTextWidget mOthersInput;
    @BindView(R.id.reason_emotional_problem_checkbox)
    FwfCheckBoxWidget mReasonEmotionalProblem;
    @BindView(R.id.reason_substance_abuse_checkbox)
    FwfCheckBoxWidget mReasonSubstanceAbuse;
    @BindView(R.id.reason_relationship_abuse_checkbox)
    FwfCheckBoxWidget mReasonRelationshipAbuse;
    /**
     * Besides being one of the four reasons, this checkbox feeds mOtherReasonCheckBoxObservable.
     */
    @BindView(R.id.reason_other_checkbox)
    FwfCheckBoxWidget mReasonOthers;
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;
    /**
     * These three streams stay null until initObservables runs, so their getters return null
     * before then.
     */
    private Observable<MdlPatientBehavioralHistory> mSubmitButtonObservable;
    private Observable<Boolean> mHospitalizePersonalCheckBoxObservable;
    private Observable<Boolean> mOtherReasonCheckBoxObservable;

    /**
     * Injected through MdlBehavioralHistoryView_Factory; all setup beyond the base class happens
     * later, in initObservables and onPostBindViews.
     */
    @Inject
    public MdlBehavioralHistoryView(MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
        super(pActivity, pViewBindingAction);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.page__behavioral_history;
    }

    @Override
    public void initObservables() {
        // The base setup runs first; the init methods below dereference mFloatingActionButton and
        // the checkbox widgets, so those must already be bound.
        super.initObservables();

        initSubmitButtonObservable();
        initOtherReasonCheckBoxObservable();
        initHospitalizedPersonalCheckBoxObservable();
    }

    /**
     * Emits one built form per submit click, after the progress bar is shown.
     */
    public Observable<MdlPatientBehavioralHistory> getFabObservable() {
        return mSubmitButtonObservable;
    }

    Observable<Boolean> getOtherReasonCheckBoxObservable() {
        return mOtherReasonCheckBoxObservable;
    }

    private void initSubmitButtonObservable() {
        // doOnNext comes before compose, so the progress bar is visible before getForm reads the
        // widgets. These operators run separately for each subscriber, so two subscribers would
        // each show the bar and build a form on every click.
        mSubmitButtonObservable = mFloatingActionButton
                .getClickObservable()
                .doOnNext(o -> showProgressBar())
                .compose(dataUpdateTransformer());
    }

    private void initOtherReasonCheckBoxObservable() {
        // Turns the other-reason checkbox's events into plain booleans and drops events whose
        // payload is absent; checking the box emits true, unchecking it emits false.
        mOtherReasonCheckBoxObservable = mReasonOthers.getEventObservable()
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    private void initHospitalizedPersonalCheckBoxObservable() {
        // Same mapping as the other-reason stream, applied to the personal hospitalized switch.
        mHospitalizePersonalCheckBoxObservable = mPersonalHospitalizedCheckbox.getEventObservable()
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    @Override
    public void onPostBindViews() {
        super.onPostBindViews();

        // The spinner and radio sources are filled before error mappings and registrations are
        // added. initializeForm runs last, after every register call in these steps, and receives
        // getForm as the way to read the form's current value.
        initProviderGenderPreferenceSpinnerItems();
        initFamilyHospitalizedRadio();
        addValidationMappings();
        registerViews();
        addValidationRuleAtLeastOneChecked();
        addValidationFamily();

        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
    }

    // Error code 2 is the "required" validation error
    private void addValidationMappings() {
        // All four mappings use code 2, so each widget shows its own "required" message.
        mHospitalizedDateWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__date_is_required));
        mHospitalizedEditTextWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__hospital_lapse_is_required));
        mProviderGenderPreference.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__counselor_gender_is_required));
        mOthersInput.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__explanation_required));
    }

    private void initProviderGenderPreferenceSpinnerItems() {
        // Preselecting index 0 makes the spinner start with a value instead of an empty selection.
        mProviderGenderPreference.setDataSource(EnumExtensionsKt.toSpinnerOptions(FwfGenderPreference.Companion));
        mProviderGenderPreference.setSelection(0);
    }

    private void initFamilyHospitalizedRadio() {
        // The order is fixed as YES, NO, UNKNOWN, and each option's label is the enum's getValue
        // text; fillData relies on building an equal RadioOption to select one.
        ArrayList<RadioOption<YesNoUnknown>> familyHospitalizedList = new ArrayList<>();
        familyHospitalizedList.add(new RadioOption<>(YesNoUnknown.YES, YesNoUnknown.YES.getValue()));
        familyHospitalizedList.add(new RadioOption<>(YesNoUnknown.NO, YesNoUnknown.NO.getValue()));
        familyHospitalizedList.add(new RadioOption<>(YesNoUnknown.UNKNOWN, YesNoUnknown.UNKNOWN.getValue()));

        mFamilyHospitalizedRadio.setDataSource(familyHospitalizedList);
    }

    private void registerViews() {
        // Only the spinner is registered here; the radio group is registered in
        // addValidationFamily, and the hospitalization and other-reason fields are registered only
        // through addWidgetToForm.
        mFloatingActionButton.getFormManager().register(mProviderGenderPreference);
    }

    /**
     * Unregisters the widget and collapses it with GONE; addWidgetToForm undoes both steps.
     */
    private void removeWidgetFromForm(FwfDataEditorWidget<?> widget) {
        mFloatingActionButton.getFormManager().unregister(widget);
        widget.setVisibility(View.GONE);
    }

    private void addWidgetToForm(FwfDataEditorWidget<?> widget) {
        mFloatingActionButton.getFormManager().register(widget);
        widget.setVisibility(View.VISIBLE);
    }

    Observable<Boolean> getPersonalHospitalizedToggleObservable() {
        return mHospitalizePersonalCheckBoxObservable;
    }

    private ObservableTransformer<Object, MdlPatientBehavioralHistory> dataUpdateTransformer() {
        // The click value is ignored; each emission is replaced by a form built from the widget
        // state at that moment.
        return o -> o.map(v -> getForm());
    }

    private List<MdlPatientBehavioralMCondition> getConditionList() {
        // Adds one entry for every personal condition, eight in all, including unchecked ones with
        // isActive false, in a fixed order unrelated to the layout.
        List<MdlPatientBehavioralMCondition> list = new LinkedList<>();
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.ALCOHOL_DEPENDENCE, mPersonalAlcoholDependencyCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.ANXIETY, mPersonalAnxietyCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.BIPOLAR_DISORDER, mPersonalBipolarDisorderCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.DEPRESSION, mPersonalDepressionCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.OCD, mPersonalOcdCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.PANIC_ATTACKS, mPersonalPanicAttackCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.SCHIZOPHRENIA, mPersonalSchizophreniaCheckBox));
        list.add(createPatientBehavioralCondition(MdlBehavioralMedicalCondition.SUBSTANCE_ABUSE, mPersonalSubstanceAbuseCheckBox));
        return list;
    }

    private MdlPatientBehavioralMCondition createPatientBehavioralCondition(
            MdlBehavioralMedicalCondition condition,
            FwfCheckBoxWidget widget
    ) {
        // Reads the checkbox at call time, so the entry reflects the state when getForm runs.
        return MdlPatientBehavioralMCondition
                .builder()
                .condition(condition)
                .isActive(widget.isChecked())
                .build();
    }

    private List<MdlPatientBehavioralFamilyHistory> getFamilyHistoryList() {
        // Seven entries, one per family checkbox including UNKNOWN, each carrying the checkbox
        // state as isActive.
        List<MdlPatientBehavioralFamilyHistory> list = new LinkedList<>();
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.ALCOHOL_DEPENDENCE, mFamilyAlcoholDependencyCheckBox));
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.BIPOLAR_DISORDER, mFamilyBipolarDisorderCheckBox));
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.DEPRESSION, mFamilyDepressionCheckBox));
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.OCD, mFamilyOcdCheckBox));
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.SCHIZOPHRENIA, mFamilySchizophreniaCheckBox));
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.SUBSTANCE_ABUSE, mFamilySubstanceAbuseCheckBox));
        list.add(createFamilyBehavioralCondition(MdlBehavioralFamilyHistoryCondition.UNKNOWN, mFamilyDiagnosisUnknown));
        return list;
    }

    private MdlPatientBehavioralFamilyHistory createFamilyBehavioralCondition(
            MdlBehavioralFamilyHistoryCondition condition,
            FwfCheckBoxWidget widget
    ) {
        return MdlPatientBehavioralFamilyHistory
                .builder()
                .condition(condition)
                .isActive(widget.isChecked())
                .build();
    }

    private List<MdlPatientBehavioralHealthReason> getReasonDummyList() {
        // Four entries in a fixed order, one per reason checkbox, whether checked or not.
        List<MdlPatientBehavioralHealthReason> list = new LinkedList<>();
        list.add(createBehavioralReason(MdlBehavioralHealthReason.EMOTIONAL_PROBLEM, mReasonEmotionalProblem));
        list.add(createBehavioralReason(MdlBehavioralHealthReason.SUBSTANCE_ABUSE, mReasonSubstanceAbuse));
        list.add(createBehavioralReason(MdlBehavioralHealthReason.RELATIONSHIP_ISSUE, mReasonRelationshipAbuse));
        list.add(createBehavioralReason(MdlBehavioralHealthReason.OTHER, mReasonOthers));
        return list;
    }

    private MdlPatientBehavioralHealthReason createBehavioralReason(
            MdlBehavioralHealthReason reason,
            FwfCheckBoxWidget widget
    ) {
        // The reason enum goes into the builder's condition field.
        return MdlPatientBehavioralHealthReason
                .builder()
                .condition(reason)
                .isActive(widget.isChecked())
                .build();
    }

    /**
     * Removes both personal hospitalization fields from view and from the form manager together.
     */
    void hidePersonalHospitalizationDetails() {
        removeWidgetFromForm(mHospitalizedDateWidget);
        removeWidgetFromForm(mHospitalizedEditTextWidget);
    }

    /**
     * Shows both personal hospitalization fields and registers them with the form manager.
     */
    void showPersonalHospitalizationDetails() {
        addWidgetToForm(mHospitalizedDateWidget);
        addWidgetToForm(mHospitalizedEditTextWidget);
    }

    /**
     * Hides and unregisters the other-reason text field.
     */
    void hideOtherReasonField() {
        removeWidgetFromForm(mOthersInput);
    }

    /**
     * Shows and registers the other-reason text field.
     */
    void showOtherReasonField() {
        addWidgetToForm(mOthersInput);
    }

    /**
     * Copies a saved record into the widgets: reasons and the description first, then personal and
     * family conditions, then hospitalization, counseling preference, date and duration; it does
     * not call the show/hide methods.
     */
    void fillData(MdlPatientBehavioralHistory behavior) {
        mReasonEmotionalProblem.setChecked(behavior.isActiveReasonEmotionalProblem());
        mReasonSubstanceAbuse.setChecked(behavior.isActiveReasonSubstanceAbuse());
        mReasonRelationshipAbuse.setChecked(behavior.isActiveReasonRelationshipAbuse());
        mReasonOthers.setChecked(behavior.isActiveReasonOthers());
        // When the other reason is inactive, the text is set to null even if the record has a
        // description.
        mOthersInput.setText(behavior.isActiveReasonOthers()? behavior.getDescription().orNull() : null);

        mPersonalAlcoholDependencyCheckBox.setChecked(behavior.isActiveAlcoholDependence());
        mPersonalOcdCheckBox.setChecked(behavior.isActiveOcd());
        mPersonalAnxietyCheckBox.setChecked(behavior.isActiveAnxiety());
        mPersonalPanicAttackCheckBox.setChecked(behavior.isActivePanicAttack());
        mPersonalBipolarDisorderCheckBox.setChecked(behavior.isActiveBipolarDisorder());
        mPersonalSchizophreniaCheckBox.setChecked(behavior.isActiveSchizophrenia());
        mPersonalDepressionCheckBox.setChecked(behavior.isActiveDepression());
        mPersonalSubstanceAbuseCheckBox.setChecked(behavior.isActiveSubstanceAbuse());

        mFamilyAlcoholDependencyCheckBox.setChecked(behavior.isActiveFamilyAlcoholDependence());
        mFamilyOcdCheckBox.setChecked(behavior.isActiveFamilyOcd());
        mFamilyBipolarDisorderCheckBox.setChecked(behavior.isActiveFamilyBipolarDisorder());
        mFamilySchizophreniaCheckBox.setChecked(behavior.isActiveFamilySchizophrenia());
        mFamilyDepressionCheckBox.setChecked(behavior.isActiveFamilyDepression());
        mFamilySubstanceAbuseCheckBox.setChecked(behavior.isActiveFamilySubstanceAbuse());
        mFamilyDiagnosisUnknown.setChecked(behavior.isActiveFamilyConditionUnknown());

        // If the record has no family-hospitalized value, the radio group keeps its current
        // selection.
        if(behavior.getIsFamilyHospitalized() != null) {
            mFamilyHospitalizedRadio.selectItem(new RadioOption<>(behavior.getIsFamilyHospitalized(),
                    behavior.getIsFamilyHospitalized().getValue()));
        }
        mHasBeenHospitalizedMultipleTimesCheckBox.setChecked(behavior.getHasMultipleHospitalizations().booleanValue());
        mPersonalHospitalizedCheckbox.setChecked(behavior.getIsHospitalized());

        // An absent counseling preference is passed to setSelection as null.
        SpinnerOption<FwfGenderPreference> preferenceSpinnerOption = behavior.getCounselingPreference().isPresent()
                ? EnumExtensionsKt.toSpinnerOption(behavior.getCounselingPreference().get()) : null;
        mProviderGenderPreference.setSelection(preferenceSpinnerOption);

        // Absent date and duration are passed as null.
        mHospitalizedDateWidget.setDate(behavior.getHospitalizedDate().orNull());
        mHospitalizedEditTextWidget.setText(behavior.getHospitalizedDuration().orNull());
    }

    @Override
    public MdlPatientBehavioralHistory getForm() {
        // A new record is built from current widget state on every call. The radio value and
        // spinner preference are null when nothing is selected. The three lists always hold every
        // option with its checked flag, and the hospitalization fields are null unless the
        // personal switch's data is true.
        return MdlPatientBehavioralHistory
                .builder()
                .isFamilyHospitalized(mFamilyHospitalizedRadio.getData() != null ? mFamilyHospitalizedRadio.getData().getValue() : null)
                .multipleHospitalizations(YesNoBoolean.GsonTypeAdapter.from(mHasBeenHospitalizedMultipleTimesCheckBox.isChecked()))
                .isHospitalized(mPersonalHospitalizedCheckbox.isChecked())
                .counselingPreference(mProviderGenderPreference.getSelectedItem() != null ? mProviderGenderPreference.getSelectedItem().getValue() : null)
                .familyHistoryList(getFamilyHistoryList())
                .conditionList(getConditionList())
                .reasonList(getReasonDummyList())
                .description(mOthersInput.getText())
                .hospitalizedDate(mPersonalHospitalizedCheckbox.getData() ? mHospitalizedDateWidget.getDateTime() : null)
                .hospitalizedDuration(mPersonalHospitalizedCheckbox.getData() ? mHospitalizedEditTextWidget.getText() : null)
                .build();
    }

    void showViews() {
        // Reverses hideViews; the progress bar also hides when content returns.
        hideProgressBar();
        mCardViewContainer.setVisibility(View.VISIBLE);
        mFloatingActionButton.setVisibility(View.VISIBLE);
    }

    void hideViews() {
        mCardViewContainer.setVisibility(View.GONE);
        // The button uses INVISIBLE, which keeps its layout space, while the card uses GONE.
        mFloatingActionButton.setVisibility(View.INVISIBLE);
        showProgressBar();
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void addValidationRuleAtLeastOneChecked() {

        // The data adapter builds a new list on each call, so every validation pass reads the four
        // reason checkboxes as they are then. For example, with only the relationship reason
        // checked the function returns 0, and with none checked it returns 2.
        FwfValidationRule<?> rule =
                FwfValidationRule
                        .<List<FwfCheckBoxWidget>>builder()
                        .dataAdapter(() ->
                                Lists.newArrayList(
                                        mReasonEmotionalProblem,
                                        mReasonSubstanceAbuse,
                                        mReasonRelationshipAbuse,
                                        mReasonOthers
                                )
                        )
                        .validationFunction(
                                adapter -> {
                                    // 0 when any reason is checked, otherwise the "required" error 2
                                    for (FwfCheckBoxWidget checkbox : adapter.getData()) {
                                        if (checkbox.isChecked()) {
                                            return 0;
                                        }
                                    }
                                    return 2;
                                }
                        )
                        .build();

        // The rule is scoped to the whole form on the button, and the button maps code 2 to the
        // "at least one checked" message.
        mFloatingActionButton.addValidationRule(FwfValidationScope.FORM, rule);
        mFloatingActionButton.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(
                        R.string.fwf__at_least_one_checked_required
                )
        );
    }

    private void addValidationFamily() {
        // Marks a selection as required, maps code 2 to the "at least one checked" message, and
        // then registers the radio group with the form manager.
        FwfValidationRuleHelper.required(mFamilyHospitalizedRadio);
        mFamilyHospitalizedRadio.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(
                        R.string.fwf__at_least_one_checked_required
                )
        );
        mFloatingActionButton.getFormManager().register(mFamilyHospitalizedRadio);
    }

}
