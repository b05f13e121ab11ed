/*
 * Attaches and detaches the eight views of MdlSSODashboardView. The constructor finds each view by
 * id in the inflated layout and stores it in the matching field. unbind sets every field, and the
 * target reference, back to null.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlSSODashboardView_ViewBinding implements Unbinder {
  private MdlSSODashboardView target;

  @UiThread
  public MdlSSODashboardView_ViewBinding(MdlSSODashboardView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type,
    // naming the field in the message. If a view is renamed in the layout, screen construction
    // fails here.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_user_name, "field 'mUserName'", TextView.class);
    target.mResendEmailButton = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_resend_email, "field 'mResendEmailButton'", Button.class);
    target.mAppointmentsContainer = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_appointments, "field 'mAppointmentsContainer'", LinearLayout.class);
    target.mFindProviderCard = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_find_provider, "field 'mFindProviderCard'", Button.class);
    target.mMessagesCard = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_messages, "field 'mMessagesCard'", Button.class);
    target.mFamilyCard = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_family, "field 'mFamilyCard'", Button.class);
    target.mVisitHistoryCard = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_visit_history, "field 'mVisitHistoryCard'", Button.class);
    target.mAssessmentCard = Utils.findRequiredViewAsType(source, R.id.sso_dashboard_assessment, "field 'mAssessmentCard'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlSSODashboardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the null check above with
    // IllegalStateException.
    this.target = null;

    target.mUserName = null;
    target.mResendEmailButton = null;
    target.mAppointmentsContainer = null;
    target.mFindProviderCard = null;
    target.mMessagesCard = null;
    target.mFamilyCard = null;
    target.mVisitHistoryCard = null;
    target.mAssessmentCard = null;
  }
}
