/*
 * Binds and releases the three widget fields of the send-message view. The constructor looks up
 * each one by id in the given root view and checks its type, and unbind clears them.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlSendMessageView_ViewBinding implements Unbinder {
  private MdlSendMessageView target;

  public MdlSendMessageView_ViewBinding(MdlSendMessageView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
    // another type, so the layout must define all three ids.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyListTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyListTextView'", TextView.class);
    target.mProvidersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_providers, "field 'mProvidersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlSendMessageView target = this.target;
    // Because the first unbind nulls target, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mEmptyListTextView = null;
    target.mProvidersRecyclerView = null;
  }
}
