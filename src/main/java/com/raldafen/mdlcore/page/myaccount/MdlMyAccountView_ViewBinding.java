/*
 * Attaches the my-account screen's widgets to the fields of an MdlMyAccountView. The constructor
 * looks up a container, a user profile widget and five card buttons in the given view, and unbind
 * clears all seven fields once.
 */
package com.raldafen.mdlcore.page.myaccount;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfStatusCardViewButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfUserProfileWidget;

public final class MdlMyAccountView_ViewBinding implements Unbinder {
  private MdlMyAccountView target;

  public MdlMyAccountView_ViewBinding(MdlMyAccountView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view found is not of the
    // stated class. The lookups run in order, so an earlier failure leaves later fields unset.
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", LinearLayout.class);
    target.mFwfUserProfileWidget = Utils.findRequiredViewAsType(source, R.id.user_profile_widget, "field 'mFwfUserProfileWidget'", FwfUserProfileWidget.class);
    target.mAccountDetailsButton = Utils.findRequiredViewAsType(source, R.id.button__account_details, "field 'mAccountDetailsButton'", FwfCardViewButtonWidget.class);
    target.mBillingButton = Utils.findRequiredViewAsType(source, R.id.button__billing, "field 'mBillingButton'", FwfCardViewButtonWidget.class);
    // The family button is the only one bound as an FwfStatusCardViewButtonWidget rather than a
    // plain card button.
    target.mFamilyButton = Utils.findRequiredViewAsType(source, R.id.button__family, "field 'mFamilyButton'", FwfStatusCardViewButtonWidget.class);
    target.mSecurityButton = Utils.findRequiredViewAsType(source, R.id.button__security, "field 'mSecurityButton'", FwfCardViewButtonWidget.class);
    target.mPreferencesButton = Utils.findRequiredViewAsType(source, R.id.button__preferences, "field 'mPreferencesButton'", FwfCardViewButtonWidget.class);
  }

  @Override
  public void unbind() {
    MdlMyAccountView target = this.target;
    // A second call to unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonContainer = null;
    target.mFwfUserProfileWidget = null;
    target.mAccountDetailsButton = null;
    target.mBillingButton = null;
    target.mFamilyButton = null;
    target.mSecurityButton = null;
    target.mPreferencesButton = null;
  }
}
