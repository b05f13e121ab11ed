/*
 * Binds the page's list, progress bar and empty message from a root view into the view's fields
 * after the base binding has run. On unbind it clears those fields before the base class clears
 * its own.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlMedicalConditionsView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlMedicalConditionsView target;

  public MdlMedicalConditionsView_ViewBinding(MdlMedicalConditionsView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing or holds a view of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_preexisting_conditions, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlMedicalConditionsView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mEmptyText = null;

    // This class's fields are cleared before the base class clears the inherited ones.
    super.unbind();
  }
}
