/*
 * Builds the add/edit allergy form on top of FwfRodeoFormView and exposes it to the mediator as
 * streams and setters. After views are bound, each widget gets its error messages, rules or
 * options, and then the floating action button's form manager is set up. initObservables turns
 * save-button clicks into MdlPatientAllergy snapshots through getForm and wraps cancel clicks. The
 * mediator supplies the existing allergy list used by the duplicate-name rule, the autocomplete
 * results and, in edit mode, the stored allergy to fill in.
 */
package com.raldafen.mdlcore.activity.addallergy;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.extensions.SpinnerOption;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSimpleSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.enumz.AllergySeverity;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MdlAddAllergyView extends FwfRodeoFormView<MdlAddAllergyActivity> {

    @BindView(R.id.allergy_field)
    FwfMaterialAutocompleteEditTextWidget mAllergyField;

    @BindView(R.id.reaction_field)
    FwfMaterialEditTextWidget mReactionField;

    @BindView(R.id.severity_field)
    FwfMaterialSimpleSpinnerWidget<SpinnerOption<AllergySeverity>> mSeverityField;

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    @BindView(R.id.cancel_button)
    Button mCancelButton;

    /**
     * The click streams are created in initObservables, so these getters return null until that
     * has run.
     */
    private Observable<Object> mCancelButtonClickObservable;
    private Observable<MdlPatientAllergy> mFabObservable;
    /**
     * Set by the mediator's constructor and read by the allergy field's validation rule on every
     * check.
     */
    private List<MdlPatientAllergy> mPatientAllergies;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlAddAllergyView(MdlAddAllergyActivity activity, Consumer<RodeoView<MdlAddAllergyActivity>> parentViewBindingAction, AnalyticsEventTracker analyticsEventTracker) {
        super(activity, parentViewBindingAction);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__add_allergy;
    }

    /**
     * initFormManager runs last, after each widget's error mappings, rules and data source have
     * been set.
     */
    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        initAllergyWidget();
        initReactionWidget();
        initSeverityWidget();
        initFormManager();
    }

    /**
     * Also called from setAllergyInfo, so the form manager is set up again once pre-filled values
     * are in the fields.
     */
    private void initFormManager() {
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
        mFloatingActionButton.getFormManager().finishInitializeWidgets();
    }

    /**
     * Numeric validation codes are mapped to message resources. The rule returns 11 when the typed
     * name equals an existing allergy's name, ignoring case; entries without a name are skipped.
     * For example, a stored "Penicillin" and typed "penicillin" give 11. Otherwise the widget's
     * own search-result check decides.
     */
    private void initAllergyWidget() {
        mAllergyField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_allergy_field));
        mAllergyField.addErrorMapping(11, FwfErrorInfo.withMessageResource(R.string.error__allergy_already_added));
        mAllergyField.addErrorMapping(9, FwfErrorInfo.withMessageResource(R.string.non_matching_allergies_message));
        mAllergyField.addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule.builder()
                .dataAdapter(mAllergyField)
                .validationFunction(dataAdapter -> {
                    for (final MdlPatientAllergy allergy : mPatientAllergies) {
                        if (allergy.getName().isPresent() && allergy.getName().get().equalsIgnoreCase(dataAdapter.getData())) {
                            return 11;
                        }
                    }
                    return ((FwfMaterialAutocompleteEditTextWidget) dataAdapter).verifyElementInSearchResult(dataAdapter.getData());
                })
                .build());
        mAllergyField.getEditText().setSingleLine();
    }

    private void initReactionWidget() {
        mReactionField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__empty_reaction_field));
        mReactionField.getEditText().setSingleLine();
    }

    /**
     * Options come from every AllergySeverity value, and the first one is preselected, so severity
     * normally has data when getForm runs.
     */
    private void initSeverityWidget() {
        mSeverityField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.not_supported_message));
        mSeverityField.setDataSource(EnumExtensionsKt.toSpinnerOptions(AllergySeverity.Companion));
        mSeverityField.setSelection(0);
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initFabObservable();
        initCancelButtonObservable();
    }

    private void initCancelButtonObservable() {
        mCancelButtonClickObservable = RxView.clicks(mCancelButton);
    }

    Observable<Object> getCancelButtonClickObservable() {
        return mCancelButtonClickObservable;
    }

    /**
     * Each click is mapped through getForm at click time, so every emission reflects the fields'
     * current values.
     */
    private void initFabObservable() {
        mFabObservable = mFloatingActionButton.getClickObservable()
                .compose(allergyTransformer());
    }

    private ObservableTransformer<Object, MdlPatientAllergy> allergyTransformer() {
        return observable -> observable.map(o -> getForm());
    }

    Observable<MdlPatientAllergy> getFabObservable() {
        return mFabObservable;
    }

    Observable<List<String>> getAutocompleteObservable(Function<String, Observable<List<String>>> searchFunction) {
        return mAllergyField.getAutocompleteObservable(searchFunction);
    }

    void setPatientAllergies(List<MdlPatientAllergy> allergies) {
        mPatientAllergies = allergies;
    }

    /**
     * Results are dropped if the allergy field is not visible.
     */
    void addAllergyAutocompleteData(Collection<String> autocompleteData) {
        if (isViewVisible(mAllergyField)) {
            mAllergyField.getAdapter().putAll(autocompleteData);
        }
    }

    /**
     * Absent name or reaction becomes null text. The form manager is then set up again for the
     * filled-in values.
     */
    public void setAllergyInfo(final MdlPatientAllergy patientAllergy) {
        mSeverityField.setSelection(EnumExtensionsKt.toSpinnerOption(patientAllergy.getAllergySeverity()));
        mAllergyField.setText(patientAllergy.getName().orNull());
        mReactionField.setText(patientAllergy.getReaction().orNull());
        initFormManager();
    }

    public void setTitleToEdit() {
        mDialogTitle.setText(R.string.activity__edit_allergies);
        setActivityTitle(R.string.activity__edit_allergies);
    }

    /**
     * A full allergy is built only when both the allergy name and the severity have data; the
     * reaction may still be null. Otherwise an empty allergy is returned, which the mediator still
     * passes to addAllergy.
     */
    @Override
    public MdlPatientAllergy getForm() {
        if (mAllergyField.getData() != null && mSeverityField.getData() != null) {
            return MdlPatientAllergy.builder()
                    .name(mAllergyField.getData())
                    .reaction(mReactionField.getData())
                    .severity(mSeverityField.getData().getValue().getValue())
                    .current(true)
                    .active(true)
                    .source("")
                    .build();
        } else {
            return MdlPatientAllergy.empty();
        }
    }
}
