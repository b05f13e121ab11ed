/*
 * Connects a provider list row's card widget to its view holder and disconnects it again: the
 * constructor looks the widget up by id in the row view, and unbind drops both the widget
 * reference and the holder.
 */
package com.raldafen.mdlcore.activity.sendmessage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProfileDisplayCardViewWidget;

public class ProvidersRecyclerViewAdapter$ProviderViewHolder_ViewBinding implements Unbinder {
  private ProvidersRecyclerViewAdapter.ProviderViewHolder target;

  @UiThread
  public ProvidersRecyclerViewAdapter$ProviderViewHolder_ViewBinding(ProvidersRecyclerViewAdapter.ProviderViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout has no view with this id or the view is not a
    // FwfProfileDisplayCardViewWidget, so a layout mismatch fails at bind time.
    target.mCardViewWidget = Utils.findRequiredViewAsType(source, R.id.provider_card_view, "field 'mCardViewWidget'", FwfProfileDisplayCardViewWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvidersRecyclerViewAdapter.ProviderViewHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewWidget = null;
  }
}
