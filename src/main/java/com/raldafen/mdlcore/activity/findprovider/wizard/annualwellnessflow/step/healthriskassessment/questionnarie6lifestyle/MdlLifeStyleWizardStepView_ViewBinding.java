/*
 * Binds the lifestyle step view's progress text and questionnaire list to views under the given
 * root after the parent binding runs, and unbind clears them, then the parent's fields, and throws
 * on any later unbind.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import androidx.recyclerview.widget.RecyclerView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlLifeStyleWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlLifeStyleWizardStepView target;

  public MdlLifeStyleWizardStepView_ViewBinding(MdlLifeStyleWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Missing ids or a view of another type cause an IllegalStateException whose message includes
    // the quoted field name.
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_current_step, "field 'mProgressBarContainer'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mdl_rv_questionnaire, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlLifeStyleWizardStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarContainer = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
