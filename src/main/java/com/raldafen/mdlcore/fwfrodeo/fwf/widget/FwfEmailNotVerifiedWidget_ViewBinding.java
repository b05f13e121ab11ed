/*
 * Fills the resend-confirmation button field of the e-mail-not-verified widget after the base
 * widget binding runs. On unbind it nulls the button again before the base binding clears its own
 * fields.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.Button;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfEmailNotVerifiedWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfEmailNotVerifiedWidget target;

  @UiThread
  public FwfEmailNotVerifiedWidget_ViewBinding(FwfEmailNotVerifiedWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfEmailNotVerifiedWidget_ViewBinding(FwfEmailNotVerifiedWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view there is not a Button, so the widget's layout
    // must supply one.
    target.mResendEmailConfirmation = Utils.findRequiredViewAsType(source, R.id.fwf__resend_email_confirmation_button, "field 'mResendEmailConfirmation'", Button.class);
  }

  @Override
  public void unbind() {
    FwfEmailNotVerifiedWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResendEmailConfirmation = null;

    super.unbind();
  }
}
