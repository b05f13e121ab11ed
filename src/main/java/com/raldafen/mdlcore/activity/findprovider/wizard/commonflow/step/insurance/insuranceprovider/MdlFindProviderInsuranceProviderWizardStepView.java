/*
 * Shows the insurance payers in a spinner and gives the mediator two tap streams.
 * showInsurancePayers keeps the payers in the same order as the spinner's labels, so a selected
 * position indexes straight into that list, and the submit stream reads both at tap time. The
 * ViewBinding fills in the spinner and skip button; the floating action button is inherited from
 * the base view.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlInsurancePayer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The insurance payers in a spinner, a skip button and the floating action button.
 */
public class MdlFindProviderInsuranceProviderWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    @BindView(R.id.wizard_step__find_provider_insurance_provider__payers)
    Spinner mPayers;

    @BindView(R.id.wizard_step__find_provider_insurance_provider__skip)
    Button mSkipButton;

    /**
     * Mirrors the spinner entries by index and stays empty until payers load.
     */
    private final List<MdlInsurancePayer> mInsurancePayers = new ArrayList<>();

    @Inject
    public MdlFindProviderInsuranceProviderWizardStepView(MdlRodeoActivity<?> activity,
                                                          Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__find_provider_insurance_provider;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.setImageResource(R.drawable.fwf__fab_next_arrow_white);
    }

    void showInsurancePayers(final List<MdlInsurancePayer> insurancePayers) {
        // Clearing first makes a second load replace the list rather than append to it, keeping
        // indexes aligned with the new adapter.
        mInsurancePayers.clear();
        mInsurancePayers.addAll(insurancePayers);
        final List<String> descriptions = new ArrayList<>();
        for (MdlInsurancePayer payer : insurancePayers) {
            // A payer without a description still gets a blank label, so the label list and the
            // payer list stay the same length.
            descriptions.add(payer.getDescription().or(""));
        }
        // A new adapter resets the selection: position 0 for a non-empty list, or -1 when the list
        // is empty.
        mPayers.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, descriptions));
    }

    /**
     * The payer selected when the button is tapped; taps with no payers loaded are dropped.
     */
    Observable<MdlInsurancePayer> getSubmitObservable() {
        // Example: with three payers and position 1 selected, a tap emits the second payer; with
        // none loaded the position is -1 and the first check rejects the tap.
        return mFloatingActionButton.getClickObservable()
                .filter(o -> mPayers.getSelectedItemPosition() >= 0 && mPayers.getSelectedItemPosition() < mInsurancePayers.size())
                .map(o -> mInsurancePayers.get(mPayers.getSelectedItemPosition()));
    }

    Observable<Object> getSkipObservable() {
        return RxView.clicks(mSkipButton);
    }

    @Override
    protected Object getStepForm() {
        return null;
    }
}
