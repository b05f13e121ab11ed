/*
 * Binds the valid-thru dialog's toolbar and its month and year number pickers onto the fragment.
 * Unbind clears all three and its own reference so the fragment can drop its view.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.NumberPicker;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class MdlValidThruDialogFragment_ViewBinding implements Unbinder {
  private MdlValidThruDialogFragment target;

  @UiThread
  public MdlValidThruDialogFragment_ViewBinding(MdlValidThruDialogFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Month and year are separate pickers looked up by their own ids; both must be NumberPicker
    // views in the layout.
    target.mMonthPicker = Utils.findRequiredViewAsType(source, R.id.date_picker_month, "field 'mMonthPicker'", NumberPicker.class);
    target.mYearPicker = Utils.findRequiredViewAsType(source, R.id.date_picker_year, "field 'mYearPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlValidThruDialogFragment target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMonthPicker = null;
    target.mYearPicker = null;
  }
}
