/*
 * Connects MdlMedicationsView's progress bar, empty-message text and list fields to the views of
 * an inflated layout through ButterKnife, after the base binding has set the inherited fields, and
 * clears them again on unbind.
 */
package com.raldafen.mdlcore.page.medications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlMedicationsView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlMedicationsView target;

  public MdlMedicationsView_ViewBinding(MdlMedicationsView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has another type,
    // so the layout must contain all three views.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyMedicationTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyMedicationTextView'", TextView.class);
    target.mMedicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_medication, "field 'mMedicationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlMedicationsView target = this.target;
    // A second unbind fails fast instead of clearing the fields twice; target is nulled right away
    // so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mEmptyMedicationTextView = null;
    target.mMedicationRecyclerView = null;

    // This class's own fields are cleared before the base binding clears the inherited ones.
    super.unbind();
  }
}
