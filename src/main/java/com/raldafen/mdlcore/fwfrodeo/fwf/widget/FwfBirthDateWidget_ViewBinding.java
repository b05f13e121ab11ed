/*
 * Binds the edit text of the birth date widget and the text input layout around it to its fields
 * with ButterKnife. It is the root of its binding chain, with no parent bindings to set up or
 * release.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.raldafen.mdlcore.R;

public class FwfBirthDateWidget_ViewBinding implements Unbinder {
  private FwfBirthDateWidget target;

  @UiThread
  public FwfBirthDateWidget_ViewBinding(FwfBirthDateWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfBirthDateWidget_ViewBinding(FwfBirthDateWidget target, View source) {
    this.target = target;

    // Both ids must be in the widget's own layout: a missing id, or a view of another type, throws
    // IllegalStateException.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", FwfEditText.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfBirthDateWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
