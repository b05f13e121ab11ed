/*
 * Points a time view holder's button field at the simple_button view in its row, and clears that
 * field again on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfHorizontalListButtonTimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private FwfHorizontalListButtonTimeAdapter.TimeViewHolder target;

  public FwfHorizontalListButtonTimeAdapter$TimeViewHolder_ViewBinding(
      FwfHorizontalListButtonTimeAdapter.TimeViewHolder target, View source) {
    this.target = target;

    target.mTimeButton = Utils.findRequiredViewAsType(source, R.id.simple_button, "field 'mTimeButton'", Button.class);
  }

  @Override
  public void unbind() {
    FwfHorizontalListButtonTimeAdapter.TimeViewHolder target = this.target;
    // A second unbind is rejected, so the holder is released only once; the target reference is
    // dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeButton = null;
  }
}
