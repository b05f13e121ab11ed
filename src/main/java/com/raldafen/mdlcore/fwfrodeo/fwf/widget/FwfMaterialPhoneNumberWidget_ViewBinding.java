package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialPhoneNumberWidget_ViewBinding extends FwfEditTextWidget_ViewBinding {
  private FwfMaterialPhoneNumberWidget target;

  public FwfMaterialPhoneNumberWidget_ViewBinding(FwfMaterialPhoneNumberWidget target) {
    // The widget itself serves as the root for the view lookup.
    this(target, target);
  }

  public FwfMaterialPhoneNumberWidget_ViewBinding(FwfMaterialPhoneNumberWidget target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup throws when the layout lacks this id or holds a different view type, so the phone
    // layout must provide it.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialPhoneNumberWidget target = this.target;
    // A second unbind() throws. This field is cleared before super.unbind() clears the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataQualityTextInputLayout = null;

    super.unbind();
  }
}
