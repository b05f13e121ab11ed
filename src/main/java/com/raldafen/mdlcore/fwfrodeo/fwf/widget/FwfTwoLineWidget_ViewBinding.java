/*
 * Binds both text lines of a two-line widget over the base widget binding. The parent binds the
 * optional label first, then both lines are looked up as required views, and unbind clears them
 * before the parent clears the label.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfTwoLineWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfTwoLineWidget target;

  @UiThread
  public FwfTwoLineWidget_ViewBinding(FwfTwoLineWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfTwoLineWidget_ViewBinding(FwfTwoLineWidget target, View source) {
    super(target, source);

    this.target = target;

    // If either line is missing from the layout, or is not a TextView, binding throws at once
    // instead of leaving a null field.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.fwf__line_1, "field 'mLine1'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.fwf__line_2, "field 'mLine2'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfTwoLineWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mLine2 = null;

    super.unbind();
  }
}
