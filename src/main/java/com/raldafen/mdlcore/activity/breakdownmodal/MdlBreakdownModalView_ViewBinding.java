/*
 * Binds the breakdown modal view. The constructor looks up both views by id in the inflated layout
 * and assigns them to the view's fields. Each lookup fails if its view is missing or of the wrong
 * type. unbind clears the fields again.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlBreakdownModalView_ViewBinding implements Unbinder {
  private MdlBreakdownModalView target;

  public MdlBreakdownModalView_ViewBinding(MdlBreakdownModalView target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.activity__breakdown_modal__message, "field 'mMessage'", TextView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.activity__breakdown_modal__close_button, "field 'mCloseButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    MdlBreakdownModalView target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mCloseButton = null;
  }
}
