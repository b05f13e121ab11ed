/*
 * Binds and unbinds the widget's floating button view for ButterKnife, on top of the bindings of
 * the base widget.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.form;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

/**
 * ButterKnife view binding for {@link FwfFloatingActionButtonWidget}.
 */
public class FwfFloatingActionButtonWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfFloatingActionButtonWidget target;

  @UiThread
  public FwfFloatingActionButtonWidget_ViewBinding(FwfFloatingActionButtonWidget target) {
    // The widget is its own view root, so the button is looked up inside it.
    this(target, target);
  }

  @UiThread
  public FwfFloatingActionButtonWidget_ViewBinding(FwfFloatingActionButtonWidget target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup fails at once if the id is missing or is not a FloatingActionButton.
    target.mFloatingButton = Utils.findRequiredViewAsType(source, R.id.fwf__floating_button, "field 'mFloatingButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FwfFloatingActionButtonWidget target = this.target;
    // A second call to unbind throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatingButton = null;

    // This class clears its own field first and then lets the base binding clear the rest.
    super.unbind();
  }
}
