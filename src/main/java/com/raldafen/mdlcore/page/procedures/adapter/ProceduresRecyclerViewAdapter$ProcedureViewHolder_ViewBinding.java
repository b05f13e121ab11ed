/*
 * Binds the single card widget of a procedure row by looking it up by id in the row's root view,
 * and clears that field again on unbind.
 */
package com.raldafen.mdlcore.page.procedures.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlProcedureCardViewWidget;

public class ProceduresRecyclerViewAdapter$ProcedureViewHolder_ViewBinding implements Unbinder {
  private ProceduresRecyclerViewAdapter.ProcedureViewHolder target;

  public ProceduresRecyclerViewAdapter$ProcedureViewHolder_ViewBinding(
      ProceduresRecyclerViewAdapter.ProcedureViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an MdlProcedureCardViewWidget; the quoted
    // field name appears in that error message.
    target.mProcedureCardViewWidget = Utils.findRequiredViewAsType(source, R.id.procedure_widget_card_view, "field 'mProcedureCardViewWidget'", MdlProcedureCardViewWidget.class);
  }

  @Override
  public void unbind() {
    ProceduresRecyclerViewAdapter.ProcedureViewHolder target = this.target;
    // Only one unbind is allowed per binding; a repeat call throws because target was already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProcedureCardViewWidget = null;
  }
}
