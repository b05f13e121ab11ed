/*
 * Butter Knife binding that fills the view's SSO web view widget field from the layout and clears
 * it on unbind. It has no base binding to call.
 */
package com.raldafen.mdlcore.activity.dashboardwebview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget;

public class MdlDashboardWebViewView_ViewBinding implements Unbinder {
  private MdlDashboardWebViewView target;

  public MdlDashboardWebViewView_ViewBinding(MdlDashboardWebViewView target, View source) {
    this.target = target;

    // Throws if no view has this id or that view is of another type.
    target.mSsoWebViewWidget = Utils.findRequiredViewAsType(source, R.id.ss_web_view_widget, "field 'mSsoWebViewWidget'", FwfSsoWebViewWidget.class);
  }

  @Override
  public void unbind() {
    MdlDashboardWebViewView target = this.target;
    // A second unbind throws rather than clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsoWebViewWidget = null;
  }
}
