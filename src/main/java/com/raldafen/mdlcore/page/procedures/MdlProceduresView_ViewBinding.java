/*
 * Looks up three child views of the procedures screen by id in the given root view and stores them
 * in fields of the target MdlProceduresView, after the parent binding has done its own lookups.
 * unbind clears those three fields and then hands off to the parent. Each lookup throws, naming
 * the field, if the view is missing or has the wrong type.
 */
package com.raldafen.mdlcore.page.procedures;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlProceduresView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlProceduresView target;

  public MdlProceduresView_ViewBinding(MdlProceduresView target, View source) {
    // The parent constructor runs first, so the inherited bindings are in place before these three
    // fields are set.
    super(target, source);

    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.widgetProgressBar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mEmptyProceduresTextView = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mEmptyProceduresTextView'", TextView.class);
    target.mProcedureRecyclerView = Utils.findRequiredViewAsType(source, R.id.procedure_list, "field 'mProcedureRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlProceduresView target = this.target;
    // A second unbind throws instead of clearing twice, because the target reference is set to
    // null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mEmptyProceduresTextView = null;
    target.mProcedureRecyclerView = null;

    // The parent is unbound last, after this level's fields are cleared, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
