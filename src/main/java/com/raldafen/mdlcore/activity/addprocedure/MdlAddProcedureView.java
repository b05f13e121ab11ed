/*
 * Drives the add-procedure form screen: a procedure spinner, a year spinner, a free-text field for
 * an unlisted procedure, a cancel button and a progress bar. It turns floating-button clicks into
 * MdlPatientProcedure values. Error mappings are attached once the views are bound, and
 * initObservables builds the click streams that the getters hand out, so those getters return null
 * until it has run. Filling the procedure spinner also hides the progress bar and shows the scroll
 * view. The localized "other" label ties together the extra spinner entry, the choice of name on
 * submit and the visibility of the text field.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.addprocedure.adapter.ProceduresNameFieldAdapter;
import com.raldafen.mdlcore.activity.addprocedure.adapter.ProceduresYearFieldAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.model.MdlPatientProcedure;
import com.raldafen.models.model.MdlProcedure;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class MdlAddProcedureView extends FwfRodeoFormView<MdlAddProcedureActivity> {
    @Inject
    public MdlAddProcedureView(MdlAddProcedureActivity activity, Consumer<RodeoView<MdlAddProcedureActivity>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__add_procedure;
    }

    @BindView(R.id.procedure_name)
    FwfSpinnerWidget<MdlProcedure> mProceduresNameField;
    @BindView(R.id.procedure_year)
    FwfSpinnerWidget<String> mProcedureYearField;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.other_procedure_input)
    FwfEditTextWidget mOtherProcedureTextField;
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    private Observable<MdlPatientProcedure> mFabButtonObservable;
    private Observable<Object> mCancelButtonClickObservable;

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // Runs after super.onPostBindViews so the bound widgets exist before error mappings are
        // attached to them.
        addValidationMappings();
    }

    private void addValidationMappings() {
        mProceduresNameField.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__empty_procedure_field));
        mOtherProcedureTextField.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__empty_procedure_field));
    }

    /**
     * Fills the year spinner from the current calendar year down to maxYear inclusive and selects
     * the first entry, the current year; a maxYear above the current year fails the precondition
     * in createYearListSince.
     */
    public void initYearSpinnerAdapter(int maxYear) {

        List<String> listOfYearsToDespaly = createYearListSince(Calendar.getInstance().get(Calendar.YEAR), maxYear);

        ProceduresYearFieldAdapter proceduresYearFieldAdapter = new ProceduresYearFieldAdapter(
                listOfYearsToDespaly);
        mProcedureYearField.setAdapter(proceduresYearFieldAdapter);
        mProcedureYearField.setSelection(0);
    }

    void initProceduresSpinnerAdapter(List<MdlProcedure> proceduresList) {
        // Create options list and selection
        List<MdlProcedure> optionItems = addOtherOption(proceduresList);
        ProceduresNameFieldAdapter procedureNamesSpinner = new ProceduresNameFieldAdapter(optionItems);
        mProceduresNameField.setAdapter(procedureNamesSpinner);
        mProceduresNameField.setSelection(0);
        // The form becomes visible only once the procedure options are set, and the progress bar
        // is hidden at the same time.
        showViews();
    }

    private void showViews() {
        mProgressBar.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    //Add others option to user's procedure list.
    private List<MdlProcedure> addOtherOption(List<MdlProcedure> optionItems) {
        // The appended entry carries only the localized "other" label as its name and is added to
        // the caller's own list, which is then returned.
        MdlProcedure others = MdlProcedure.builder().
                name(getActivity().getString(R.string.not_available_option_other)).
                build();
        optionItems.add(others);
        return optionItems;
    }

    List<String> createYearListSince(int startYear, int endYear) {

        // Years are listed newest first: startYear 10 and endYear 8 give "10", "9", "8"; equal
        // values give a single entry, and a startYear below endYear throws
        // IllegalArgumentException.
        Preconditions.checkArgument(startYear >= endYear);
        List<String> years = new ArrayList<>();
        while (startYear >= endYear) {
            years.add(String.valueOf(startYear));
            startYear--;
        }
        return years;
    }

    @Override
    protected void initObservables() {
        initFormObservable();
        initCancelButtonObservable();
    }

    private void initCancelButtonObservable() {
        mCancelButtonClickObservable = RxView.clicks(mCancelButton);
    }

    Observable<Object> getCancelButtonClickObservable() {
        return mCancelButtonClickObservable;
    }

    private void initFormObservable() {
        mFabButtonObservable = mFloatingActionButton.getClickObservable()
                .compose(procedureTransformer());
    }

    public Observable<MdlPatientProcedure> getFabButtonObservable() {
        return mFabButtonObservable;
    }

    private ObservableTransformer<Object, MdlPatientProcedure> procedureTransformer() {
        // On each click, checks whether the selected spinner entry's name equals the "other"
        // label. If so, the typed text becomes the procedure name; otherwise the spinner entry's
        // name is used, or null when it is absent. The year is the year spinner's selected string.
        return observable -> observable
                .map(event -> getActivity().getString(R.string.not_available_option_other).equals(mProceduresNameField.getData().getName().orNull()))
                .map(aBoolean -> MdlPatientProcedure.builder()
                        .name(aBoolean ? mOtherProcedureTextField.getData() : mProceduresNameField.getData().getName().orNull())
                        .procedureYear(mProcedureYearField.getSelectedItem())
                        .build());
    }

    /**
     * Emits the procedure carried by each spinner event and drops events whose payload is absent.
     */
    Observable<MdlProcedure> getProceduresSpinnerObservable() {
        return mProceduresNameField.getEventObservable()
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    void onSubmissionFailure(Throwable error) {
        // The snackbar shows the throwable's toString, which includes its class name as well as
        // its message.
        final String errorMessage = error.toString();
        FwfGuiHelper.showSnackbar(mFloatingActionButton, errorMessage);
    }

    public void setOtherTextViewVisibility(MdlProcedure procedure) {
        // Shows the free-text field only for the "other" entry. A hidden field gets a single
        // space, and a shown field is cleared, so switching back to "other" always starts with
        // empty text.
        boolean isOthers = getActivity().getString(R.string.not_available_option_other).equals(procedure.getName().orNull());
        mOtherProcedureTextField.setVisibility(isOthers ? View.VISIBLE : View.GONE);
        mOtherProcedureTextField.setText(isOthers ? "" : " ");
    }
}
