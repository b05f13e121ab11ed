/*
 * Binds the date widget's FwfEditText on top of the data editor binding. On unbind it clears that
 * field before the base fields are cleared.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfDateWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfDateWidget target;

  @UiThread
  public FwfDateWidget_ViewBinding(FwfDateWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfDateWidget_ViewBinding(FwfDateWidget target, View source) {
    super(target, source);

    this.target = target;

    // This is a required lookup, so a layout without fwf__date_edit_text makes this constructor
    // throw.
    target.mDateEditText = Utils.findRequiredViewAsType(source, R.id.fwf__date_edit_text, "field 'mDateEditText'", FwfEditText.class);
  }

  @Override
  public void unbind() {
    FwfDateWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateEditText = null;

    super.unbind();
  }
}
