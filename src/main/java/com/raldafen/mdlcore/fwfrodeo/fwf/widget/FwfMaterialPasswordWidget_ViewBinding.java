/*
 * Binds the password widget's text input layout by id after the base bindings. unbind clears this
 * field before the base unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialPasswordWidget_ViewBinding extends FwfEditTextWidget_ViewBinding {
  private FwfMaterialPasswordWidget target;

  public FwfMaterialPasswordWidget_ViewBinding(FwfMaterialPasswordWidget target) {
    // With one argument, the widget itself is the view that is searched.
    this(target, target);
  }

  public FwfMaterialPasswordWidget_ViewBinding(FwfMaterialPasswordWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialPasswordWidget target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataQualityTextInputLayout = null;

    super.unbind();
  }
}
