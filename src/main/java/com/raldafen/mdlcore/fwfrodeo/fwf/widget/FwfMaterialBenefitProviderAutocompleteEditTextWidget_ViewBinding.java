/*
 * Adds the data quality text input layout to the generic autocomplete binding for the benefit
 * provider widget, finding it under the shared text input layout id. On unbind it clears that
 * layout before the parent binding clears its own fields.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfMaterialBenefitProviderAutocompleteEditTextWidget_ViewBinding extends FwfGenericAutocompleteEditTextWidget_ViewBinding {
  private FwfMaterialBenefitProviderAutocompleteEditTextWidget target;

  @UiThread
  public FwfMaterialBenefitProviderAutocompleteEditTextWidget_ViewBinding(FwfMaterialBenefitProviderAutocompleteEditTextWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfMaterialBenefitProviderAutocompleteEditTextWidget_ViewBinding(FwfMaterialBenefitProviderAutocompleteEditTextWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the source has no view with this id or that view is not a
    // FwfDataQualityTextInputLayout.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialBenefitProviderAutocompleteEditTextWidget target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataQualityTextInputLayout = null;

    super.unbind();
  }
}
