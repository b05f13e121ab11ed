/*
 * Binds the allergy card widget of one list row to its view holder field, and clears it on unbind.
 */
package com.raldafen.mdlcore.page.allergies.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlAllergyCardViewWidget;

public class AllergiesRecyclerViewAdapter$AllergyViewHolder_ViewBinding implements Unbinder {
  private AllergiesRecyclerViewAdapter.AllergyViewHolder target;

  public AllergiesRecyclerViewAdapter$AllergyViewHolder_ViewBinding(
      AllergiesRecyclerViewAdapter.AllergyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view there is not an
    // MdlAllergyCardViewWidget.
    target.mAllergyCardViewWidget = Utils.findRequiredViewAsType(source, R.id.allergy_widget_card_view, "field 'mAllergyCardViewWidget'", MdlAllergyCardViewWidget.class);
  }

  @Override
  public void unbind() {
    AllergiesRecyclerViewAdapter.AllergyViewHolder target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllergyCardViewWidget = null;
  }
}
