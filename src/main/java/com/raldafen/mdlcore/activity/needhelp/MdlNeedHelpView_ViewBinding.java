/*
 * Binds the need-help view's two card widgets by id to its fields; unbind clears them.
 */
package com.raldafen.mdlcore.activity.needhelp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardAndDetailWidget;

public class MdlNeedHelpView_ViewBinding implements Unbinder {
  private MdlNeedHelpView target;

  @UiThread
  public MdlNeedHelpView_ViewBinding(MdlNeedHelpView target, View source) {
    this.target = target;

    // A missing view or one of another type fails here with an exception naming the field.
    target.mMoreInfoCardWidget = Utils.findRequiredViewAsType(source, R.id.activity_need_help_support_number_more_info, "field 'mMoreInfoCardWidget'", FwfCardAndDetailWidget.class);
    target.mCancelAppointmentWidget = Utils.findRequiredViewAsType(source, R.id.activity_need_help_support_number_cancel_appointment, "field 'mCancelAppointmentWidget'", FwfCardAndDetailWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlNeedHelpView target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreInfoCardWidget = null;
    target.mCancelAppointmentWidget = null;
  }
}
