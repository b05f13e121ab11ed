/*
 * Base binding for the Fwf widgets: it fills the shared label field and clears it on unbind. The
 * text-view and two-line widget bindings extend it and call its unbind last.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

/**
 * The label is optional: widgets whose layout has none skip its setup.
 */
public class FwfWidget_ViewBinding implements Unbinder {
  private FwfWidget target;

  @UiThread
  public FwfWidget_ViewBinding(FwfWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfWidget_ViewBinding(FwfWidget target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, so mLabel may be null and widget
    // code must check it before use.
    target.mLabel = Utils.findOptionalViewAsType(source, R.id.widget_label, "field 'mLabel'", FwfLabel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
  }
}
