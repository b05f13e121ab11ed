/*
 * Extends the base widget binding with the data text view. The constructor binds the base fields
 * first and then mDataTextView, and unbind clears mDataTextView before the base fields.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfConfirmationDataWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfConfirmationDataWidget target;

  @UiThread
  public FwfConfirmationDataWidget_ViewBinding(FwfConfirmationDataWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfConfirmationDataWidget_ViewBinding(FwfConfirmationDataWidget target, View source) {
    // The base binding runs first, so the inherited fields are set before this subclass's own
    // lookup.
    super(target, source);

    this.target = target;

    target.mDataTextView = Utils.findRequiredViewAsType(source, R.id.fwf__confirmation_data_text, "field 'mDataTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfConfirmationDataWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataTextView = null;

    super.unbind();
  }
}
