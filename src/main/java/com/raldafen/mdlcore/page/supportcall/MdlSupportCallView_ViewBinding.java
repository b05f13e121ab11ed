/*
 * Binds and releases the support-call view's two widgets. The constructor looks each one up in the
 * source view by ID and type and stores it in the view's field; unbind clears them and is allowed
 * once.
 */
package com.raldafen.mdlcore.page.supportcall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.raldafen.mdlcore.R;

public class MdlSupportCallView_ViewBinding implements Unbinder {
  private MdlSupportCallView target;

  public MdlSupportCallView_ViewBinding(MdlSupportCallView target, View source) {
    this.target = target;

    // Throws IllegalStateException when the ID is missing or the view has another type; the quoted
    // field description goes into that message.
    target.mPhoneNumberText = Utils.findRequiredViewAsType(source, R.id.support_call__phone_number_text, "field 'mPhoneNumberText'", TextView.class);
    target.mCallButton = Utils.findRequiredViewAsType(source, R.id.support_call__call_button, "field 'mCallButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    MdlSupportCallView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNumberText = null;
    target.mCallButton = null;
  }
}
