/*
 * Binds the password validation view's password field, error text, fingerprint button and progress
 * bar from an inflated layout, and clears them again. The constructor lets the form base class
 * bind its own fields first, then looks up each view by id. unbind reverses this: it nulls this
 * class's four fields before the base class releases its own.
 */
package com.raldafen.mdlcore.page.passwordvalidation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPasswordWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlPasswordValidationView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlPasswordValidationView target;

  public MdlPasswordValidationView_ViewBinding(MdlPasswordValidationView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type; the
    // string only names the field in that error.
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_validation__password_edit_text, "field 'mPasswordEditText'", FwfMaterialPasswordWidget.class);
    target.mErrorMessageText = Utils.findRequiredViewAsType(source, R.id.password_validation__error_message_text, "field 'mErrorMessageText'", TextView.class);
    target.mTriggerFingerprintButton = Utils.findRequiredViewAsType(source, R.id.password_validation__fingerprint_button, "field 'mTriggerFingerprintButton'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.password_validation__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlPasswordValidationView target = this.target;
    // A second unbind throws here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mErrorMessageText = null;
    target.mTriggerFingerprintButton = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
