/*
 * Binds the current-password step view's message text and password widget to views found by id,
 * after the base wizard-step form binding; unbind clears them, then the base fields.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPasswordWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlPasswordChangeVerifyCurrentPasswordWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlPasswordChangeVerifyCurrentPasswordWizardStepView target;

  public MdlPasswordChangeVerifyCurrentPasswordWizardStepView_ViewBinding(MdlPasswordChangeVerifyCurrentPasswordWizardStepView target, View source) {
    // Base fields are bound first; a missing or wrongly typed view throws with the field name in
    // the message.
    super(target, source);

    this.target = target;

    target.mPasswordChangeMessage = Utils.findRequiredViewAsType(source, R.id.passwordChangeMessage, "field 'mPasswordChangeMessage'", TextView.class);
    target.mPasswordWidget = Utils.findRequiredViewAsType(source, R.id.passwordWidget, "field 'mPasswordWidget'", FwfPasswordWidget.class);
  }

  @Override
  public void unbind() {
    MdlPasswordChangeVerifyCurrentPasswordWizardStepView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordChangeMessage = null;
    target.mPasswordWidget = null;

    super.unbind();
  }
}
