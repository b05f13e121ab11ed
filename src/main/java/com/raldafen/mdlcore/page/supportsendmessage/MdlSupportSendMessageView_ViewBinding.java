/*
 * Binds the send-message view's message field on top of the form-view bindings. Construction runs
 * the base binding first. unbind clears this class's field before calling the base unbind, so the
 * field is released even if the base unbind fails.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlSupportSendMessageView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlSupportSendMessageView target;

  public MdlSupportSendMessageView_ViewBinding(MdlSupportSendMessageView target, View source) {
    super(target, source);

    this.target = target;

    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.support_send_message__message, "field 'mMessageText'", FwfEditTextWidget.class);
  }

  @Override
  public void unbind() {
    MdlSupportSendMessageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageText = null;

    super.unbind();
  }
}
