/*
 * Butter Knife binding for the address step view. It fills the address widget and progress bar
 * fields from the inflated layout and clears them again on unbind.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlConfirmAppointmentAddressWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlConfirmAppointmentAddressWizardStepView target;

  public MdlConfirmAppointmentAddressWizardStepView_ViewBinding(MdlConfirmAppointmentAddressWizardStepView target, View source) {
    // The base binding runs first, then this class binds its two fields.
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or that view is not a
    // FwfMaterialAddressWidget.
    target.addressWidget = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressWidget'", FwfMaterialAddressWidget.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlConfirmAppointmentAddressWizardStepView target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressWidget = null;
    target.progressBar = null;

    // This class's fields are cleared before the base binding's fields.
    super.unbind();
  }
}
