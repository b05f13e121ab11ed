/*
 * Finds the expiry widget's edit text and text input layout by id in the source view and assigns
 * them to its fields, after the base binding has bound its own. unbind clears these fields first
 * and then hands off to the base unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialCreditCardExpirationWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfMaterialCreditCardExpirationWidget target;

  public FwfMaterialCreditCardExpirationWidget_ViewBinding(FwfMaterialCreditCardExpirationWidget target) {
    // With one argument, the widget itself is the view that is searched.
    this(target, target);
  }

  public FwfMaterialCreditCardExpirationWidget_ViewBinding(FwfMaterialCreditCardExpirationWidget target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.expiration_date_edit_text, "field 'mEditText'", FwfMaterialEditTextWidget.class);
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__text_input_layout, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
  }

  @Override
  public void unbind() {
    FwfMaterialCreditCardExpirationWidget target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mDataQualityTextInputLayout = null;

    super.unbind();
  }
}
