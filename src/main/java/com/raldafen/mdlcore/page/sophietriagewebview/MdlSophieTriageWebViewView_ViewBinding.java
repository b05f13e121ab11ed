/*
 * Binds the triage view's web view widget and the switch-provider-type banner's container, title
 * and button from the inflated layout, and nulls them on unbind. With no base binding class, this
 * class alone clears these four references.
 */
package com.raldafen.mdlcore.page.sophietriagewebview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget;

public class MdlSophieTriageWebViewView_ViewBinding implements Unbinder {
  private MdlSophieTriageWebViewView target;

  public MdlSophieTriageWebViewView_ViewBinding(MdlSophieTriageWebViewView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so the layout must
    // define all four views.
    target.mSsoWebViewWidget = Utils.findRequiredViewAsType(source, R.id.sso_web_view_widget, "field 'mSsoWebViewWidget'", FwfSsoWebViewWidget.class);
    target.mSwitchProviderTypeBannerContainer = Utils.findRequiredViewAsType(source, R.id.triage_switch_provider_type_banner_container, "field 'mSwitchProviderTypeBannerContainer'", ViewGroup.class);
    target.mSwitchProviderTypeBannerTitle = Utils.findRequiredViewAsType(source, R.id.triage_switch_provider_type_banner_title, "field 'mSwitchProviderTypeBannerTitle'", TextView.class);
    target.mSwitchProviderTypeBannerButton = Utils.findRequiredViewAsType(source, R.id.triage_switch_provider_type_banner_button, "field 'mSwitchProviderTypeBannerButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlSophieTriageWebViewView target = this.target;
    // Calling unbind twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsoWebViewWidget = null;
    target.mSwitchProviderTypeBannerContainer = null;
    target.mSwitchProviderTypeBannerTitle = null;
    target.mSwitchProviderTypeBannerButton = null;
  }
}
