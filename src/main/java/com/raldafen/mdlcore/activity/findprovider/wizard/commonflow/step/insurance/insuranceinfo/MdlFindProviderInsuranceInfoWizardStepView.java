/*
 * Form view for the insurance-info step. It binds the payer label, the member id field and the
 * dependent checkbox, registers the form with the floating button's form manager, and turns each
 * button click into a snapshot of the form. The snapshot never carries the payer; the mediator
 * adds it.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadInsuranceProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The payer's name, the member id and whether the patient is a dependent on the plan.
 */
public class MdlFindProviderInsuranceInfoWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    @BindView(R.id.wizard_step__find_provider_insurance_info__payer)
    TextView mPayer;

    @BindView(R.id.wizard_step__find_provider_insurance_info__member_id)
    FwfMaterialEditTextWidget mMemberId;

    @BindView(R.id.wizard_step__find_provider_insurance_info__dependent)
    CheckBox mDependent;

    @Inject
    public MdlFindProviderInsuranceInfoWizardStepView(MdlRodeoActivity<?> activity,
                                                      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__find_provider_insurance_info;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // Maps the member-id widget's error code 2 to the required-input message, so a failed
        // check shows that text.
        mMemberId.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));
        // The form manager gets a supplier rather than a value, so it reads the current field
        // values whenever it asks.
        mFloatingActionButton.getFormManager().initializeForm(this::getStepForm);
    }

    void showPayer(final String payerDescription) {
        mPayer.setText(payerDescription);
    }

    @Override
    protected MdlFindProviderWizardPayloadInsuranceProvider getStepForm() {
        return MdlFindProviderWizardPayloadInsuranceProvider.builder()
                .memberId(mMemberId.getData())
                .isDependent(mDependent.isChecked())
                .build();
    }

    Observable<MdlFindProviderWizardPayloadInsuranceProvider> getSubmitObservable() {
        // Each click emits a new snapshot taken at click time, so edits made before tapping are
        // included.
        return mFloatingActionButton.getClickObservable().map(o -> getStepForm());
    }
}
