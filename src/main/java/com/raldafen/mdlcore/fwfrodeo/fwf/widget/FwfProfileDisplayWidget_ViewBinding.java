/*
 * Binds FwfProfileDisplayWidget's four view fields from a root view after the parent binding runs,
 * and clears them again on unbind. Each lookup is by id with a type check, and unbind may be
 * called only once.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfProfileDisplayWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfProfileDisplayWidget target;

  public FwfProfileDisplayWidget_ViewBinding(FwfProfileDisplayWidget target) {
    // Uses the widget itself as the root view to search.
    this(target, target);
  }

  public FwfProfileDisplayWidget_ViewBinding(FwfProfileDisplayWidget target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.mUserProfileRoundedImageView = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mUserProfileRoundedImageView'", FwfRoundedImageView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.username, "field 'mLine1'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'mLine2'", TextView.class);
    target.mFillerTextView = Utils.findRequiredViewAsType(source, R.id.fwf__profile_picture_filler, "field 'mFillerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfProfileDisplayWidget target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserProfileRoundedImageView = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mFillerTextView = null;

    super.unbind();
  }
}
