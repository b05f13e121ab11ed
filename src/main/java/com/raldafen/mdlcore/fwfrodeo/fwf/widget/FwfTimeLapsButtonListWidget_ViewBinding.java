/*
 * Binds the radio group of a time-laps button list widget. Unlike the text-view and two-line
 * bindings, it implements Unbinder directly, so no label lookup or parent unbind takes place.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfTimeLapsButtonListWidget_ViewBinding implements Unbinder {
  private FwfTimeLapsButtonListWidget target;

  @UiThread
  public FwfTimeLapsButtonListWidget_ViewBinding(FwfTimeLapsButtonListWidget target) {
    // With one argument, the widget itself is the root that the radio group is searched under.
    this(target, target);
  }

  @UiThread
  public FwfTimeLapsButtonListWidget_ViewBinding(FwfTimeLapsButtonListWidget target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.fwf_timeLaps_radioButton_widget, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfTimeLapsButtonListWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
  }
}
