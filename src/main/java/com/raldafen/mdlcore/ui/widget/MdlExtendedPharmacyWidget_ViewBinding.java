/*
 * Binds the four extra views of MdlExtendedPharmacyWidget to its fields and clears them on unbind.
 * The parent binding handles the inherited pharmacy fields, in the constructor before these
 * lookups and at the end of unbind.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlExtendedPharmacyWidget_ViewBinding extends MdlPharmacyWidget_ViewBinding {
  private MdlExtendedPharmacyWidget target;

  /**
   * Uses the widget itself as the view tree to search.
   */
  public MdlExtendedPharmacyWidget_ViewBinding(MdlExtendedPharmacyWidget target) {
    this(target, target);
  }

  public MdlExtendedPharmacyWidget_ViewBinding(MdlExtendedPharmacyWidget target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mEmptyPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message, "field 'mEmptyPharmacyTextView'", TextView.class);
    target.mMapLinearLayout = Utils.findRequiredViewAsType(source, R.id.map_linear_layout, "field 'mMapLinearLayout'", LinearLayout.class);
    target.mSetPharmacyButton = Utils.findRequiredViewAsType(source, R.id.set_pharmacy_button, "field 'mSetPharmacyButton'", Button.class);
    target.mOperationHoursDisclaimer = Utils.findRequiredViewAsType(source, R.id.operation_hours_disclaimer, "field 'mOperationHoursDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlExtendedPharmacyWidget target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyPharmacyTextView = null;
    target.mMapLinearLayout = null;
    target.mSetPharmacyButton = null;
    target.mOperationHoursDisclaimer = null;

    // These fields are cleared before the parent's fields, the reverse of the binding order.
    super.unbind();
  }
}
