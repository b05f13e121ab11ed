/*
 * Sets the step view's optional form button from the inflated layout and nulls it on unbind; each
 * binding can be unbound once only.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget;

public class FwfRodeoWizardStepView_ViewBinding implements Unbinder {
  private FwfRodeoWizardStepView target;

  @UiThread
  public FwfRodeoWizardStepView_ViewBinding(FwfRodeoWizardStepView target, View source) {
    this.target = target;

    // Null when the layout has no such id; the view's onPostBindViews checks for that before it
    // initializes the form.
    target.mFloatingActionButton = Utils.findOptionalViewAsType(source, R.id.mdlcore__floatingActionButton, "field 'mFloatingActionButton'", FwfFormControllerWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfRodeoWizardStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatingActionButton = null;
  }
}
