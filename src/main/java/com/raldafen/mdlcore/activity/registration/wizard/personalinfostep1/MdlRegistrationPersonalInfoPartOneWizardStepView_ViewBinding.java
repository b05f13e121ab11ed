/*
 * Binds the six text inputs of the first personal-info registration step to the fields of its
 * view, using Butter Knife lookups on the inflated layout. The constructor lets the parent binding
 * run first and then fills the fields. unbind clears them and then hands off to the parent's
 * unbind, so a binding is meant to be created once and unbound once.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlRegistrationPersonalInfoPartOneWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlRegistrationPersonalInfoPartOneWizardStepView target;

  public MdlRegistrationPersonalInfoPartOneWizardStepView_ViewBinding(MdlRegistrationPersonalInfoPartOneWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view under it is not an EditText, so the layout must contain all six ids.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.registration_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.registration_last_name, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.registration_email, "field 'mEmail'", EditText.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.registration_username, "field 'mUsername'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.registration_password, "field 'mPassword'", EditText.class);
    target.mPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.registration_password_confirmation, "field 'mPasswordConfirmation'", EditText.class);
  }

  @Override
  public void unbind() {
    MdlRegistrationPersonalInfoPartOneWizardStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mUsername = null;
    target.mPassword = null;
    target.mPasswordConfirmation = null;

    super.unbind();
  }
}
