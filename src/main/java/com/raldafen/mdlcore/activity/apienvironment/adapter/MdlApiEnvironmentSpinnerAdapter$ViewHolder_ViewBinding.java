/*
 * ButterKnife binding for the spinner adapter's ViewHolder: the constructor finds the
 * environment-name TextView in the row view and stores it on the holder, and unbind clears it
 * again.
 */
package com.raldafen.mdlcore.activity.apienvironment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlApiEnvironmentSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MdlApiEnvironmentSpinnerAdapter.ViewHolder target;

  public MdlApiEnvironmentSpinnerAdapter$ViewHolder_ViewBinding(
      MdlApiEnvironmentSpinnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mEnvironmentName = Utils.findRequiredViewAsType(source, R.id.text_view_environment_name, "field 'mEnvironmentName'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlApiEnvironmentSpinnerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnvironmentName = null;
  }
}
