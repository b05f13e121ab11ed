/*
 * Binds the eight views of the material address widget after the data editor binding runs: a data
 * quality layout, four text widgets for the two address lines, the city and the zip, a state
 * widget, a container and a text view. On unbind it clears them in the same order before the
 * parent clears its fields.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfMaterialAddressWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfMaterialAddressWidget target;

  @UiThread
  public FwfMaterialAddressWidget_ViewBinding(FwfMaterialAddressWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfMaterialAddressWidget_ViewBinding(FwfMaterialAddressWidget target, View source) {
    // The parent binding runs first, so the inherited fields are set before this class's own
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws when its id is missing from the source or names a view of another type,
    // so the address layout must provide all eight.
    target.mDataQualityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fwf__dqil_address_widget, "field 'mDataQualityTextInputLayout'", FwfDataQualityTextInputLayout.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.fwf__id_address_line_1_text, "field 'mLine1'", FwfMaterialEditTextWidget.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.fwf__id_address_line_2_text, "field 'mLine2'", FwfMaterialEditTextWidget.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.fwf__id_city_text, "field 'mCity'", FwfMaterialEditTextWidget.class);
    target.mStateWidget = Utils.findRequiredViewAsType(source, R.id.fwf__id_state_spinner, "field 'mStateWidget'", FwfMaterialStateWidget.class);
    target.mZip = Utils.findRequiredViewAsType(source, R.id.fwf__id_zip_text, "field 'mZip'", FwfMaterialEditTextWidget.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.fwf__id_address_container, "field 'mTextContainer'", ViewGroup.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.fwf__id_address_text, "field 'mAddressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfMaterialAddressWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.mDataQualityTextInputLayout = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mCity = null;
    target.mStateWidget = null;
    target.mZip = null;
    target.mTextContainer = null;
    target.mAddressTextView = null;

    super.unbind();
  }
}
