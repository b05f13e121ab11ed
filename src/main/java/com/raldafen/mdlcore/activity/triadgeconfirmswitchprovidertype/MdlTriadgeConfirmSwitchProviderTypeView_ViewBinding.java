/*
 * Looks up the dialog title and the accept and cancel buttons in the screen's layout and stores
 * them on a MdlTriadgeConfirmSwitchProviderTypeView. Unbind clears those fields again.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlTriadgeConfirmSwitchProviderTypeView_ViewBinding implements Unbinder {
  private MdlTriadgeConfirmSwitchProviderTypeView target;

  @UiThread
  public MdlTriadgeConfirmSwitchProviderTypeView_ViewBinding(MdlTriadgeConfirmSwitchProviderTypeView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // type, so a layout lacking any of the three fails here at construction.
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.sso_triadge__switch_provider_type__dialog_title, "field 'mDialogTitle'", TextView.class);
    target.mAcceptButton = Utils.findRequiredViewAsType(source, R.id.sso_triadge__switch_provider_type__accept_button, "field 'mAcceptButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.sso_triadge__switch_provider_type__cancel_button, "field 'mCancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlTriadgeConfirmSwitchProviderTypeView target = this.target;
    // Unbinding twice throws; target is nulled before the fields are cleared, so a second call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogTitle = null;
    target.mAcceptButton = null;
    target.mCancelButton = null;
  }
}
