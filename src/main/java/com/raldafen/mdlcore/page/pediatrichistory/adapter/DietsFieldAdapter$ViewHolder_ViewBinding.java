/*
 * Binds the text view of a DietsFieldAdapter row holder. The constructor looks up the required
 * view in the given row and stores it on the holder, and unbind clears it once.
 */
package com.raldafen.mdlcore.page.pediatrichistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class DietsFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DietsFieldAdapter.ViewHolder target;

  public DietsFieldAdapter$ViewHolder_ViewBinding(DietsFieldAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text_view_default_spinner_item, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    DietsFieldAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
