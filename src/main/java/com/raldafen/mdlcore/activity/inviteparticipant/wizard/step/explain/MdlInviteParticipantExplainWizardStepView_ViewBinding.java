/*
 * Binds the explain step's view by delegating entirely to the wizard step form view binding; it
 * looks up no views of its own.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain;

import android.view.View;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlInviteParticipantExplainWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  public MdlInviteParticipantExplainWizardStepView_ViewBinding(MdlInviteParticipantExplainWizardStepView target, View source) {
    super(target, source);
  }
}
