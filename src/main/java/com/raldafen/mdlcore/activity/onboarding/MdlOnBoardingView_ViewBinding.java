/*
 * Binds four onboarding views to fields of the view by id: the pager wizard, its progress widget,
 * the register button and the sign-in text. unbind sets them back to null. Calling unbind a second
 * time throws.
 */
package com.raldafen.mdlcore.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWizardProgressWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfViewPagerWidget;

public final class MdlOnBoardingView_ViewBinding implements Unbinder {
  private MdlOnBoardingView target;

  public MdlOnBoardingView_ViewBinding(MdlOnBoardingView target, View source) {
    this.target = target;

    // Fails at once if the id is absent from the layout or has another type.
    target.mWizard = Utils.findRequiredViewAsType(source, R.id.fragment__on_boarding_wizard, "field 'mWizard'", FwfViewPagerWidget.class);
    target.mWizardProgressWidget = Utils.findRequiredViewAsType(source, R.id.fragment__on_boarding_wizard_progress, "field 'mWizardProgressWidget'", FwfWizardProgressWidget.class);
    target.mButtonRegistration = Utils.findRequiredViewAsType(source, R.id.fragment__on_boarding_bottom_register, "field 'mButtonRegistration'", Button.class);
    target.mSignInTextView = Utils.findRequiredViewAsType(source, R.id.fragment__on_boarding_bottom_registered, "field 'mSignInTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlOnBoardingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.mWizard = null;
    target.mWizardProgressWidget = null;
    target.mButtonRegistration = null;
    target.mSignInTextView = null;
  }
}
