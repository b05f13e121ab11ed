/*
 * Binds the allergies view's list, empty-state text and progress bar on top of the form-view
 * bindings the parent class makes, and clears both sets on unbind.
 */
package com.raldafen.mdlcore.page.allergies;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAllergiesView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlAllergiesView target;

  public MdlAllergiesView_ViewBinding(MdlAllergiesView target, View source) {
    // The parent's bindings run first, so inherited fields are set before this class looks up its
    // own three views.
    super(target, source);

    // Held apart from the parent's target so that unbind can clear the subclass fields itself.
    this.target = target;

    target.mAllergiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.allergies_recycler_view, "field 'mAllergiesRecyclerView'", RecyclerView.class);
    target.mEmptyAllergiesTextView = Utils.findRequiredViewAsType(source, R.id.empty_allergies, "field 'mEmptyAllergiesTextView'", TextView.class);
    // A missing id or a wrong widget type makes the lookup throw, naming the field.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fwf_progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlAllergiesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllergiesRecyclerView = null;
    target.mEmptyAllergiesTextView = null;
    target.mProgressBar = null;

    // Called last, after this class's own guard, so a second unbind throws before the parent is
    // touched.
    super.unbind();
  }
}
