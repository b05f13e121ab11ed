/*
 * Fills the five widget fields of MdlMessageCenterView from a root view and clears them again on
 * unbind. The constructor looks up each widget by id and type. unbind nulls the same five fields
 * and drops the target, so a second unbind throws.
 */
package com.raldafen.mdlcore.page.messagecenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFloatingActionButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.ui.widget.MdlMessageListSummaryCardViewWidget;

public class MdlMessageCenterView_ViewBinding implements Unbinder {
  private MdlMessageCenterView target;

  public MdlMessageCenterView_ViewBinding(MdlMessageCenterView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type, so the layout must contain all five widgets.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyListTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyListTextView'", TextView.class);
    target.mProvidersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_providers, "field 'mProvidersRecyclerView'", RecyclerView.class);
    target.mRaldafenSystemMessagesCard = Utils.findRequiredViewAsType(source, R.id.systemMessages, "field 'mRaldafenSystemMessagesCard'", MdlMessageListSummaryCardViewWidget.class);
    target.mSendMessageButton = Utils.findRequiredViewAsType(source, R.id.sendMessageButton, "field 'mSendMessageButton'", FwfFloatingActionButtonWidget.class);
  }

  @Override
  public void unbind() {
    MdlMessageCenterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above makes any later unbind fail.
    this.target = null;

    // Nulling the fields lets the view object outlive its layout without holding on to its
    // widgets.
    target.mProgressBar = null;
    target.mEmptyListTextView = null;
    target.mProvidersRecyclerView = null;
    target.mRaldafenSystemMessagesCard = null;
    target.mSendMessageButton = null;
  }
}
