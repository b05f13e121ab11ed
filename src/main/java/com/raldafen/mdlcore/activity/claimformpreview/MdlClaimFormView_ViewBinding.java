/*
 * Points mWebView at the claim-form web view widget in source when constructed and nulls it in
 * unbind(). A missing ID or a view of another type makes construction throw, and unbinding twice
 * throws because target was already cleared.
 */
package com.raldafen.mdlcore.activity.claimformpreview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfClaimFormWebViewDownloaderWidget;

public class MdlClaimFormView_ViewBinding implements Unbinder {
  private MdlClaimFormView target;

  public MdlClaimFormView_ViewBinding(MdlClaimFormView target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity__web_view_claim_form__view_web_view, "field 'mWebView'", FwfClaimFormWebViewDownloaderWidget.class);
  }

  @Override
  public void unbind() {
    MdlClaimFormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
