/*
 * Binds the progress bar of a FwfProgressBarWidget by searching inside the widget's children
 * instead of the widget itself, and clears the field on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfProgressBarWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfProgressBarWidget target;

  @UiThread
  public FwfProgressBarWidget_ViewBinding(FwfProgressBarWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfProgressBarWidget_ViewBinding(FwfProgressBarWidget target, View source) {
    super(target, source);

    this.target = target;

    // Screens give the widget itself the id of its bar, so the bar is looked up among its children.
    View bar = null;
    // Searches each direct child's subtree in order and stops at the first match. The source is
    // cast to ViewGroup, so it must be one, and with no children the result stays null.
    for (int i = 0; bar == null && i < ((ViewGroup) source).getChildCount(); i++) {
      bar = ((ViewGroup) source).getChildAt(i).findViewById(R.id.progress_bar);
    }
    // castView checks only the type, so if no child holds the id the field ends up null instead of
    // throwing as the required lookups do.
    target.mProgressBar = Utils.castView(bar, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FwfProgressBarWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the bar reference on unbind.
    target.mProgressBar = null;

    super.unbind();
  }
}
