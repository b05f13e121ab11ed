/*
 * Binds the title and e-mail widgets of the forgot-credentials view by id after the base form view
 * binding. On unbind it clears them before the base clears its own fields.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlForgotCredentialsView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlForgotCredentialsView target;

  /**
   * Both lookups throw if the layout lacks the id or holds a different view type there.
   */
  public MdlForgotCredentialsView_ViewBinding(MdlForgotCredentialsView target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity__forgot_credentials__title, "field 'mTitle'", TextView.class);
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.activity__forgot_credentials__email, "field 'mEmailField'", FwfMaterialEditTextWidget.class);
  }

  @Override
  public void unbind() {
    MdlForgotCredentialsView target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEmailField = null;

    super.unbind();
  }
}
