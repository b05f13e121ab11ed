/*
 * Binds the material autocomplete widget's data-quality text input layout by id and clears it on
 * unbind, while the parent binding handles inherited fields. The field is set after super, so the
 * parent's bindings already exist.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialAutocompleteEditTextWidget_ViewBinding extends FwfGenericAutocompleteEditTextWidget_ViewBinding {
  private FwfMaterialAutocompleteEditTextWidget target;

  @UiThread
  public FwfMaterialAutocompleteEditTextWidget_ViewBinding(FwfMaterialAutocompleteEditTextWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfMaterialAutocompleteEditTextWidget_ViewBinding(FwfMaterialAutocompleteEditTextWidget target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if fwf__text_input_layout is missing or is not an FwfDataQualityTextInputLayout.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialAutocompleteEditTextWidget target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataQualityTextInputLayout = null;

    super.unbind();
  }
}
