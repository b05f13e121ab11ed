/*
 * Binds the data-quality text input layout of a FwfMaterialStateWidget on top of the spinner views
 * bound by the parent binding, and clears it again on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialStateWidget_ViewBinding extends FwfSpinnerWidget_ViewBinding {
  private FwfMaterialStateWidget target;

  @UiThread
  public FwfMaterialStateWidget_ViewBinding(FwfMaterialStateWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfMaterialStateWidget_ViewBinding(FwfMaterialStateWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the source has no view with this id or the view is not a
    // FwfDataQualityTextInputLayout.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialStateWidget target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataQualityTextInputLayout = null;

    // This class's own field is cleared first, then the parent's fields.
    super.unbind();
  }
}
