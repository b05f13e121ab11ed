/*
 * Binds the recycler view and the controls container of a FwfRadioCardGroupWidget after the base
 * widget binding has run, and clears both on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfRadioCardGroupWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfRadioCardGroupWidget target;

  @UiThread
  public FwfRadioCardGroupWidget_ViewBinding(FwfRadioCardGroupWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfRadioCardGroupWidget_ViewBinding(FwfRadioCardGroupWidget target, View source) {
    // The base widget binding fills its fields before the group's.
    super(target, source);

    this.target = target;

    // The recycler view holds the radio card rows, whose views are bound separately by the
    // RadioViewHolder binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Required like the recycler view, so a missing id or a non-LinearLayout view throws.
    target.mWidgetControls = Utils.findRequiredViewAsType(source, R.id.widget_controls, "field 'mWidgetControls'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FwfRadioCardGroupWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mWidgetControls = null;

    super.unbind();
  }
}
