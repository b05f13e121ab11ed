/*
 * Binds a condition row's container, switch and relationship spinner into the holder's fields. The
 * holder's constructor then configures the spinner, so these fields must be set before that code
 * runs. unbind nulls all three and drops the holder; calling it again throws
 * IllegalStateException.
 */
package com.raldafen.mdlcore.page.familyhistory.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSwitchWidget;

public class FamilyConditionHistoryRecyclerViewAdapter$FamilyConditionHistoryViewHolder_ViewBinding implements Unbinder {
  private FamilyConditionHistoryRecyclerViewAdapter.FamilyConditionHistoryViewHolder target;

  public FamilyConditionHistoryRecyclerViewAdapter$FamilyConditionHistoryViewHolder_ViewBinding(
      FamilyConditionHistoryRecyclerViewAdapter.FamilyConditionHistoryViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_family_condition, "field 'mContainer'", LinearLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.checkbox_active_condition_family_history, "field 'mSwitch'", FwfSwitchWidget.class);
    // The raw widget class is used, so the field's relationship type parameter is not checked
    // here.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_widget_relationship, "field 'mSpinner'", FwfSpinnerWidget.class);
  }

  @Override
  public void unbind() {
    FamilyConditionHistoryRecyclerViewAdapter.FamilyConditionHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mSwitch = null;
    target.mSpinner = null;
  }
}
