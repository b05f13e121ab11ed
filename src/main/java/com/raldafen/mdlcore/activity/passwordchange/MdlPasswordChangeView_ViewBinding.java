/*
 * Binds the password-change view's three password widgets and its progress bar to views found by
 * id, after the base form binding has bound its own fields; unbind reverses this, clearing these
 * fields before the base ones.
 */
package com.raldafen.mdlcore.activity.passwordchange;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPasswordWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlPasswordChangeView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlPasswordChangeView target;

  public MdlPasswordChangeView_ViewBinding(MdlPasswordChangeView target, View source) {
    // The base constructor runs first so the form's own fields are bound before these lookups; a
    // missing or wrongly typed view throws with the field name in the message.
    super(target, source);

    this.target = target;

    target.mCurrentPasswordWidget = Utils.findRequiredViewAsType(source, R.id.current_password_widget, "field 'mCurrentPasswordWidget'", FwfMaterialPasswordWidget.class);
    target.mNewPasswordWidget = Utils.findRequiredViewAsType(source, R.id.new_pass_widget, "field 'mNewPasswordWidget'", FwfMaterialPasswordWidget.class);
    target.mConfirmNewPasswordWidget = Utils.findRequiredViewAsType(source, R.id.new_pass_confirmation_widget, "field 'mConfirmNewPasswordWidget'", FwfMaterialPasswordWidget.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_widget, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlPasswordChangeView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPasswordWidget = null;
    target.mNewPasswordWidget = null;
    target.mConfirmNewPasswordWidget = null;
    target.mProgressBar = null;

    // This class's fields are already null when the base unbind clears its own.
    super.unbind();
  }
}
