/*
 * Binds the add row's condition text field and add button from the row view into the holder's
 * fields. unbind clears both and drops the holder reference, and a second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.raldafen.mdlcore.page.familyhistory.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;

public class FamilyConditionHistoryRecyclerViewAdapter$AddRowViewHolder_ViewBinding implements Unbinder {
  private FamilyConditionHistoryRecyclerViewAdapter.AddRowViewHolder target;

  public FamilyConditionHistoryRecyclerViewAdapter$AddRowViewHolder_ViewBinding(FamilyConditionHistoryRecyclerViewAdapter.AddRowViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not an FwfEditTextWidget.
    target.mNewCondition = Utils.findRequiredViewAsType(source, R.id.newConditionTextField, "field 'mNewCondition'", FwfEditTextWidget.class);
    target.mAddButton = Utils.findRequiredViewAsType(source, R.id.addNewConditionButton, "field 'mAddButton'", Button.class);
  }

  @Override
  public void unbind() {
    FamilyConditionHistoryRecyclerViewAdapter.AddRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewCondition = null;
    target.mAddButton = null;
  }
}
