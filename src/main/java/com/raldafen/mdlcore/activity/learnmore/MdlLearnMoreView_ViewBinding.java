/*
 * Looks up the learn-more view's description text, wizard progress widget and view pager in the
 * inflated layout, assigns them to the view, and clears those fields again on unbind.
 */
package com.raldafen.mdlcore.activity.learnmore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWizardProgressWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfViewPagerWidget;

public class MdlLearnMoreView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
   */
  private MdlLearnMoreView target;

  @UiThread
  public MdlLearnMoreView_ViewBinding(MdlLearnMoreView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.mLearnMoreDescription = Utils.findRequiredViewAsType(source, R.id.learn_more_description, "field 'mLearnMoreDescription'", TextView.class);
    target.mWizardProgressWidget = Utils.findRequiredViewAsType(source, R.id.wizard_progress_bar_widget, "field 'mWizardProgressWidget'", FwfWizardProgressWidget.class);
    target.mWizard = Utils.findRequiredViewAsType(source, R.id.wizard, "field 'mWizard'", FwfViewPagerWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlLearnMoreView target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLearnMoreDescription = null;
    target.mWizardProgressWidget = null;
    target.mWizard = null;
  }
}
