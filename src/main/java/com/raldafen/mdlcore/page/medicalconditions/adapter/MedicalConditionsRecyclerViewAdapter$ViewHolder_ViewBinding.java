/*
 * Finds the card widget under the holder's root view and stores it in the holder, then clears that
 * reference on unbind, which may run only once.
 */
package com.raldafen.mdlcore.page.medicalconditions.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlPreExistingConditionCardViewWidget;

public class MedicalConditionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicalConditionsRecyclerViewAdapter.ViewHolder target;

  public MedicalConditionsRecyclerViewAdapter$ViewHolder_ViewBinding(
      MedicalConditionsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is of another type; the quoted text
    // names the field in that message.
    target.mPreconditionsCardViewWidget = Utils.findRequiredViewAsType(source, R.id.fwf__preexisting_conditions_view_holder_item, "field 'mPreconditionsCardViewWidget'", MdlPreExistingConditionCardViewWidget.class);
  }

  @Override
  public void unbind() {
    MedicalConditionsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreconditionsCardViewWidget = null;
  }
}
