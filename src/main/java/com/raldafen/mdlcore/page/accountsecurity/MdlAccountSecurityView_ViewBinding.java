/*
 * Binds the change-password and change-security-questions buttons of the account security view to
 * its fields, and clears them on unbind.
 */
package com.raldafen.mdlcore.page.accountsecurity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlAccountSecurityView_ViewBinding implements Unbinder {
  private MdlAccountSecurityView target;

  public MdlAccountSecurityView_ViewBinding(MdlAccountSecurityView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not a Button.
    target.mChangePasswordButton = Utils.findRequiredViewAsType(source, R.id.mChangePasswordButton, "field 'mChangePasswordButton'", Button.class);
    target.mChangeSecurityQuestionsButton = Utils.findRequiredViewAsType(source, R.id.mChangeSecurityQuestionsButton, "field 'mChangeSecurityQuestionsButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlAccountSecurityView target = this.target;
    // Allowed once: the target is nulled before the fields are cleared, so a repeated unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePasswordButton = null;
    target.mChangeSecurityQuestionsButton = null;
  }
}
