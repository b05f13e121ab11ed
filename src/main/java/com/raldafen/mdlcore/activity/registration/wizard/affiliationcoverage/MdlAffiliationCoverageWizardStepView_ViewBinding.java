/*
 * Finds the coverage view's name label and progress bar in the inflated layout and assigns them to
 * its fields, after the parent binding has set its own; unbind clears them again in reverse order.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlAffiliationCoverageWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlAffiliationCoverageWizardStepView target;

  public MdlAffiliationCoverageWizardStepView_ViewBinding(MdlAffiliationCoverageWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if source has no view with this id or it is of another type, so the layout must
    // contain both views.
    target.mAffiliationName = Utils.findRequiredViewAsType(source, R.id.affiliation_coverage_name, "field 'mAffiliationName'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.affiliation_coverage_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MdlAffiliationCoverageWizardStepView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAffiliationName = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
