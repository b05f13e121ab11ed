/*
 * Binds the SSO web view widget's web view and progress bar from its view hierarchy after the base
 * widget binding runs, and clears both again on unbind. Unbind works once per binding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public final class FwfSsoWebViewWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfSsoWebViewWidget target;

  /**
   * Uses the widget itself as the root view that is searched for the bound children.
   */
  public FwfSsoWebViewWidget_ViewBinding(FwfSsoWebViewWidget target) {
    this(target, target);
  }

  public FwfSsoWebViewWidget_ViewBinding(FwfSsoWebViewWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fwf__web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    FwfSsoWebViewWidget target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
