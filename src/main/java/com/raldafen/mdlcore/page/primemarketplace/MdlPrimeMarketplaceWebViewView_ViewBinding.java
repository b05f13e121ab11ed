/*
 * Binds the marketplace view's web view widget from the inflated layout and clears it on unbind.
 * There is no base binding class here, so nothing else is bound or released.
 */
package com.raldafen.mdlcore.page.primemarketplace;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget;

public class MdlPrimeMarketplaceWebViewView_ViewBinding implements Unbinder {
  private MdlPrimeMarketplaceWebViewView target;

  public MdlPrimeMarketplaceWebViewView_ViewBinding(MdlPrimeMarketplaceWebViewView target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not this widget type.
    target.mSsoWebViewWidget = Utils.findRequiredViewAsType(source, R.id.ssoWebView, "field 'mSsoWebViewWidget'", FwfSsoWebViewWidget.class);
  }

  @Override
  public void unbind() {
    MdlPrimeMarketplaceWebViewView target = this.target;
    // A second unbind throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsoWebViewWidget = null;
  }
}
