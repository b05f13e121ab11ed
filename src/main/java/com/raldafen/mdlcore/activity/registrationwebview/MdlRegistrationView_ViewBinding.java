/*
 * Copies the registration screen's web view, toolbar and progress bar from an inflated layout onto
 * the target's fields, then nulls them on unbind, which may run only once.
 */
package com.raldafen.mdlcore.activity.registrationwebview;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlRegistrationView_ViewBinding implements Unbinder {
  private MdlRegistrationView target;

  @UiThread
  public MdlRegistrationView_ViewBinding(MdlRegistrationView target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field text, if the id is absent from the layout or holds a
    // view of another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mdl_registration_webview, "field 'mWebView'", WebView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.registration_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlRegistrationView target = this.target;
    // A second unbind throws here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mToolbar = null;
    target.mProgressBar = null;
  }
}
