/*
 * Binds the radio group and side title of a FwfSegmentedButtonWidget after the data editor
 * binding. The question card binding extends this one.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfSegmentedButtonWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfSegmentedButtonWidget target;

  @UiThread
  public FwfSegmentedButtonWidget_ViewBinding(FwfSegmentedButtonWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfSegmentedButtonWidget_ViewBinding(FwfSegmentedButtonWidget target, View source) {
    // The data editor fields are set before this class's own.
    super(target, source);

    this.target = target;

    // Same radioGroup id as the plain radio group widget's layout; the lookup throws if the id is
    // missing or the view is not a RadioGroup.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // Required text view next to the buttons.
    target.mSideTitle = Utils.findRequiredViewAsType(source, R.id.sideTitle, "field 'mSideTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfSegmentedButtonWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since the target is already null.
    this.target = null;

    target.mRadioGroup = null;
    target.mSideTitle = null;

    // The parent's fields are cleared after this class's.
    super.unbind();
  }
}
