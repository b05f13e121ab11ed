/*
 * ButterKnife binding for the results-step view. The constructor lets the base binding fill the
 * inherited fields, then looks up each of the six result-screen views by id and assigns it to the
 * target. unbind clears these fields and then lets the base binding clear its own.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfIndicator;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorButton;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlBehavioralHealthAssessmentResultWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlBehavioralHealthAssessmentResultWizardStepView target;

  public MdlBehavioralHealthAssessmentResultWizardStepView_ViewBinding(
      MdlBehavioralHealthAssessmentResultWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source or the view has the wrong
    // type, so a layout lacking any of these ids fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment_test_result_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment_test_result_description, "field 'mDescription'", TextView.class);
    target.mFwfIndicator = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment_test_result_indicator, "field 'mFwfIndicator'", FwfIndicator.class);
    target.mFwfProviderButton = Utils.findRequiredViewAsType(source, R.id.fwf__floating_action_button, "field 'mFwfProviderButton'", FwfFormButtonWidget.class);
    target.mFwfDisclaimerButton = Utils.findRequiredViewAsType(source, R.id.disclaimer_button, "field 'mFwfDisclaimerButton'", FwfVectorButton.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'mProgressBarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MdlBehavioralHealthAssessmentResultWizardStepView target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above also holds if a later step throws.
    this.target = null;

    // Dropping these references lets the view hierarchy be released while the view object lives
    // on.
    target.mTitle = null;
    target.mDescription = null;
    target.mFwfIndicator = null;
    target.mFwfProviderButton = null;
    target.mFwfDisclaimerButton = null;
    target.mProgressBarContainer = null;

    // The base binding clears its inherited fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
