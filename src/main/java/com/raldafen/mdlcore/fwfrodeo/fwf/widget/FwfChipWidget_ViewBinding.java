/*
 * Connects a chip widget's recycler view field to the view in its layout and clears it again on
 * unbind. The constructor must run before unbind, and unbind may run only once for each binding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FwfChipWidget_ViewBinding implements Unbinder {
  private FwfChipWidget target;

  @UiThread
  public FwfChipWidget_ViewBinding(FwfChipWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfChipWidget_ViewBinding(FwfChipWidget target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131428029, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfChipWidget target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
