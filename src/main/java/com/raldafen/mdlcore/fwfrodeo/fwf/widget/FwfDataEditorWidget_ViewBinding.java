/*
 * Binds a data editor's reset and information buttons on top of the base widget binding. Unlike a
 * required lookup, a button that is missing from the layout leaves its field null instead of
 * failing.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

/**
 * Both buttons are optional: the widget checks each for null before use.
 */
public class FwfDataEditorWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfDataEditorWidget target;

  @UiThread
  public FwfDataEditorWidget_ViewBinding(FwfDataEditorWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfDataEditorWidget_ViewBinding(FwfDataEditorWidget target, View source) {
    // The base fields are bound before the two buttons.
    super(target, source);

    this.target = target;

    target.mDataResetButton = Utils.findOptionalViewAsType(source, R.id.data_widget__reset_button, "field 'mDataResetButton'", FwfDataResetButton.class);
    target.mDataInformationButton = Utils.findOptionalViewAsType(source, R.id.data_widget__information_button, "field 'mDataInformationButton'", FwfDataQualityButton.class);
  }

  @Override
  public void unbind() {
    FwfDataEditorWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw.
    this.target = null;

    // Both buttons are cleared before the base unbind clears the inherited fields.
    target.mDataResetButton = null;
    target.mDataInformationButton = null;

    super.unbind();
  }
}
