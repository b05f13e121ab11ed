/*
 * Binds the FrameLayout and TextView fields of DebugMenuTextViewViewHolder from an inflated row
 * view, and clears both again on unbind.
 */
package com.raldafen.mdlcore.activity.debugmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class DebugMenuRecyclerViewAdapter$DebugMenuTextViewViewHolder_ViewBinding implements Unbinder {
  private DebugMenuRecyclerViewAdapter.DebugMenuTextViewViewHolder target;

  public DebugMenuRecyclerViewAdapter$DebugMenuTextViewViewHolder_ViewBinding(
      DebugMenuRecyclerViewAdapter.DebugMenuTextViewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view found has another type; the
    // string passed names the field for that error.
    target.mFrameLayoutDebugMenu = Utils.findRequiredViewAsType(source, R.id.frame_layout_debug_menu, "field 'mFrameLayoutDebugMenu'", FrameLayout.class);
    target.mTextViewDebugMenu = Utils.findRequiredViewAsType(source, R.id.text_view_debug_menu, "field 'mTextViewDebugMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    DebugMenuRecyclerViewAdapter.DebugMenuTextViewViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target before nulling the two fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayoutDebugMenu = null;
    target.mTextViewDebugMenu = null;
  }
}
