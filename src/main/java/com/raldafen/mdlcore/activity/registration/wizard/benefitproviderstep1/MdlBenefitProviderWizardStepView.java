/*
 * Drives one registration wizard page where the user enters a benefit provider: a company name
 * with autocomplete, a subscriber id, a dependent checkbox, and business unit and health plan
 * spinners. initObservables turns clicks, text edits and spinner picks into RxJava streams, which
 * callers read through the getters. The submit and continue streams show the progress bar, then
 * take a snapshot of the form through getForm. updateStepVisibility switches between the layout
 * sections, and widgets are registered with or removed from the floating button's form manager as
 * the step and self-serve mode change. Errors end up in a snackbar or dialog, and unmatched ones
 * are reported as crashes.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayload;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFormState;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBenefitProviderAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.AffiliationSearchResultItem;
import com.raldafen.models.model.MdlBusinessUnit;
import com.raldafen.models.model.MdlInsurancePlan;
import com.raldafen.services.exception.http.MdlHttpNotFoundException;
import com.raldafen.services.exception.model.MdlAMemberWasNotFoundWithThatInformationException;
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckException;
import com.raldafen.services.exception.model.MdlEligibilityVerifyException;
import com.raldafen.services.exception.model.MdlIsNotEligibleMessage;
import com.raldafen.services.exception.model.MdlRegistrationInvalidSubscriberIdException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MdlBenefitProviderWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    /**
     * Step ids for updateStepVisibility; any value other than these three selects the step-2
     * layout.
     */
    private static final int OPTIONAL_STEP = 3;
    private static final int STEP_1 = 1;
    private static final int OPTIONAL_STEP_2 = 4;

    /**
     * Set once in initObservables and returned as is by its getter, so it is null until
     * initObservables has run.
     */
    private Observable<TextViewAfterTextChangeEvent> mCompanyNameAfterTextChangeEventObservable;

    private Observable<Object> mPreviousButtonClickObservable;

    @BindView(R.id.fwf__edit_company_name)
    FwfEditTextWidget mCompanyName;

    @BindView(R.id.fwf__edit_carrier_subscriber_id)
    FwfEditTextWidget mSubscriberId;

    @BindView(R.id.fwf__button_next)
    Button mContinueButton;

    @BindView(R.id.fwf__button_previous)
    Button mPreviousButton;

    @BindView(R.id.fwf__input_company_name_underline)
    FwfMaterialCheckBoxWidget mInsuredAsADependent;

    @BindView(R.id.fwf__input_company_name_checkbox_underline)
    View mInsuredAsADependentUnderline;

    @BindView(R.id.fwf__optional_step)
    LinearLayout mOptionalStep;

    @BindView(R.id.fwf__optional_step_2)
    LinearLayout mOptionalStep2;

    @BindView(R.id.fwf__step_1)
    LinearLayout mStep1;

    @BindView(R.id.fwf__step_2)
    LinearLayout mStep2;

    @BindView(R.id.fwf__progress_bar_container)
    FrameLayout mProgressBarContainer;

    @BindView(R.id.fwf__edit_business_unit)
    FwfSpinnerWidget<MdlBusinessUnit> mBusinessUnitWidget;

    @BindView(R.id.fwf__edit_health_plan)
    FwfSpinnerWidget<MdlInsurancePlan> mBusinessUnitInsurancePlansWidget;

    /**
     * These streams, like the two above, are built in initObservables; their getters return null
     * before that call.
     */
    private Observable<Boolean> mInsuredAsADependentObservable;
    private Observable<MdlBenefitProviderPayload> mFormSubmitObservable;
    private Observable<MdlBenefitProviderPayload> mContinueObservable;
    private Observable<MdlBusinessUnit> mBusinessUnitChangeObservable;

    @BindView(R.id.fwf__skip)
    TextView mSkip;

    @Inject
    MdlBenefitProviderWizardStepView(
            MdlRodeoActivity<?> activity,
            Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__registration_benefit_provider;
    }

    /**
     * Builds every cached stream, after the base class builds its own, which includes the floating
     * button that the submit stream reads.
     */
    @Override
    protected void initObservables() {
        super.initObservables();

        initCompanyNameAfterTextChangeEventObservable();
        initAsADependentCheckboxObservable();
        initPreviousActionButtonObservable();
        initFormSubmitObservable();
        initBusinessUnitSelectionChangeObservable();
        initContinueObservable();
    }

    void setCompanyName(String name) {
        mCompanyName.setText(name);
    }

    /**
     * Starts hidden and on step 1, which also removes both spinners from the form manager, and
     * keeps the continue button hidden until showContinueOption is called.
     */
    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        mProgressBarContainer.setVisibility(View.GONE);
        updateStepVisibility(STEP_1);

        initCompanyNameAutocompleteWidget();
        hideContinueOption();
    }

    private void setStep1LayoutVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mStep1.setVisibility(visibility);
    }

    private void setStep2LayoutVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mStep2.setVisibility(visibility);
    }

    public void setOptionStepLayoutVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mOptionalStep.setVisibility(visibility);
    }

    public void setOption2StepLayoutVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mOptionalStep2.setVisibility(visibility);
    }

    /**
     * Only touches the sections it names: OPTIONAL_STEP leaves optional step 2 as it was,
     * OPTIONAL_STEP_2 changes only optional step 2 and step 1, and the default branch leaves both
     * optional sections alone, so callers pass steps in an order where earlier sections were
     * already hidden.
     */
    void updateStepVisibility(int nextStep) {

        if (STEP_1 == nextStep) {

            setStep1LayoutVisibility(true);
            setOptionStepLayoutVisibility(false);
            setOption2StepLayoutVisibility(false);
            setStep2LayoutVisibility(false);

            setButtonTextNext();
            // Removing the spinners from the form manager means only step-1 fields are tracked on
            // return to step 1; fillBusinessUnits and fillHealthPlans register them again.
            mFloatingActionButton.getFormManager().unregister(mBusinessUnitWidget);
            mFloatingActionButton.getFormManager().unregister(mBusinessUnitInsurancePlansWidget);
        } else
            if (OPTIONAL_STEP == nextStep) {
            setOptionStepLayoutVisibility(true);
            setStep1LayoutVisibility(false);
            setStep2LayoutVisibility(false);

        } else if (OPTIONAL_STEP_2 == nextStep) {
            setOption2StepLayoutVisibility(true);
            setStep1LayoutVisibility(false);
        } else {

            setStep1LayoutVisibility(false);
            setStep2LayoutVisibility(true);
        }
    }

    /**
     * The regex rule reports code 5 when it fails, and that code is mapped here to the
     * alpha-required message; code 2 is mapped to the company-name-required message.
     */
    private void initCompanyNameAutocompleteWidget() {
        FwfValidationRuleHelper.regexRule(mCompanyName, FwfPatterns.AT_LEAST_ONE_CHARACTER, 5);

        mCompanyName.addErrorMapping(5, FwfErrorInfo.withMessageResource(R.string.fwf__input_alpha_required));
        mCompanyName.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.company_name_is_required));
    }

    /**
     * The layout must inflate the autocomplete widget subtype here or the cast throws; the
     * filter's Single is turned into an Observable for each query.
     */
    Observable<List<String>> getSearchAffiliationAutocompleteObservable(Function<String, Single<List<AffiliationSearchResultItem>>> filter) {
        return ((FwfBenefitProviderAutocompleteEditTextWidget)mCompanyName).getAutocompleteObservable(query -> filter.apply(query).toObservable());
    }

    /**
     * Results that arrive while the company name field is not visible are dropped, not queued.
     */
    void addSearchAffiliationAutocompleteData(List<String> results) {
        if (isViewVisible(mCompanyName)) {
            ((FwfBenefitProviderAutocompleteEditTextWidget) mCompanyName).getAdapter().putAll(results);
        }
    }

    AffiliationSearchResultItem getItem(String selectionString) {
        return ((FwfBenefitProviderAutocompleteEditTextWidget)mCompanyName).getItem(selectionString);
    }

    private void initCompanyNameAfterTextChangeEventObservable() {
        mCompanyNameAfterTextChangeEventObservable = RxTextView.afterTextChangeEvents(mCompanyName.getEditText());
    }

    private void initPreviousActionButtonObservable() {
        mPreviousButtonClickObservable = RxView.clicks(mPreviousButton);
    }

    /**
     * The payload is built when the click happens, so it holds whatever the widgets show at that
     * moment; the progress bar stays up until an error path or hideProgressBar hides it.
     */
    private void initFormSubmitObservable() {
        mFormSubmitObservable = mFloatingActionButton.getClickObservable()
        .doOnNext(o -> showProgressBar())
        .map(o -> getForm());
    }

    private void initContinueObservable() {
        mContinueObservable = RxView.clicks(mContinueButton)
        .doOnNext(o -> showProgressBar())
        .map(o -> getForm()
        );
    }

    /**
     * A spinner with no selection (getData null) leaves its ids null in the payload; insurance
     * plan and payer ids both come from the one plan selection.
     */
    @Override
    protected MdlBenefitProviderPayload getForm() {
        return MdlBenefitProviderPayload.builder()
        .benefitProviderName(mCompanyName.getText())
        .subscriberId(mSubscriberId.getText())
        .isDependent(mInsuredAsADependent.isChecked())
        .businessUnitId(mBusinessUnitWidget.getData() != null ? String.valueOf(mBusinessUnitWidget.getData().getId().orNull()) : null)
        .insurancePlanId(mBusinessUnitInsurancePlansWidget.getData() != null ? String.valueOf(mBusinessUnitInsurancePlansWidget.getData().getId().orNull()) : null)
        .insurancePayerId(mBusinessUnitInsurancePlansWidget.getData() != null ? String.valueOf(mBusinessUnitInsurancePlansWidget.getData().getInsurancePayerId().orNull()) : null)
        .build();
    }

    /**
     * Spinner events whose payload Optional is empty are filtered out, so only actual business
     * units reach subscribers.
     */
    private void initBusinessUnitSelectionChangeObservable() {
        mBusinessUnitChangeObservable = mBusinessUnitWidget.getEventObservable()
        .map(FwfEvent::getPayload)
        .filter(Optional::isPresent)
        .map(Optional::get);
    }

    Observable<TextViewAfterTextChangeEvent> getCompanyNameAfterTextChangeEventObservable() {
        return mCompanyNameAfterTextChangeEventObservable;
    }

    Observable<Object> getPreviousButtonObservable() {
        return mPreviousButtonClickObservable;
    }

    public Observable<MdlBenefitProviderPayload> getSubmitButtonObservable() {
        return mFormSubmitObservable;
    }

    @Override
    protected Object getStepForm() {
        return null;
    }

    Observable<MdlBenefitProviderPayload> getContinueButtonObservable() {
        return mContinueObservable;
    }

    /**
     * Unlike the other getters, this makes a new click stream on each call.
     */
    Observable<Object> getSkipObservable(){return RxView.clicks(mSkip);}

    Observable<MdlBusinessUnit> getBusinessUnitChangeObservable() {
        return mBusinessUnitChangeObservable;
    }

    /**
     * Hides the progress bar first, then maps known exception types to messages; any other type
     * falls through to the base class, which shows the error and reports a crash.
     */
    @Override
    public void showErrorSnackbar(Throwable error) {

        hideProgressBar();
        boolean doReportACrash = false;
        String message;
        if (error instanceof MdlHttpNotFoundException) {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.we_didnt_find_that_provider);
        } else if(error instanceof MdlAffiliationEligibilityCheckException){
            MdlAffiliationEligibilityCheckException affErr = (MdlAffiliationEligibilityCheckException) error;
            // Uses the first server message when the list has any, for example ["Plan inactive"]
            // shows "Plan inactive", and otherwise the exception's own message.
            message = affErr.getErrorMessages().size() > 0 ? affErr.getErrorMessages().get(0) : affErr.getMessage();
            FwfGuiHelper.showSnackbar(mFloatingActionButton, message);
        } else if(error instanceof MdlRegistrationInvalidSubscriberIdException){
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.invalid_subscriber_id);
        } else if(error instanceof MdlAMemberWasNotFoundWithThatInformationException) {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.A_member_was_not_found_with_that_information);
        } else if(error instanceof MdlIsNotEligibleMessage) {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.review_entered_data_message);
        } else if(error instanceof MdlEligibilityVerifyException){
            FwfGuiHelper.showSnackbar(mFloatingActionButton, error.getMessage());
        } else {
            doReportACrash = true;
        }
        if (doReportACrash) {
            super.showErrorSnackbarAndReportCrash(mFloatingActionButton, error);
        }
    }

    private void showProgressBar() {
        mProgressBarContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the field and registers it so it is tracked by the form manager in self-serve mode;
     * otherwise hides and unregisters it, so its empty text is no longer tracked.
     */
    void setSubscriberIdVisibility(boolean isSelfServe) {
        if (isSelfServe) {
            mSubscriberId.setVisibility(View.VISIBLE);
            mSubscriberId.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__subscriber_id_is_required));
            mFloatingActionButton.getFormManager().register(mSubscriberId);
        } else {
            mSubscriberId.setVisibility(View.GONE);
            mFloatingActionButton.getFormManager().unregister(mSubscriberId);
        }
    }

    /**
     * Unchecks before hiding, so getForm reports isDependent false when the box is not shown.
     */
    void setInsuredAsADependentVisiblity(boolean isSelfServe) {
        if (isSelfServe) {
            mInsuredAsADependent.setVisibility(View.VISIBLE);
            mInsuredAsADependentUnderline.setVisibility(View.VISIBLE);
        } else {
            mInsuredAsADependent.setChecked(false);
            mInsuredAsADependent.setVisibility(View.GONE);
            mInsuredAsADependentUnderline.setVisibility(View.GONE);
        }
    }

    void setButtonTextDone() {
        ((FwfFormButtonWidget) mFloatingActionButton).setText(R.string.verify);
    }

    void setButtonTextNext() {
        ((FwfFormButtonWidget) mFloatingActionButton).setText(R.string.registration__next);
    }

    void hideProgressBar() {
        mProgressBarContainer.setVisibility(View.GONE);
    }

    private void initAsADependentCheckboxObservable() {
        mInsuredAsADependentObservable = mInsuredAsADependent.getDataQualityObservable()
        .map(qualityEvent -> mInsuredAsADependent.isChecked());
    }

    Observable<Boolean> getInsuredAsADependentObservable() {
        return mInsuredAsADependentObservable;
    }

    /**
     * Puts a null placeholder at index 0 of the caller's own list, so passing the same list twice
     * adds a second null; the widget is registered with the form manager only once it has data.
     */
    public void fillBusinessUnits(List<MdlBusinessUnit> businessUnits) {
        businessUnits.add(0, null);
        FwfSpinnerWidget.SimpleArrayAdapter businessUnitsAdapter = new FwfSpinnerWidget.SimpleArrayAdapter<MdlBusinessUnit>(getActivity(), businessUnits,
        businessUnit -> businessUnit.getName().orNull());

        mBusinessUnitWidget.setAdapter(businessUnitsAdapter);
        mBusinessUnitWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.business_unit_is_required));
        mFloatingActionButton.getFormManager().register(mBusinessUnitWidget);
    }

    /**
     * When the unit has no plans a new list is used, but otherwise the unit's own list is changed;
     * the first-element check keeps repeat selections from stacking nulls: [] gives [null], [A, B]
     * gives [null, A, B], and [null, A, B] stays as it is.
     */
    public void fillHealthPlans(MdlBusinessUnit selectedBusinessUnit) {
        List<MdlInsurancePlan> healthPlans = selectedBusinessUnit.getInsurancePlans().or(new ArrayList<>());
        if (healthPlans.size() == 0) {
            healthPlans.add(null);
        } else if (healthPlans.get(0) != null) {
            healthPlans.add(0, null);
        }

        FwfSpinnerWidget.SimpleArrayAdapter healthPlansAdapter = new FwfSpinnerWidget.SimpleArrayAdapter<MdlInsurancePlan>(getActivity(), healthPlans,
        healthPlan -> (String)healthPlan.getName().orNull());

        mBusinessUnitInsurancePlansWidget.setAdapter(healthPlansAdapter);
        mBusinessUnitInsurancePlansWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.plan_selection_required));
        mFloatingActionButton.getFormManager().register(mBusinessUnitInsurancePlansWidget);
    }

    void showContinueOption() {
        mContinueButton.setVisibility(View.VISIBLE);
    }

    void hideContinueOption() {
        mContinueButton.setVisibility(View.GONE);
    }

    String getVerifyDefaultError() {
        return getStringResource(R.string.review_entered_data_message);
    }

    /**
     * Verify-eligibility errors go to a dialog, while other errors go to the snackbar mapping,
     * whose own verify branch is then used only by direct showErrorSnackbar calls.
     */
    void showError(Throwable throwable) {
        hideProgressBar();

        if (throwable instanceof MdlEligibilityVerifyException) {
            showErrorDialogAndReportCrash(throwable.getMessage());
        } else {
            showErrorSnackbar(throwable);
        }
    }

    /**
     * Shows the throwable's message in an error dialog built on the main thread; the Single gives
     * the Boolean that FwfGuiHelper reports for the dialog.
     */
    Single<Boolean> showErrorWithReturn(Throwable throwable) {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
        R.string.dialog_error__title,
        throwable.getMessage(),
        false,
        R.string.fwf__ok);
    }

    /**
     * Emits true only when the form manager's event carries VALID; an empty payload or any other
     * state gives false.
     */
    Observable<Boolean> getButtonEnabledObservable() {
        return mFloatingActionButton.getEventObservable()
               .map(formState -> FwfFormState.VALID.equals(formState.getPayload().orNull()));
    }

    boolean isDependentChecked() {
        return mInsuredAsADependent.isChecked();
    }

    boolean isVerifyEnabled() {
        return ((FwfFormButtonWidget) mFloatingActionButton).isEnabled();
    }

    /**
     * With no names it gives an empty string at once and shows no dialog; otherwise an explanation
     * dialog is shown first, and the list dialog opens only after it emits, giving the chosen
     * name.
     */
    Single<CharSequence> showAffiliationsPopUp(CharSequence[] names) {
        if (names.length > 0) {
            return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), R.string.dialog_error__title,
                    R.string.dialog_error__select_correct_affiliation)
                    .flatMap(ok -> FwfGuiHelper.buildListDialog(getActivity(), R.string.dialog_error__wrong_affiliation_title, names));
        } else {
            return Single.just("");
        }
    }
}
