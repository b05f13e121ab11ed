/*
 * Looks up the toolbar and the family members list in the chooser dialog's view and stores them on
 * the fragment. Unbind nulls both fields and the binding's own reference, so neither the view tree
 * nor the fragment is held afterward.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class MdlFamilyMemberChooserDialogFragment_ViewBinding implements Unbinder {
  private MdlFamilyMemberChooserDialogFragment target;

  @UiThread
  public MdlFamilyMemberChooserDialogFragment_ViewBinding(MdlFamilyMemberChooserDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mFamilyMembersRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFamilyMembersRecyclerView, "field 'mFamilyMembersRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlFamilyMemberChooserDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFamilyMembersRecyclerView = null;
  }
}
