/*
 * Binds the provider view holder's summary widget from an inflated item view. The constructor
 * looks the widget up at once, and unbind releases it exactly once.
 */
package com.raldafen.mdlcore.page.messagecenter.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlMessageListSummaryWidget;

public class PatientMessageConversationRecyclerViewAdapter$ProviderViewHolder_ViewBinding implements Unbinder {
  private PatientMessageConversationRecyclerViewAdapter.ProviderViewHolder target;

  public PatientMessageConversationRecyclerViewAdapter$ProviderViewHolder_ViewBinding(PatientMessageConversationRecyclerViewAdapter.ProviderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no view with this id, or if the view found is not an
    // MdlMessageListSummaryWidget.
    target.mMessageListSummaryWidget = Utils.findRequiredViewAsType(source, R.id.mdl__message_list_summary_widget, "field 'mMessageListSummaryWidget'", MdlMessageListSummaryWidget.class);
  }

  @Override
  public void unbind() {
    PatientMessageConversationRecyclerViewAdapter.ProviderViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageListSummaryWidget = null;
  }
}
