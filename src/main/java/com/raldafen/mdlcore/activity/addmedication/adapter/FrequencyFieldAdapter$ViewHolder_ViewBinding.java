package com.raldafen.mdlcore.activity.addmedication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FrequencyFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FrequencyFieldAdapter.ViewHolder target;

  public FrequencyFieldAdapter$ViewHolder_ViewBinding(FrequencyFieldAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks a TextView with this id, so a layout mismatch fails at bind time.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text_view_default_spinner_item, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    FrequencyFieldAdapter.ViewHolder target = this.target;
    // The target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
