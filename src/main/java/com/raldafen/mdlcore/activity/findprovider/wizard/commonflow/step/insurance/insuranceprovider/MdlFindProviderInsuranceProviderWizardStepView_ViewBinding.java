/*
 * Assigns the view's spinner and skip button from the inflated layout and clears them on unbind,
 * around the parent binding's own work.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlFindProviderInsuranceProviderWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlFindProviderInsuranceProviderWizardStepView target;

  public MdlFindProviderInsuranceProviderWizardStepView_ViewBinding(MdlFindProviderInsuranceProviderWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view found there is not a Spinner.
    target.mPayers = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_insurance_provider__payers, "field 'mPayers'", Spinner.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_insurance_provider__skip, "field 'mSkipButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderInsuranceProviderWizardStepView target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayers = null;
    target.mSkipButton = null;

    // Parent fields are cleared after this class's own fields.
    super.unbind();
  }
}
