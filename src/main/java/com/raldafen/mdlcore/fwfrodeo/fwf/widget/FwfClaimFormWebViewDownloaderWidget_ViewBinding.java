/*
 * Looks up the web view with id fwf__web_view in the widget's layout and stores it in the widget's
 * mWebView field. On unbind it sets that field back to null, so the widget no longer holds the
 * view.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfClaimFormWebViewDownloaderWidget_ViewBinding implements Unbinder {
  private FwfClaimFormWebViewDownloaderWidget target;

  @UiThread
  public FwfClaimFormWebViewDownloaderWidget_ViewBinding(FwfClaimFormWebViewDownloaderWidget target) {
    // With a single argument, the widget itself is the view that is searched for the web view.
    this(target, target);
  }

  @UiThread
  public FwfClaimFormWebViewDownloaderWidget_ViewBinding(FwfClaimFormWebViewDownloaderWidget target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fwf__web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfClaimFormWebViewDownloaderWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
