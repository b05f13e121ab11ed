/*
 * ButterKnife binding for MdlMedicalRecordsView. The constructor lets the superclass bind its own
 * views, then looks up the progress bar, empty-message text and list by id in source and assigns
 * them to the target's fields. unbind() clears those fields and then the superclass's.
 * findRequiredViewAsType throws IllegalStateException when a view is missing or has the wrong
 * type.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlMedicalRecordsView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlMedicalRecordsView target;

  public MdlMedicalRecordsView_ViewBinding(MdlMedicalRecordsView target, View source) {
    super(target, source);
    this.target = target;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyRecordsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyRecordsTextView'", TextView.class);
    target.mMedicalRecordsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_medical_records, "field 'mMedicalRecordsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlMedicalRecordsView target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mProgressBar = null;
    target.mEmptyRecordsTextView = null;
    target.mMedicalRecordsRecyclerView = null;
    super.unbind();
  }
}
