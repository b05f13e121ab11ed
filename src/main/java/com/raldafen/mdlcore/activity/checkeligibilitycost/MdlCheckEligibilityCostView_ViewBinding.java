/*
 * Points mMessage at the layout's message TextView at construction and clears it on unbind().
 * findRequiredViewAsType throws if source has no view with that ID or the view is of another type.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlCheckEligibilityCostView_ViewBinding implements Unbinder {
  private MdlCheckEligibilityCostView target;

  public MdlCheckEligibilityCostView_ViewBinding(MdlCheckEligibilityCostView target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.activity__check_eligibility_cost__message, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlCheckEligibilityCostView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail the null check above.
    this.target = null;

    target.mMessage = null;
  }
}
