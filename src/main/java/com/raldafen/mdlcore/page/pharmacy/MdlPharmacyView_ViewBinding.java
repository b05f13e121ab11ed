/*
 * Butterknife binder for MdlPharmacyView. The constructor looks up the card widget and progress
 * bar in the given root view and writes them into the target's fields. unbind nulls those fields
 * again.
 */
package com.raldafen.mdlcore.page.pharmacy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.ui.widget.MdlPharmacyExtendedCardViewWidget;

public class MdlPharmacyView_ViewBinding implements Unbinder {
  private MdlPharmacyView target;

  public MdlPharmacyView_ViewBinding(MdlPharmacyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name is only used in that error message.
    target.mPharmacyCardViewWidget = Utils.findRequiredViewAsType(source, R.id.pharmacy_widget_card_view, "field 'mPharmacyCardViewWidget'", MdlPharmacyExtendedCardViewWidget.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlPharmacyView target = this.target;
    // Bindings can be cleared once; target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPharmacyCardViewWidget = null;
    target.mProgressBar = null;
  }
}
