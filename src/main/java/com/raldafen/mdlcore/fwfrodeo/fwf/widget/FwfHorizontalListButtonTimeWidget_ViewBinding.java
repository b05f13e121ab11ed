/*
 * Wires the widget's title and recycler view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The base binding binds inherited fields first on construction
 * and unbinds them last.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfHorizontalListButtonTimeWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfHorizontalListButtonTimeWidget target;

  @UiThread
  public FwfHorizontalListButtonTimeWidget_ViewBinding(FwfHorizontalListButtonTimeWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfHorizontalListButtonTimeWidget_ViewBinding(FwfHorizontalListButtonTimeWidget target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so both ids
    // must exist in the layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fwf__title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FwfHorizontalListButtonTimeWidget target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
