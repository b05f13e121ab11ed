/*
 * Binds the spinner, optional underline and information button of a FwfSpinnerWidget after the
 * data editor binding, and clears them on unbind. The material state widget's binding extends this
 * one.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

/**
 * The underline is optional: the widget checks it for null before use.
 */
public class FwfSpinnerWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfSpinnerWidget target;

  @UiThread
  public FwfSpinnerWidget_ViewBinding(FwfSpinnerWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfSpinnerWidget_ViewBinding(FwfSpinnerWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no FwfSpinner with this id.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", FwfSpinner.class);
    // findOptionalViewAsType yields null when no view has the id, whereas the spinner and button
    // lookups throw.
    target.mUnderline = Utils.findOptionalViewAsType(source, R.id.dot_underline, "field 'mUnderline'", View.class);
    // The information button must be an ImageView.
    target.mInformationButton = Utils.findRequiredViewAsType(source, R.id.fwf__information_button, "field 'mInformationButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    FwfSpinnerWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second unbind throws.
    this.target = null;

    target.mSpinner = null;
    target.mUnderline = null;
    target.mInformationButton = null;

    super.unbind();
  }
}
