/*
 * Binds the recycler view and progress bar of MdlFamilyHistoryView to their layout ids, after the
 * parent binding has set the inherited fields. Unbinding clears these two fields before the parent
 * clears its own, and unbinding twice throws.
 */
package com.raldafen.mdlcore.page.familyhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlFamilyHistoryView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlFamilyHistoryView target;

  public MdlFamilyHistoryView_ViewBinding(MdlFamilyHistoryView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here rather than later with a null.
    target.mFamilyConditionHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_family_condition_history, "field 'mFamilyConditionHistoryRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlFamilyHistoryView target = this.target;
    // Clearing the target first makes a second unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFamilyConditionHistoryRecyclerView = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
