/*
 * Builds the add-medication form and exposes its events as observables for the mediator. After
 * views are bound, onPostBindViews sets up the two frequency spinners, the medication autocomplete
 * field with its error messages and search-result rule, and the single-line dosage field. It then
 * hands getForm to the FAB's form manager. getFabObservable and getCancelButtonClickObservable
 * return fields set only in initObservables, so that must run before they are read. getForm joins
 * the fields into an MdlPatientMedication, with frequency built from count and interval.
 */
package com.raldafen.mdlcore.activity.addmedication;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.addmedication.adapter.FrequencyFieldAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MdlAddMedicationView extends FwfRodeoFormView<MdlAddMedicationActivity> {
    /**
     * Id of the medication being edited; addExistingMedicationRule skips the current medication
     * with this id when checking for duplicate descriptions.
     */
    private final Integer mEditedMedicationId;

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;
    @BindView(R.id.medication_field)
    FwfAutocompleteEditTextWidget mMedicationField;
    @BindView(R.id.dosage_field)
    FwfEditTextWidget mDosageField;
    @BindView(R.id.frequency_count_field)
    FwfSpinnerWidget<String> mFrequencyCountWidget;
    @BindView(R.id.frequency_interval_field)
    FwfSpinnerWidget<String> mFrequencyIntervalWidget;
    @BindView(R.id.cancel_button)
    Button mCancelButton;

    private Observable<MdlPatientMedication> mFabObservable;
    private Observable<Object> mCancelButtonClickObservable;

    @Inject
    public MdlAddMedicationView(MdlAddMedicationActivity launchDelegate,
                                Consumer<RodeoView<MdlAddMedicationActivity>> bindingAction,
                                Integer medicationId) {
        super(launchDelegate, bindingAction);
        this.mEditedMedicationId = medicationId;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__add_medication;

    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        initFrequencyCountWidget();
        initFrequencyIntervalWidget();
        initMedicationField();
        initDosageField();

        // The form manager is given getForm itself, so it reads the fields whenever it calls it,
        // not at this point.
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
    }

    private void initDosageField() {
        mDosageField.getEditText().setSingleLine();
    }

    private void initMedicationField() {
        // Each code returned by a validation rule is mapped to a message resource; 11 is the code
        // addExistingMedicationRule returns for a duplicate.
        mMedicationField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_medication_field));
        mMedicationField.addErrorMapping(11, FwfErrorInfo.withMessageResource(R.string.fwf__repetitive_medication_field));
        mMedicationField.addErrorMapping(9, FwfErrorInfo.withMessageResource(R.string.non_matching_medications_message));

        // The result comes from verifyElementInSearchResult checking the entered data against the
        // search results; the adapter is cast to the material autocomplete widget type to reach
        // that method.
        mMedicationField.addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule.builder()
                .dataAdapter(mMedicationField)
                .validationFunction(fwfDataAdapter -> ((FwfMaterialAutocompleteEditTextWidget) fwfDataAdapter)
                        .verifyElementInSearchResult(fwfDataAdapter.getData()))
                .build());

        mMedicationField.getEditText().setSingleLine();
    }

    private void initFrequencyCountWidget() {
        mFrequencyCountWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_frequency_field));

        mFrequencyCountWidget.setAdapter(new FrequencyFieldAdapter(getStringArrayResource(R.array.spinner_op__first_frequency)));
        // The count spinner starts on the first entry of its array.
        mFrequencyCountWidget.setSelection(0);
    }

    private void initFrequencyIntervalWidget() {
        mFrequencyIntervalWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_frequency_field));

        mFrequencyIntervalWidget.setAdapter(new FrequencyFieldAdapter(getStringArrayResource(R.array.spiner_op__second_frequency)));
        // The interval spinner starts on the second entry of its array, index 1, unlike the count
        // spinner.
        mFrequencyIntervalWidget.setSelection(1);
    }

    @Override
    protected void initObservables() {
        initFabButtonObservable();
        initCancelButtonObservable();
    }

    private void initFabButtonObservable() {
        // medicationTransformer turns each FAB click into a getForm snapshot, so the mediator
        // receives form data rather than click events.
        mFabObservable = mFloatingActionButton.getClickObservable()
                .compose(medicationTransformer());
    }

    /**
     * The caller supplies the text-to-suggestions function, and the field decides when to invoke
     * it.
     */
    Observable<List<String>> getAutocompleteObservable(Function<String, Observable<List<String>>> autocompleteFunction) {
        return mMedicationField.getAutocompleteObservable(autocompleteFunction);
    }

    public Observable<MdlPatientMedication> getFabObservable() {
        return mFabObservable;
    }

    private void initCancelButtonObservable() {
        // RxView.clicks emits one item for each click on the cancel button.
        mCancelButtonClickObservable = RxView.clicks(mCancelButton);
    }

    Observable<Object> getCancelButtonClickObservable() {
        return mCancelButtonClickObservable;
    }

    private ObservableTransformer<Object, MdlPatientMedication> medicationTransformer() {
        // The click payload is discarded, and getForm is read as each click passes, so the
        // snapshot reflects the fields at click time.
        return upstream -> upstream
                .map(o -> getForm());
    }

    void addMedicationAutoCompleteData(Collection<String> items) {
        // Suggestions are dropped when the medication field is not visible.
        if (isViewVisible(mMedicationField)) {
            mMedicationField.getAdapter().putAll(items);
        }
    }

    void addExistingMedicationRule(List<MdlPatientMedication> currentMedications) {
        // Adds a widget rule that returns 11 when the entered text equals the description of any
        // current medication other than the one being edited, and 0 otherwise. Example: with
        // current list [id 3 "A", id 5 "B"] while editing id 3, typing "A" gives 0 because id 3 is
        // skipped, and typing "B" gives 11.
        mMedicationField.addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule.builder()
                .dataAdapter(mMedicationField)
                .validationFunction(fwfDataAdapter -> {
                    String medication = (String) fwfDataAdapter.getData();
                    for (MdlPatientMedication currentMedication : currentMedications) {
                        // Skipping the edited id keeps a medication from clashing with its own
                        // saved description.
                        if (mEditedMedicationId.equals(currentMedication.getId().orNull())) continue;
                        if (currentMedication.getDescription().isPresent()
                                && medication.contentEquals(currentMedication.getDescription().get())) {
                            return 11;
                        }
                    }
                    return 0;
                })
                .build());
    }

    @Override
    public MdlPatientMedication getForm() {
        // Returns null, before any builder call, when either spinner has no data.
        if (mFrequencyCountWidget.getData() == null || mFrequencyIntervalWidget.getData() == null) return null;
        // Frequency is the count and interval joined by one space, so "A" and "B" give "A B";
        // current is set to false.
        return MdlPatientMedication.builder()
                .description(mMedicationField.getData())
                .dosage(mDosageField.getData())
                .frequency(mFrequencyCountWidget.getData() + " " + mFrequencyIntervalWidget.getData())
                .current(false)
                .build();
    }
}
