/*
 * Binds the assessment view's container, empty message and progress bar from the inflated layout,
 * and nulls them on unbind.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;

public class MdlBehavioralHealthAssessmentView_ViewBinding implements Unbinder {
  private MdlBehavioralHealthAssessmentView target;

  public MdlBehavioralHealthAssessmentView_ViewBinding(MdlBehavioralHealthAssessmentView target, View source) {
    this.target = target;

    // Throws if an id is absent or of the wrong type, naming the field in the message, so the
    // layout and the view must stay in step.
    target.mAssessmentsContainer = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment__list_container, "field 'mAssessmentsContainer'", LinearLayout.class);
    target.mEmptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment__empty_message, "field 'mEmptyMessageTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.behavioral_health_assessment__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlBehavioralHealthAssessmentView target = this.target;
    // unbind may run only once; the target is cleared first, so repeat calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAssessmentsContainer = null;
    target.mEmptyMessageTextView = null;
    target.mProgressBar = null;
  }
}
