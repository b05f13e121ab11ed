/*
 * Finds the required spinner text view by id and stores it on the holder, then clears it on
 * unbind; unbinding twice throws IllegalStateException.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfSimpleSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FwfSimpleSpinnerAdapter.ViewHolder target;

  public FwfSimpleSpinnerAdapter$ViewHolder_ViewBinding(FwfSimpleSpinnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view_default_spinner_item, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfSimpleSpinnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
