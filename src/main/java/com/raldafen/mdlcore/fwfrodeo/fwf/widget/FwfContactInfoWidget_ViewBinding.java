/*
 * Looks up the address TextView and the FwfCallNumberWidget by id in source, after the parent
 * binding runs; the one-argument constructor uses the widget itself as source. unbind clears both
 * fields before the parent's, and a second call throws IllegalStateException.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfContactInfoWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfContactInfoWidget target;

  public FwfContactInfoWidget_ViewBinding(FwfContactInfoWidget target) {
    this(target, target);
  }

  public FwfContactInfoWidget_ViewBinding(FwfContactInfoWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mAddressLine = Utils.findRequiredViewAsType(source, R.id.fwf__address_line, "field 'mAddressLine'", TextView.class);
    target.mCallNumberWidget = Utils.findRequiredViewAsType(source, R.id.fwf__call_number, "field 'mCallNumberWidget'", FwfCallNumberWidget.class);
  }

  @Override
  public void unbind() {
    FwfContactInfoWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressLine = null;
    target.mCallNumberWidget = null;

    super.unbind();
  }
}
