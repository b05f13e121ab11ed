/*
 * Binds the patient-name label and the phone-number widget from the inflated layout into the
 * view's fields. It throws if either id is missing or holds a view of another type. unbind clears
 * those two fields, then lets the parent binding release the form fields it bound.
 */
package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlEditWhoIsThisVisitForPatientInfoView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlEditWhoIsThisVisitForPatientInfoView target;

  public MdlEditWhoIsThisVisitForPatientInfoView_ViewBinding(MdlEditWhoIsThisVisitForPatientInfoView target, View source) {
    super(target, source);

    this.target = target;

    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.activity__edit_patient_info__name, "field 'mPatientName'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.activity__edit_patient_info__phone, "field 'mPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
  }

  @Override
  public void unbind() {
    MdlEditWhoIsThisVisitForPatientInfoView target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientName = null;
    target.mPhoneNumber = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
