/*
 * Binds a progress-row holder to its layout. The constructor finds the required progress bar in
 * the inflated row and stores it in the holder. unbind clears the stored holder and that field.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlProviderListRecyclerViewAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private MdlProviderListRecyclerViewAdapter.ProgressViewHolder target;

  public MdlProviderListRecyclerViewAdapter$ProgressViewHolder_ViewBinding(
      MdlProviderListRecyclerViewAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fwf__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlProviderListRecyclerViewAdapter.ProgressViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
