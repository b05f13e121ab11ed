/*
 * Puts the question step's instruction text, question text and answer radio group into
 * MdlBehavioralHealthAssessmentWizardStepView and nulls them on unbind(). The wizard-step form
 * binding runs first when binding and last when unbinding, around these fields.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlBehavioralHealthAssessmentWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlBehavioralHealthAssessmentWizardStepView target;

  public MdlBehavioralHealthAssessmentWizardStepView_ViewBinding(MdlBehavioralHealthAssessmentWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.mInstructions = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment_instructions, "field 'mInstructions'", TextView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment_question, "field 'mQuestion'", TextView.class);
    target.mRadioGroupOptions = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment_options, "field 'mRadioGroupOptions'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MdlBehavioralHealthAssessmentWizardStepView target = this.target;
    // Unbinding twice throws; the target is cleared first to mark this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstructions = null;
    target.mQuestion = null;
    target.mRadioGroupOptions = null;

    super.unbind();
  }
}
