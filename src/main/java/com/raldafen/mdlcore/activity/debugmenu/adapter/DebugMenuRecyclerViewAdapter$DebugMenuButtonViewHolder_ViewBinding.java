/*
 * Binds the single Button field of DebugMenuButtonViewHolder from an inflated row view, and clears
 * it again on unbind.
 */
package com.raldafen.mdlcore.activity.debugmenu.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class DebugMenuRecyclerViewAdapter$DebugMenuButtonViewHolder_ViewBinding implements Unbinder {
  private DebugMenuRecyclerViewAdapter.DebugMenuButtonViewHolder target;

  public DebugMenuRecyclerViewAdapter$DebugMenuButtonViewHolder_ViewBinding(
      DebugMenuRecyclerViewAdapter.DebugMenuButtonViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a Button, naming the field in
    // the message.
    target.mButtonDebugMenu = Utils.findRequiredViewAsType(source, R.id.button_debug_menu, "field 'mButtonDebugMenu'", Button.class);
  }

  @Override
  public void unbind() {
    DebugMenuRecyclerViewAdapter.DebugMenuButtonViewHolder target = this.target;
    // A second unbind throws, because the first call dropped the holder reference before clearing
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonDebugMenu = null;
  }
}
