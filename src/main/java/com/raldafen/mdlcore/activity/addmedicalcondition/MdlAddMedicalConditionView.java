/*
 * Builds the form screen for entering one patient medical condition. It has an autocomplete text
 * field, a cancel button and the inherited floating action button. After the views bind, the field
 * gets error message mappings, a search-result validation rule and single-line input, and the form
 * manager is handed getForm so it can read the current entry when it needs it. The floating action
 * button's click stream is mapped through getForm, so each click emits a new
 * MdlPatientMedicalCondition built from the field text at that moment. Callers can feed in
 * autocomplete suggestions and can add a rule that rejects conditions already on the patient's
 * list.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.model.MdlPatientMedicalCondition;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MdlAddMedicalConditionView extends FwfRodeoFormView<MdlAddMedicalConditionActivity>
{
    @BindView(value = R.id.mdl_add_precondition_condition_field) FwfMaterialAutocompleteEditTextWidget mConditionField;

    @BindView(value = R.id.mdl_add_precondition_cancel_button) Button mCancelButton;

    /**
     * Set in initObservables; the getters return null if they are read before that runs.
     */
    private Observable<MdlPatientMedicalCondition> mFabObservable;
    private Observable<Object> mCancelButtonClickObservable;

    @Inject
    public MdlAddMedicalConditionView(@NonNull final MdlAddMedicalConditionActivity activity,
                                      @NonNull final Consumer<RodeoView<MdlAddMedicalConditionActivity>> viewBindingAction)
    {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.activity__add_preexisting_condition;
    }

    @Override
    protected void onPostBindViews()
    {
        super.onPostBindViews();

        initMedicalConditionField();
        initFormManager();
    }

    private void initFormManager()
    {
        // Passes a method reference rather than a built form, so the manager gets a fresh
        // MdlPatientMedicalCondition from the current field text each time it calls it.
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
    }

    private void initMedicalConditionField()
    {
        // Maps validation result codes to message resources; code 11 is the value that the rule
        // from addExistingMedicationRule returns for a duplicate.
        mConditionField.addErrorMapping(2,                                                            FwfErrorInfo.withMessageResource(R.string.mdl_empty_precondition           ));

        mConditionField.addErrorMapping(11,                                                           FwfErrorInfo.withMessageResource(R.string.mdl__repetitive_condition_field));

        mConditionField.addErrorMapping(9,                                                           FwfErrorInfo.withMessageResource(R.string.non_matching_conditions_message));

        // Widget-scope rule that checks the entered text against the field's own search results;
        // the lambda parameter is cast back to the autocomplete widget to reach
        // verifyElementInSearchResult.
        mConditionField.addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule
                .builder()
                .dataAdapter(mConditionField)
                .validationFunction(widget -> ((FwfMaterialAutocompleteEditTextWidget)widget).verifyElementInSearchResult(widget.getData()))
                .build());

        // Restricts the edit text to a single line of input.
        mConditionField.getEditText().setSingleLine();

    }

    @Override
    protected void initObservables()
    {
        super.initObservables();

        initFabObservable();
        initCancelButtonObservable();
    }

    private void initFabObservable()
    {
        // Each click passes through preconditionTransformer, so subscribers receive condition
        // objects rather than raw click events.
        mFabObservable = mFloatingActionButton.getClickObservable().compose(preconditionTransformer());
    }

    private void initCancelButtonObservable()
    {
        mCancelButtonClickObservable = RxView.clicks(mCancelButton);
    }

    private ObservableTransformer<Object, MdlPatientMedicalCondition> preconditionTransformer()
    {
        // The click value itself is ignored; getForm reads the field when each click is emitted,
        // so the text "Asthma" at click time yields a condition of "Asthma".
        return upstream -> upstream.map(o -> getForm());
    }

    @NonNull
    @Override
    public MdlPatientMedicalCondition getForm()
    {
        // Only the condition text is set; any other builder fields keep their builder defaults.
        return MdlPatientMedicalCondition.builder()
                .condition(mConditionField.getData())
                .build();
    }

    void addConditionAutocompleteData(@NonNull final Collection<String> data)
    {
        // Suggestions that arrive while the field is not visible are dropped, not queued.
        if (isViewVisible(mConditionField))
        {
            mConditionField.getAdapter().putAll(data);
        }
    }


    /**
     * The lambda holds the list reference itself, so any later change to that list is seen each
     * time the rule runs.
     */
    void addExistingMedicationRule(@NonNull final List<MdlPatientMedicalCondition> list)
    {
        mConditionField.addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule
                .builder()
                .dataAdapter(mConditionField)
                .validationFunction(dataAdapter -> {
                    // Compares case-insensitively, so "asthma" against an existing "Asthma"
                    // returns 11. An entry with no condition gives null from orNull(), and
                    // equalsIgnoreCase(null) is false, so such an entry never matches. The first
                    // match ends the loop, and no match returns 0.
                    for(MdlPatientMedicalCondition patientMedicalCondition : list)
                    {
                        if(((String)dataAdapter.getData()).equalsIgnoreCase(patientMedicalCondition.getCondition().orNull()))
                        {
                            return 11;
                        }
                    }
                    return 0;
                })
                .build());

    }


    @NonNull
    Observable<MdlPatientMedicalCondition> getFabObservable()
    {
        return mFabObservable;
    }

    @NonNull
    Observable<Object> getCancelButtonClickObservable()
    {
        return mCancelButtonClickObservable;
    }

    @NonNull
    Observable<List<String>> getAutocompleteObservable(@NonNull final Function<String, Observable<List<String>>> dataProvider)
    {
        // Delegates to the field with the given dataProvider, which maps a query string to an
        // Observable of suggestion lists.
        return mConditionField.getAutocompleteObservable(dataProvider);
    }
}
