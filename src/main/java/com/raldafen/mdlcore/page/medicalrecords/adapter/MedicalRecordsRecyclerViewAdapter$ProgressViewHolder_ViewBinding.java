/*
 * Binds and releases the progress bar field of a progress row's view holder. The constructor looks
 * up the progress bar inside the row's inflated view and stores it on the holder. unbind clears
 * that field again.
 */
package com.raldafen.mdlcore.page.medicalrecords.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MedicalRecordsRecyclerViewAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private MedicalRecordsRecyclerViewAdapter.ProgressViewHolder target;

  @UiThread
  public MedicalRecordsRecyclerViewAdapter$ProgressViewHolder_ViewBinding(MedicalRecordsRecyclerViewAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a FwfProgressBarWidget; the quoted field name
    // appears in that error message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fwf__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalRecordsRecyclerViewAdapter.ProgressViewHolder target = this.target;
    // A second unbind call fails here, because the line below has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
