/*
 * Connects a questionnaire step view to its layout. After the base binding has set the inherited
 * fields, the constructor looks up the progress text and the questionnaire list by id and assigns
 * them to the view. unbind() clears these two fields and then calls the base unbind(). A binding
 * can be unbound only once.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import androidx.recyclerview.widget.RecyclerView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlPastYearWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlPastYearWizardStepView target;

  public MdlPastYearWizardStepView_ViewBinding(MdlPastYearWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the found view has
    // another type; the quoted field name goes into that error.
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_current_step, "field 'mProgressBarContainer'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mdl_rv_questionnaire, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlPastYearWizardStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields, so a repeated unbind() reaches the guard above.
    this.target = null;

    target.mProgressBarContainer = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
