/*
 * Butter Knife view binding for the availability step view. The constructor finds the two choice
 * buttons and the header description in the source view and assigns them to the target's fields;
 * unbind sets those fields back to null. The base form-view binding runs first when binding and
 * last when unbinding.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlFindProviderAvailabilityWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlFindProviderAvailabilityWizardStepView target;

  public MdlFindProviderAvailabilityWizardStepView_ViewBinding(MdlFindProviderAvailabilityWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from the inflated
    // layout, and the quoted field description names the culprit in that message.
    target.mFirstAvailableButton = Utils.findRequiredViewAsType(source, R.id.find_provider_first_available_button, "field 'mFirstAvailableButton'", Button.class);
    target.mChooseSpecificButton = Utils.findRequiredViewAsType(source, R.id.find_provider_choose_specific_button, "field 'mChooseSpecificButton'", Button.class);
    target.mAvailabilityDescription = Utils.findRequiredViewAsType(source, R.id.page_af_header_description, "field 'mAvailabilityDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderAvailabilityWizardStepView target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on a view that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.mFirstAvailableButton = null;
    target.mChooseSpecificButton = null;
    target.mAvailabilityDescription = null;

    super.unbind();
  }
}
