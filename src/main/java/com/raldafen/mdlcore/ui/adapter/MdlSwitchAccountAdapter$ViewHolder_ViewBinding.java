/*
 * Binds a switch-account list view holder's user profile widget from its item view through
 * ButterKnife, and clears it again on unbind so the holder keeps no view once its bindings are
 * released.
 */
package com.raldafen.mdlcore.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfUserProfileWidget;

public class MdlSwitchAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MdlSwitchAccountAdapter.ViewHolder target;

  public MdlSwitchAccountAdapter$ViewHolder_ViewBinding(MdlSwitchAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mUserProfileWidget = Utils.findRequiredViewAsType(source, R.id.mdl__user_profile_widget, "field 'mUserProfileWidget'", FwfUserProfileWidget.class);
  }

  @Override
  public void unbind() {
    MdlSwitchAccountAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserProfileWidget = null;
  }
}
