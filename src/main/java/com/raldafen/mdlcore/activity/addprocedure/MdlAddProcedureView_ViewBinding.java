/*
 * Connects the six widget fields of MdlAddProcedureView to views in a given layout and later
 * clears them. The constructor lets the parent binding handle inherited fields first, then looks
 * up each id by type. Unbind reverses this: it nulls the fields before delegating to the parent,
 * and it may run only once.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAddProcedureView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlAddProcedureView target;

  public MdlAddProcedureView_ViewBinding(MdlAddProcedureView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if an id is missing from the source
    // layout or its view is not of the expected class, so a layout lacking any of these ids fails
    // at binding time.
    target.mProceduresNameField = Utils.findRequiredViewAsType(source, R.id.procedure_name, "field 'mProceduresNameField'", FwfSpinnerWidget.class);
    target.mProcedureYearField = Utils.findRequiredViewAsType(source, R.id.procedure_year, "field 'mProcedureYearField'", FwfSpinnerWidget.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    target.mOtherProcedureTextField = Utils.findRequiredViewAsType(source, R.id.other_procedure_input, "field 'mOtherProcedureTextField'", FwfEditTextWidget.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MdlAddProcedureView target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProceduresNameField = null;
    target.mProcedureYearField = null;
    target.mCancelButton = null;
    target.mOtherProcedureTextField = null;
    target.mProgressBar = null;
    target.mScrollView = null;

    super.unbind();
  }
}
