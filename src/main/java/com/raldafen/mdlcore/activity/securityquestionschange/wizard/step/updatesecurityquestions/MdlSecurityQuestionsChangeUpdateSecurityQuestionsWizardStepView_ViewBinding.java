/*
 * Binds the update step view's five widget fields to the inflated layout with Butter Knife. The
 * constructor lets the base binding set up its own fields first. It then looks up each view by id
 * and type, throwing if one is missing or of the wrong type. unbind clears these fields before the
 * base's fields.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView target;

  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView_ViewBinding(MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    target.mFirstQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.security_questions_first_question, "field 'mFirstQuestionSpinner'", Spinner.class);
    target.mFirstAnswerEditText = Utils.findRequiredViewAsType(source, R.id.security_questions_first_answer, "field 'mFirstAnswerEditText'", EditText.class);
    target.mSecondQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.security_questions_second_question, "field 'mSecondQuestionSpinner'", Spinner.class);
    target.mSecondAnswerEditText = Utils.findRequiredViewAsType(source, R.id.security_questions_second_answer, "field 'mSecondAnswerEditText'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.security_questions_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView target = this.target;
    // The target field doubles as the bound flag: it is null after the first unbind, so a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstQuestionSpinner = null;
    target.mFirstAnswerEditText = null;
    target.mSecondQuestionSpinner = null;
    target.mSecondAnswerEditText = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
