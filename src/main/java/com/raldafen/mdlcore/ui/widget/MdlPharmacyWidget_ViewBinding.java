/*
 * Attaches the pharmacy name, distance, 24-hour and phone icon views to an MdlPharmacyWidget after
 * FwfContactInfoWidget_ViewBinding has bound its own views. unbind clears these four fields first
 * and then hands off to the parent.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfContactInfoWidget_ViewBinding;

public class MdlPharmacyWidget_ViewBinding extends FwfContactInfoWidget_ViewBinding {
  private MdlPharmacyWidget target;

  public MdlPharmacyWidget_ViewBinding(MdlPharmacyWidget target) {
    // With no separate source, the widget itself is the view searched for the child ids.
    this(target, target);
  }

  public MdlPharmacyWidget_ViewBinding(MdlPharmacyWidget target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another type, so
    // the layout must contain all four.
    target.mPharmacyName = Utils.findRequiredViewAsType(source, R.id.fwf__pharmacy_name, "field 'mPharmacyName'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.mdl__distance, "field 'mDistance'", TextView.class);
    target.mIs24Hours = Utils.findRequiredViewAsType(source, R.id.mdl__is_24_our, "field 'mIs24Hours'", TextView.class);
    target.mPhoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'mPhoneIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MdlPharmacyWidget target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPharmacyName = null;
    target.mDistance = null;
    target.mIs24Hours = null;
    target.mPhoneIcon = null;

    super.unbind();
  }
}
