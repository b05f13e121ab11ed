/*
 * Binds the six vitals display cards of the vitals view by ID and clears them again. The
 * constructor stores each found widget in the view's field, and unbind nulls all six; unbind may
 * run once per binding.
 */
package com.raldafen.mdlcore.page.vitals;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVitalsDisplayCardViewWidget;

public class MdlVitalsView_ViewBinding implements Unbinder {
  private MdlVitalsView target;

  public MdlVitalsView_ViewBinding(MdlVitalsView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its ID is absent from the source view or the
    // view found is not a FwfVitalsDisplayCardViewWidget. The layout must therefore contain all
    // six cards, and the first failure stops the rest from being bound.
    target.mBloodPressureWidget = Utils.findRequiredViewAsType(source, R.id.ResultsFragment_BloodPressure_Widget, "field 'mBloodPressureWidget'", FwfVitalsDisplayCardViewWidget.class);
    target.mBloodGlucoseWidget = Utils.findRequiredViewAsType(source, R.id.ResultsFragment_BloodGlucose_Widget, "field 'mBloodGlucoseWidget'", FwfVitalsDisplayCardViewWidget.class);
    target.mPulseWidget = Utils.findRequiredViewAsType(source, R.id.ResultsFragment_Pulse_Widget, "field 'mPulseWidget'", FwfVitalsDisplayCardViewWidget.class);
    target.mA1cWidget = Utils.findRequiredViewAsType(source, R.id.ResultsFragment_A1C_Widget, "field 'mA1cWidget'", FwfVitalsDisplayCardViewWidget.class);
    target.mWaistWidget = Utils.findRequiredViewAsType(source, R.id.ResultsFragment_WaistCircumference_Widget, "field 'mWaistWidget'", FwfVitalsDisplayCardViewWidget.class);
    target.mPulseOximetryWidget = Utils.findRequiredViewAsType(source, R.id.ResultsFragment_PulseOximetry_Widget, "field 'mPulseOximetryWidget'", FwfVitalsDisplayCardViewWidget.class);
  }

  @Override
  public void unbind() {
    MdlVitalsView target = this.target;
    // target is cleared before the fields, so a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBloodPressureWidget = null;
    target.mBloodGlucoseWidget = null;
    target.mPulseWidget = null;
    target.mA1cWidget = null;
    target.mWaistWidget = null;
    target.mPulseOximetryWidget = null;
  }
}
