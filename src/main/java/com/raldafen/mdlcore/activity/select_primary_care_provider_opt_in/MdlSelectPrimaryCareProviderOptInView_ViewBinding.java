/*
 * Binds the opt-in view's message, radio group and FAB fields to the inflated layout with Butter
 * Knife. Each lookup must find a view of the right type, or construction throws. unbind clears the
 * three fields so the view stops holding the widgets, and throws if called twice.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldafen.mdlcore.R;

public class MdlSelectPrimaryCareProviderOptInView_ViewBinding implements Unbinder {
  private MdlSelectPrimaryCareProviderOptInView target;

  @UiThread
  public MdlSelectPrimaryCareProviderOptInView_ViewBinding(MdlSelectPrimaryCareProviderOptInView target, View source) {
    this.target = target;

    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.select_primary_care_provider_opt_in_message, "field 'mMessageTextView'", TextView.class);
    target.mAnswerRadioGroup = Utils.findRequiredViewAsType(source, R.id.select_primary_care_provider_opt_in_answer, "field 'mAnswerRadioGroup'", RadioGroup.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.select_primary_care_provider_opt_in_fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlSelectPrimaryCareProviderOptInView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTextView = null;
    target.mAnswerRadioGroup = null;
    target.mFloatingActionButton = null;
  }
}
