/*
 * Adds the status icon and status text of a status card to the card view bindings it extends,
 * using ButterKnife. Construction and unbind each pass through both layers.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfCardViewStatusWidget_ViewBinding extends FwfCardViewWidget_ViewBinding {
  private FwfCardViewStatusWidget target;

  @UiThread
  public FwfCardViewStatusWidget_ViewBinding(FwfCardViewStatusWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfCardViewStatusWidget_ViewBinding(FwfCardViewStatusWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'mStatusIcon'", ImageView.class);
    target.mStatusString = Utils.findRequiredViewAsType(source, R.id.statusString, "field 'mStatusString'", TextView.class);
  }

  /**
   * The CallSuper annotation obliges any further subclass that overrides unbind to call this one,
   * which keeps the chain of clears intact.
   */
  @Override
  @CallSuper
  public void unbind() {
    FwfCardViewStatusWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusIcon = null;
    target.mStatusString = null;

    super.unbind();
  }
}
