/*
 * Links MdlMessagesView's widget fields to views found by resource id under a source View, and
 * clears them again on unbind. The constructor fills all six fields at once. unbind may run only
 * once after that, because it nulls the stored target and a second call throws.
 */
package com.raldafen.mdlcore.activity.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlMessagesView_ViewBinding implements Unbinder {
  private MdlMessagesView target;

  public MdlMessagesView_ViewBinding(MdlMessagesView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, and the
    // quoted field name is used to describe that failure.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyListTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyListTextView'", TextView.class);
    target.mMessagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_messages, "field 'mMessagesRecyclerView'", RecyclerView.class);
    target.mSendSection = Utils.findRequiredViewAsType(source, R.id.sendSection, "field 'mSendSection'", ViewGroup.class);
    target.mSendText = Utils.findRequiredViewAsType(source, R.id.sendText, "field 'mSendText'", EditText.class);
    target.mSendButton = Utils.findRequiredViewAsType(source, R.id.sendButton, "field 'mSendButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MdlMessagesView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping target before clearing the fields makes any repeated unbind stop at the check
    // above.
    this.target = null;

    target.mProgressBar = null;
    target.mEmptyListTextView = null;
    target.mMessagesRecyclerView = null;
    target.mSendSection = null;
    target.mSendText = null;
    target.mSendButton = null;
  }
}
