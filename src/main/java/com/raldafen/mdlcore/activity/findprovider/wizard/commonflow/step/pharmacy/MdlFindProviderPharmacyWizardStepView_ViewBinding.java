/*
 * Binds the pharmacy step view's widgets by ID after the base form binding, and clears them again
 * on unbind.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlFindProviderPharmacyWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlFindProviderPharmacyWizardStepView target;

  public MdlFindProviderPharmacyWizardStepView_ViewBinding(MdlFindProviderPharmacyWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of the wrong type, throws here with the field name in the message.
    target.mPharmacyName = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_pharmacy__name, "field 'mPharmacyName'", TextView.class);
    target.mPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_pharmacy__address, "field 'mPharmacyAddress'", TextView.class);
    target.mChangeButton = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_pharmacy__change, "field 'mChangeButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderPharmacyWizardStepView target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPharmacyName = null;
    target.mPharmacyAddress = null;
    target.mChangeButton = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
