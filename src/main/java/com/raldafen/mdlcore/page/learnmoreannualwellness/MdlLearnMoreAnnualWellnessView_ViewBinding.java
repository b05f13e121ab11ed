/*
 * Binds the annual wellness view's wizard pager and progress widget fields to views in its layout,
 * throwing if either id is missing or has another type. unbind nulls both fields and throws on a
 * second call. The class implements Unbinder directly, so no other fields are involved.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWizardProgressWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfViewPagerWidget;

public class MdlLearnMoreAnnualWellnessView_ViewBinding implements Unbinder {
  private MdlLearnMoreAnnualWellnessView target;

  public MdlLearnMoreAnnualWellnessView_ViewBinding(MdlLearnMoreAnnualWellnessView target, View source) {
    this.target = target;

    target.mWizard = Utils.findRequiredViewAsType(source, R.id.wizard, "field 'mWizard'", FwfViewPagerWidget.class);
    target.mWizardProgressWidget = Utils.findRequiredViewAsType(source, R.id.wizard_progress_bar_widget, "field 'mWizardProgressWidget'", FwfWizardProgressWidget.class);
  }

  @Override
  public void unbind() {
    MdlLearnMoreAnnualWellnessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check.
    this.target = null;

    target.mWizard = null;
    target.mWizardProgressWidget = null;
  }
}
