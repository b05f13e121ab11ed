/*
 * Butter Knife binding for the insurance-info view. After the base binding sets its own fields,
 * the constructor finds the payer label, the member id widget and the dependent checkbox in the
 * source view and assigns them; unbind clears them.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlFindProviderInsuranceInfoWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlFindProviderInsuranceInfoWizardStepView target;

  public MdlFindProviderInsuranceInfoWizardStepView_ViewBinding(MdlFindProviderInsuranceInfoWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if a view with this id is missing or of another type, so a layout mismatch fails at
    // bind time.
    target.mPayer = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_insurance_info__payer, "field 'mPayer'", TextView.class);
    target.mMemberId = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_insurance_info__member_id, "field 'mMemberId'", FwfMaterialEditTextWidget.class);
    target.mDependent = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_insurance_info__dependent, "field 'mDependent'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderInsuranceInfoWizardStepView target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayer = null;
    target.mMemberId = null;
    target.mDependent = null;

    super.unbind();
  }
}
