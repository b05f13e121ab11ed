/*
 * Points the debug menu view's list and empty-message fields at views found by id in a source
 * view, and clears them again on unbind.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlDebugMenuView_ViewBinding implements Unbinder {
  private MdlDebugMenuView target;

  public MdlDebugMenuView_ViewBinding(MdlDebugMenuView target, View source) {
    this.target = target;

    // Throws if either id is missing or names a view of another type; the quoted field name
    // appears in that error.
    target.mRecyclerViewDebugMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_debug_menu, "field 'mRecyclerViewDebugMenu'", RecyclerView.class);
    target.mTextViewEmptyMessage = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mTextViewEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlDebugMenuView target = this.target;
    // A second unbind throws, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewDebugMenu = null;
    target.mTextViewEmptyMessage = null;
  }
}
