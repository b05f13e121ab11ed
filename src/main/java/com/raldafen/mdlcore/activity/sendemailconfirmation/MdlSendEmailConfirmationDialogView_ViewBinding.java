/*
 * Butter Knife binding for the dialog view. The constructor looks up each widget by id in the
 * source view and assigns it to the matching field. unbind clears those fields. The fields are
 * usable only after binding, and unbind may run only once.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlSendEmailConfirmationDialogView_ViewBinding implements Unbinder {
  private MdlSendEmailConfirmationDialogView target;

  public MdlSendEmailConfirmationDialogView_ViewBinding(MdlSendEmailConfirmationDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", LinearLayout.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'mOkButton'", Button.class);
    target.mResendButton = Utils.findRequiredViewAsType(source, R.id.resend_button, "field 'mResendButton'", Button.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mCloseButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlSendEmailConfirmationDialogView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view references, so the view object no longer holds the widgets
    // after unbind.
    target.mMessage = null;
    target.mProgressBar = null;
    target.mButtonContainer = null;
    target.mOkButton = null;
    target.mResendButton = null;
    target.mCloseButton = null;
  }
}
