/*
 * Drives the add or edit form for a patient's primary care physician. After binding, it sets the
 * title, attaches validation rules and error messages, and logs a screen event in add mode. The
 * mode lives in mPrimaryCarePhysician: setupFormForUpdating stores a record, registers the widgets
 * with the floating action button's form manager, prefills them and initializes the form, while
 * setupFormForAdding clears the record and only registers. Each button tap is mapped to a record
 * freshly built by getForm. A search widget turns typed terms into autocomplete lookups and shows
 * results only while it is visible.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfStateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.ui.widget.FwfPcpSearchAutocompleteEditTextWidget;
import com.raldafen.models.model.MdlPatientPcp;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

class MdlEditPrimaryCarePhysicianView extends FwfRodeoFormView<MdlEditPrimaryCarePhysicianActivity> {

    @BindView(R2.id.progress_bar)
    FwfProgressBarWidget mProgressBar;

    @BindView(R2.id.scroll_view)
    ScrollView mPcpContainer;

    @BindView(R2.id.provider_first_name)
    FwfEditTextWidget mProviderFirstName;

    @BindView(R2.id.provider_last_name)
    FwfEditTextWidget mProviderLastName;

    @BindView(R2.id.provider_practice)
    FwfEditTextWidget mProviderPractice;

    @BindView(R2.id.provider_city)
    FwfEditTextWidget mProviderCity;

    @BindView(R2.id.provider_state)
    FwfStateWidget mProviderState;

    @BindView(R2.id.provider_fax)
    FwfPhoneNumberWidget mProviderFax;

    @BindView(R2.id.search_pcp)
    FwfPcpSearchAutocompleteEditTextWidget mSearchPcp;

    private Observable<MdlPatientPrimaryCarePhysician> mFormObservable;

    private MdlPatientPrimaryCarePhysician mPrimaryCarePhysician;

    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlEditPrimaryCarePhysicianView(MdlEditPrimaryCarePhysicianActivity pActivity,
                                           Consumer<RodeoView<MdlEditPrimaryCarePhysicianActivity>> pViewBindingAction,
                                           AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pActivity, pViewBindingAction);
        mAnalyticsEventTracker = pAnalyticsEventTracker;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__edit_primary_care_physician;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        // Both the title and the screen event below depend on whether a record is already stored
        // in mPrimaryCarePhysician when this runs.
        setActivityTitle(isEditingExistingRecord() ? R.string.activity__edit_primary_care_physician : R.string.activity__add_primary_care_physician);

        addValidationMappings();

        if (!isEditingExistingRecord()) {
            mAnalyticsEventTracker.trackScreenEvent("AddPCP", "AddPCP");
        }
    }

    private void addValidationMappings() {
        mProviderFirstName.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.provider_first_name_required));
        // The regex rule is created with code 10, and the next line ties that same code to the
        // invalid input message. Changing one number without the other separates the rule from its
        // text.
        FwfValidationRuleHelper.regexRule(mProviderFirstName, FwfPatterns.NAME_STRING, 10);
        mProviderFirstName.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__invalid_input));

        mProviderLastName.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.provider_last_name_required));
        FwfValidationRuleHelper.regexRule(mProviderLastName, FwfPatterns.NAME_STRING, 10);
        mProviderLastName.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__invalid_input));

        mProviderFax.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.provider_fax_required));

        mProviderPractice.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.provider_practice_required));
        mProviderPractice.addErrorMapping(6, FwfErrorInfo.withMessageResource(R.string.provider_practice_max_length));
        // The practice length limit comes from an integer resource, so it is tuned in resources,
        // not here.
        FwfValidationRuleHelper.maximumLength(mProviderPractice, getActivity().getResources().getInteger(R.integer.fwf__edit_medium_text_field_max_length));
        FwfValidationRuleHelper.required(mProviderPractice);
        FwfValidationRuleHelper.regexRule(mProviderPractice, FwfPatterns.ALPHA_WITH_SPECIAL_AND, 10);
        mProviderPractice.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__invalid_input));

        FwfValidationRuleHelper.required(mProviderCity);
        mProviderCity.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__city_is_required));
        // City reports its pattern failure as code 4, not 10, and the next line pairs code 4 with
        // its own message.
        FwfValidationRuleHelper.regexRule(mProviderCity, FwfPatterns.ALPHA, 4);
        mProviderCity.addErrorMapping(4, FwfErrorInfo.withMessageResource(R.string.fwf__city_cannot_have_special_characters_or_numbers));

        FwfValidationRuleHelper.required(mProviderState);
        mProviderState.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__state_is_required));
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initSubmitButtonObservable();
    }

    private void initSubmitButtonObservable() {
        // mFormObservable is set only here, so getSubmitButtonObservable returns null until
        // initObservables has run.
        mFormObservable = mFloatingActionButton.getClickObservable().compose(dataTransformer());
    }

    private ObservableTransformer<Object, MdlPatientPrimaryCarePhysician> dataTransformer() {
        // The click payload is discarded; the widgets are read at the moment of each click, so
        // every emission reflects the form as it is then.
        return observable -> observable.map(transformedData -> getForm());
    }

    Observable<MdlPatientPrimaryCarePhysician> getSubmitButtonObservable() {
        return mFormObservable;
    }

    void onSubmissionFailure(Throwable pThrowable) {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, pThrowable.toString());
    }

    Completable showConfirmationSnackbar() {
        int confirmationMessage = isEditingExistingRecord() ? R.string.provider_updated_successfully : R.string.provider_added_successfully;
        return FwfGuiHelper.buildObservableSnackbar(mFloatingActionButton, confirmationMessage);
    }

    void setupFormForUpdating(MdlPatientPrimaryCarePhysician pPrimaryCarePhysician) {
        // The record is stored first so that isEditingExistingRecord is true for the registration
        // and for getForm. Prefill then opens widget initialization, the next line closes it, and
        // initializeForm receives getForm as the way to read the form.
        mPrimaryCarePhysician = pPrimaryCarePhysician;
        registerFormController();
        preFillData(mPrimaryCarePhysician);
        mFloatingActionButton.getFormManager().finishInitializeWidgets();
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
        showPcpForm();
    }

    void setupFormForAdding() {
        // Clearing the record switches to add mode, so getForm starts from an empty builder and
        // the confirmation says the provider was added.
        mPrimaryCarePhysician = null;
        registerFormController();
        showPcpForm();
    }

    void preFillData(MdlPatientPrimaryCarePhysician pPrimaryCarePhysician) {
        // This opens initialization without closing it, so callers must follow with
        // finishInitializeWidgets, as setupFormForUpdating does.
        mFloatingActionButton.getFormManager().startInitializeWidgets();

        // orNull turns each absent Guava Optional into null before it reaches a widget. For
        // example, a record with no fax passes null to mProviderFax.
        mProviderFirstName.setText(pPrimaryCarePhysician.getFirstName().orNull());
        mProviderLastName.setText(pPrimaryCarePhysician.getLastName().orNull());
        mProviderPractice.setText(pPrimaryCarePhysician.getPractice().orNull());
        mProviderCity.setText(pPrimaryCarePhysician.getCity().orNull());
        mProviderState.setSelection(pPrimaryCarePhysician.getState().orNull());
        mProviderFax.setText(pPrimaryCarePhysician.getFax().orNull());

    }

    private void registerFormController() {
        // In edit mode, city and state are registered here as well as again below.
        if (isEditingExistingRecord()) {
            mFloatingActionButton.getFormManager().register(mProviderCity);
            mFloatingActionButton.getFormManager().register(mProviderState);
        }

        mFloatingActionButton.getFormManager().register(mProviderFirstName);
        mFloatingActionButton.getFormManager().register(mProviderLastName);
        mFloatingActionButton.getFormManager().register(mProviderFax);
        mFloatingActionButton.getFormManager().register(mProviderPractice);
        mFloatingActionButton.getFormManager().register(mProviderCity);
        mFloatingActionButton.getFormManager().register(mProviderState);

    }

    @Override
    public MdlPatientPrimaryCarePhysician getForm() {
        // In edit mode the builder starts from the stored record, so fields this form never sets
        // keep their stored values. In add mode every unset field stays at the builder default.
        // Country code is forced to "US" on every build.
        return (isEditingExistingRecord() ? mPrimaryCarePhysician.toBuilder() : MdlPatientPrimaryCarePhysician.builder())
                .firstName(mProviderFirstName.getData())
                .lastName(mProviderLastName.getData())
                .practice(mProviderPractice.getData())
                .city(mProviderCity.getData())
                .state(mProviderState.getData())
                .countryCode("US")
                .fax(mProviderFax.getData())
                .build();
    }

    private boolean isEditingExistingRecord() {
        // A null record means add mode. Every mode-dependent branch in this class reads this
        // method.
        return mPrimaryCarePhysician != null;
    }

    private void showPcpForm() {
        mProgressBar.setVisibility(View.GONE);
        mPcpContainer.setVisibility(View.VISIBLE);
    }

    Observable<List<String>> getAutocompleteObservable(Function<String, Single<List<MdlPatientPcp>>> getAutoCompleteObservable) {
        // TextUtils.isEmpty treats both null and "" as empty, so those terms emit nothing and make
        // no lookup. Any other term is passed to the supplied lookup, and its Single becomes an
        // Observable.
        return mSearchPcp.getAutocompleteObservable(searchTerm ->
                !TextUtils.isEmpty(searchTerm) ? getAutoCompleteObservable.apply(searchTerm).toObservable() : Observable.empty());
    }

    void addPcpAutocompleteData(List<String> pcpIds) {
        // The visibility check is logged on every call, but the results reach the adapter only
        // while the search widget is visible; otherwise they are dropped.
        final boolean isUserVisible = isViewVisible(mSearchPcp);
        mAnalyticsEventTracker.trackScreenEvent("PopulatingAutoComplete", "is mSearchPCPVisible: " + isUserVisible);

        if (isUserVisible) {
            mSearchPcp.getAdapter().putAll(pcpIds);
        }
    }

    Observable<Optional<MdlPatientPcp>> getOnItemSelectedObservable() {
        // Emits an Optional per selection, so subscribers must handle the absent case.
        return mSearchPcp.getOnItemClickObservable();
    }
}
