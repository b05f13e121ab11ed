/*
 * Binds the radio card view of one RadioViewHolder row. It implements Unbinder directly, since the
 * holder has no parent binding, and it has no one-argument constructor because the holder is not a
 * view.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfRadioCardGroupWidget$RadioViewHolder_ViewBinding implements Unbinder {
  private FwfRadioCardGroupWidget.RadioViewHolder target;

  public FwfRadioCardGroupWidget$RadioViewHolder_ViewBinding(FwfRadioCardGroupWidget.RadioViewHolder target, View source) {
    this.target = target;

    // Throws if the row's view has no FwfRadioCardWidget with this id.
    target.mRadioCardWidget = Utils.findRequiredViewAsType(source, R.id.fwf_employee_card_radio_card_view, "field 'mRadioCardWidget'", FwfRadioCardWidget.class);
  }

  @Override
  public void unbind() {
    FwfRadioCardGroupWidget.RadioViewHolder target = this.target;
    // A second unbind throws, because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioCardWidget = null;
  }
}
