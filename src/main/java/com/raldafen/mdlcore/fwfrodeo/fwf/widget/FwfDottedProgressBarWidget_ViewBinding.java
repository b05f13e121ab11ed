/*
 * Binds the progress bar container, a LinearLayout with id progress_bar_container, after the base
 * widget fields, and unbinds it before them. Each binding can be unbound only once.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfDottedProgressBarWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfDottedProgressBarWidget target;

  @UiThread
  public FwfDottedProgressBarWidget_ViewBinding(FwfDottedProgressBarWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfDottedProgressBarWidget_ViewBinding(FwfDottedProgressBarWidget target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required and typed, so a missing view, or one that is not a LinearLayout,
    // fails here.
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'mProgressBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FwfDottedProgressBarWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarContainer = null;

    super.unbind();
  }
}
