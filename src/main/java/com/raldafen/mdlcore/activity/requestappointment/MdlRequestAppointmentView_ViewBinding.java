/*
 * Extends the shared form-view binding by looking up seven request-appointment widgets in the
 * inflated layout and assigning them to the target view, then nulling them on unbind. The
 * superclass binds its own fields first and is unbound last.
 */
package com.raldafen.mdlcore.activity.requestappointment;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlRequestAppointmentView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Kept apart from the superclass's reference so this class can detect a repeated unbind on its
   * own.
   */
  private MdlRequestAppointmentView target;

  public MdlRequestAppointmentView_ViewBinding(MdlRequestAppointmentView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, quoting the field text, if the id is missing or the view has a different
    // type; a throw leaves the fields assigned before it bound.
    target.mAdditionalCommentsWidget = Utils.findRequiredViewAsType(source, R.id.mAdditionalCommentsWidget, "field 'mAdditionalCommentsWidget'", FwfEditTextWidget.class);
    target.mConsultationTypeSpinner = Utils.findRequiredViewAsType(source, R.id.mConsultationTypeSpinner, "field 'mConsultationTypeSpinner'", FwfSpinnerWidget.class);
    target.mPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.mPhoneNumberWidget, "field 'mPhoneNumberWidget'", FwfPhoneNumberWidget.class);
    target.mPreferredDateWidget = Utils.findRequiredViewAsType(source, R.id.mPreferredDateWidget, "field 'mPreferredDateWidget'", FwfDateWidget.class);
    target.mPreferredTimeWidget = Utils.findRequiredViewAsType(source, R.id.mPreferredTimeWidget, "field 'mPreferredTimeWidget'", FwfSpinnerWidget.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mReasonWidget = Utils.findRequiredViewAsType(source, R.id.mReasonWidget, "field 'mReasonWidget'", FwfAutocompleteEditTextWidget.class);
  }

  @Override
  public void unbind() {
    MdlRequestAppointmentView target = this.target;
    // Throws on a second call before touching the superclass, so super.unbind() is not reached
    // twice through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdditionalCommentsWidget = null;
    target.mConsultationTypeSpinner = null;
    target.mPhoneNumberWidget = null;
    target.mPreferredDateWidget = null;
    target.mPreferredTimeWidget = null;
    target.mProgressBar = null;
    target.mReasonWidget = null;

    // Runs after this class's fields are cleared, letting the superclass clear and check its own
    // reference.
    super.unbind();
  }
}
