/*
 * Binds the invite-form step's name, phone number, relationship and progress overlay widgets on
 * top of the fields the wizard step form binding sets. On unbind it clears its own fields before
 * letting the parent clear its.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlInviteParticipantInviteFormWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  /**
   * Set only after the parent binding has run; null afterwards marks the bindings as cleared.
   */
  private MdlInviteParticipantInviteFormWizardStepView target;

  public MdlInviteParticipantInviteFormWizardStepView_ViewBinding(MdlInviteParticipantInviteFormWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name appears in that message.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'mFirstName'", FwfMaterialEditTextWidget.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'mLastName'", FwfMaterialEditTextWidget.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
    target.mRelationshipSpinner = Utils.findRequiredViewAsType(source, R.id.participantRelationship, "field 'mRelationshipSpinner'", FwfMaterialSpinnerWidget.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.overlayProgressContainer, "field 'mProgressBarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MdlInviteParticipantInviteFormWizardStepView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mPhoneNumber = null;
    target.mRelationshipSpinner = null;
    target.mProgressBarContainer = null;

    // Runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
