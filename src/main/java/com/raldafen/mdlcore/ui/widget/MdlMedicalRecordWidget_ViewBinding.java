/*
 * Binds the description text view and document image of MdlMedicalRecordWidget to its fields and
 * nulls them on unbind. The parent FwfWidget binding handles its own fields, first when binding
 * and last when unbinding.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlMedicalRecordWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlMedicalRecordWidget target;

  public MdlMedicalRecordWidget_ViewBinding(MdlMedicalRecordWidget target) {
    this(target, target);
  }

  public MdlMedicalRecordWidget_ViewBinding(MdlMedicalRecordWidget target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing from the layout or has another type.
    target.mMedicalRecordDescription = Utils.findRequiredViewAsType(source, R.id.medical_record_description, "field 'mMedicalRecordDescription'", TextView.class);
    target.mDocumentImage = Utils.findRequiredViewAsType(source, R.id.document_image, "field 'mDocumentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MdlMedicalRecordWidget target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedicalRecordDescription = null;
    target.mDocumentImage = null;

    // The parent's fields are cleared after these two.
    super.unbind();
  }
}
