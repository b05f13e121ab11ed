/*
 * Connects a medication view holder to its card widget: the constructor looks up the card view by
 * id inside the item view and stores it in the holder's field, and unbind later nulls that field
 * so the holder no longer references the widget.
 */
package com.raldafen.mdlcore.page.medications.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlMedicationCardViewWidget;

public class MedicationRecyclerViewAdapter$MedicationViewHolder_ViewBinding implements Unbinder {
  private MedicationRecyclerViewAdapter.MedicationViewHolder target;

  public MedicationRecyclerViewAdapter$MedicationViewHolder_ViewBinding(
      MedicationRecyclerViewAdapter.MedicationViewHolder target, View source) {
    this.target = target;

    target.mMedicationCardViewWidget = Utils.findRequiredViewAsType(source, R.id.medication_widget_card_view, "field 'mMedicationCardViewWidget'", MdlMedicationCardViewWidget.class);
  }

  @Override
  public void unbind() {
    MedicationRecyclerViewAdapter.MedicationViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedicationCardViewWidget = null;
  }
}
