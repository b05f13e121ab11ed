/*
 * Adds the expiration edit text to the data editor binding. The constructor binds the base fields
 * and then mExpirationEditText, a required view of type FwfEditText, and unbind clears it before
 * the base unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfCreditCardExpirationWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfCreditCardExpirationWidget target;

  @UiThread
  public FwfCreditCardExpirationWidget_ViewBinding(FwfCreditCardExpirationWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfCreditCardExpirationWidget_ViewBinding(FwfCreditCardExpirationWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mExpirationEditText = Utils.findRequiredViewAsType(source, R.id.fwf__credit_card_expiration_edit_text, "field 'mExpirationEditText'", FwfEditText.class);
  }

  @Override
  public void unbind() {
    FwfCreditCardExpirationWidget target = this.target;
    // A second unbind throws here, so the base unbind is not reached that time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpirationEditText = null;

    super.unbind();
  }
}
