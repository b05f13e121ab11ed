/*
 * Binds four views from an inflated layout into the upcoming-appointments view's fields, and
 * clears them again on unbind.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlAppointmentsUpcomingView_ViewBinding implements Unbinder {
  private MdlAppointmentsUpcomingView target;

  public MdlAppointmentsUpcomingView_ViewBinding(MdlAppointmentsUpcomingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mUpcomingAppointmentsTitleTextView = Utils.findRequiredViewAsType(source, R.id.mUpcomingAppointmentsTitleTextView, "field 'mUpcomingAppointmentsTitleTextView'", TextView.class);
    target.mNoAppointmentsMessageTextView = Utils.findRequiredViewAsType(source, R.id.mNoAppointmentsMessageTextView, "field 'mNoAppointmentsMessageTextView'", TextView.class);
    target.mAppointmentsContainer = Utils.findRequiredViewAsType(source, R.id.mAppointmentsContainer, "field 'mAppointmentsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MdlAppointmentsUpcomingView target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mProgressBar = null;
    target.mUpcomingAppointmentsTitleTextView = null;
    target.mNoAppointmentsMessageTextView = null;
    target.mAppointmentsContainer = null;
  }
}
