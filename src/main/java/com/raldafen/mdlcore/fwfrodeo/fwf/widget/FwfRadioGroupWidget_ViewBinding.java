/*
 * Binds the RadioGroup of a FwfRadioGroupWidget after the data editor binding and clears it on
 * unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfRadioGroupWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfRadioGroupWidget target;

  @UiThread
  public FwfRadioGroupWidget_ViewBinding(FwfRadioGroupWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfRadioGroupWidget_ViewBinding(FwfRadioGroupWidget target, View source) {
    // The data editor fields are bound first.
    super(target, source);

    this.target = target;

    // The widget builds its radio buttons inside this group, so the view must exist; it throws if
    // missing.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FwfRadioGroupWidget target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;

    super.unbind();
  }
}
