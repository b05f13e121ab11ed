/*
 * Binds the lifestyle view's container, empty message and progress bar from the layout after the
 * base form binding has run. On unbind it clears them before the base class clears its own.
 * findRequiredViewAsType throws when an id is missing or has another view type, so the layout must
 * hold all three.
 */
package com.raldafen.mdlcore.page.lifestyle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlLifestyleView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlLifestyleView target;

  public MdlLifestyleView_ViewBinding(MdlLifestyleView target, View source) {
    super(target, source);

    this.target = target;

    target.mConditionsContainer = Utils.findRequiredViewAsType(source, R.id.lifestyle__conditions_container, "field 'mConditionsContainer'", LinearLayout.class);
    target.mEmptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.lifestyle__empty_message, "field 'mEmptyMessageTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.lifestyle__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlLifestyleView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConditionsContainer = null;
    target.mEmptyMessageTextView = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
