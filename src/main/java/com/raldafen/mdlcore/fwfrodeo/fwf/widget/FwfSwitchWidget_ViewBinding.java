/*
 * Binds the SwitchCompat and its text view for a FwfSwitchWidget after the data editor binding,
 * and clears both on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfSwitchWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfSwitchWidget target;

  @UiThread
  public FwfSwitchWidget_ViewBinding(FwfSwitchWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfSwitchWidget_ViewBinding(FwfSwitchWidget target, View source) {
    // The data editor fields are bound before the switch fields.
    super(target, source);

    this.target = target;

    // Both lookups are required; a missing id or a wrong view type throws.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.fwf__widget_switch, "field 'mSwitch'", SwitchCompat.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.fwf__widget_text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfSwitchWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw.
    this.target = null;

    target.mSwitch = null;
    target.mTextView = null;

    // The parent's fields are cleared after these.
    super.unbind();
  }
}
