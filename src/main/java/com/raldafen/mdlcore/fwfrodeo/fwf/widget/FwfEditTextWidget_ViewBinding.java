/*
 * Binds the edit-text widget's text field after the data editor binding has filled the inherited
 * fields, and on unbind clears that field before handing back to the parent binding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfEditTextWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfEditTextWidget target;

  @UiThread
  public FwfEditTextWidget_ViewBinding(FwfEditTextWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfEditTextWidget_ViewBinding(FwfEditTextWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.fwf__edit_text, "field 'mEditTextWrapper'", FwfAutocompleteEditText.class);
  }

  @Override
  public void unbind() {
    FwfEditTextWidget target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextWrapper = null;

    super.unbind();
  }
}
