/*
 * Binds the requested-appointments view's widget fields to views in an inflated layout, and clears
 * them again. The constructor looks up seven ids under the given source view and casts each one to
 * its expected widget type. unbind nulls the same seven fields and the target reference, and may
 * run only once per binding object.
 */
package com.raldafen.mdlcore.page.appointmentsrequested;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPostingScrollView;

public final class MdlAppointmentsRequestedView_ViewBinding implements Unbinder {
  private MdlAppointmentsRequestedView target;

  public MdlAppointmentsRequestedView_ViewBinding(MdlAppointmentsRequestedView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // under source or the view has another type, so the layout must contain all seven ids with
    // these types.
    target.mAppointmentsContainer = Utils.findRequiredViewAsType(source, R.id.appointmentsContainer, "field 'mAppointmentsContainer'", RodeoPostingScrollView.class);
    target.mRequestedAppointmentsProgressBar = Utils.findRequiredViewAsType(source, R.id.requestedAppointmentsProgressBar, "field 'mRequestedAppointmentsProgressBar'", FwfProgressBarWidget.class);
    target.mNoAppointmentsMessageTextView = Utils.findRequiredViewAsType(source, R.id.noAppointmentsMessageTextView, "field 'mNoAppointmentsMessageTextView'", TextView.class);
    target.mPendingProviderResponseTextView = Utils.findRequiredViewAsType(source, R.id.pendingProviderResponseTextView, "field 'mPendingProviderResponseTextView'", TextView.class);
    target.mPendingPatientConfirmationTextView = Utils.findRequiredViewAsType(source, R.id.pendingPatientConfirmationTextView, "field 'mPendingPatientConfirmationTextView'", TextView.class);
    target.mPendingProviderResponseRecyclerView = Utils.findRequiredViewAsType(source, R.id.pendingProviderResponseRecyclerView, "field 'mPendingProviderResponseRecyclerView'", RecyclerView.class);
    target.mPendingPatientConfirmationRecyclerView = Utils.findRequiredViewAsType(source, R.id.pendingPatientConfirmationRecyclerView, "field 'mPendingPatientConfirmationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlAppointmentsRequestedView target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer keeps the view object reachable.
    this.target = null;

    // Clears the fields in the same order they were bound, so the widgets can be collected once
    // nothing else holds them.
    target.mAppointmentsContainer = null;
    target.mRequestedAppointmentsProgressBar = null;
    target.mNoAppointmentsMessageTextView = null;
    target.mPendingProviderResponseTextView = null;
    target.mPendingPatientConfirmationTextView = null;
    target.mPendingProviderResponseRecyclerView = null;
    target.mPendingPatientConfirmationRecyclerView = null;
  }
}
