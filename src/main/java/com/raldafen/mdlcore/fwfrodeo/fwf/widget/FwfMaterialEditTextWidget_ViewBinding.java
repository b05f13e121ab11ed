/*
 * Binds the edit text widget's text input layout by id on top of the base bindings. unbind clears
 * this field and then calls the base unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialEditTextWidget_ViewBinding extends FwfEditTextWidget_ViewBinding {
  private FwfMaterialEditTextWidget target;

  public FwfMaterialEditTextWidget_ViewBinding(FwfMaterialEditTextWidget target) {
    // With one argument, the widget itself is the view that is searched.
    this(target, target);
  }

  public FwfMaterialEditTextWidget_ViewBinding(FwfMaterialEditTextWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialEditTextWidget target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataQualityTextInputLayout = null;

    super.unbind();
  }
}
