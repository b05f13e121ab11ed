/*
 * Binds the Button with id R.id.fwf__button under the source view into the widget's mButton field,
 * and clears that field again on unbind. The one-argument constructor searches the widget itself.
 * findRequiredViewAsType throws if the view is missing or is not a Button.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.form;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfFormButtonWidget_ViewBinding implements Unbinder {
  private FwfFormButtonWidget target;

  @UiThread
  public FwfFormButtonWidget_ViewBinding(FwfFormButtonWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfFormButtonWidget_ViewBinding(FwfFormButtonWidget target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.fwf__button, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfFormButtonWidget target = this.target;
    // A binding can be cleared only once; the target is nulled below, so a second unbind throws
    // instead of touching the widget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
