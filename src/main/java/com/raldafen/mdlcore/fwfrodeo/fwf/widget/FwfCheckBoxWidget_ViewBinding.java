/*
 * Binds the two checkbox views of FwfCheckBoxWidget by id after the parent binding has set its own
 * fields, and clears them again in unbind. findRequiredViewAsType fails when a view is missing or
 * has the wrong type, and a second unbind throws IllegalStateException.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfCheckBoxWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfCheckBoxWidget target;

  public FwfCheckBoxWidget_ViewBinding(FwfCheckBoxWidget target) {
    this(target, target);
  }

  public FwfCheckBoxWidget_ViewBinding(FwfCheckBoxWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mLeftCheckBox = Utils.findRequiredViewAsType(source, R.id.fwf__checkbox, "field 'mLeftCheckBox'", CheckBox.class);
    target.mEndCheckBox = Utils.findRequiredViewAsType(source, R.id.fwf__end_checkbox, "field 'mEndCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FwfCheckBoxWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftCheckBox = null;
    target.mEndCheckBox = null;

    super.unbind();
  }
}
