/*
 * Binds the carousel container of a carousel widget with ButterKnife, on top of the base widget
 * bindings. Unbind clears this field and then the parent's fields.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfCarouselWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfCarouselWidget target;

  @UiThread
  public FwfCarouselWidget_ViewBinding(FwfCarouselWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfCarouselWidget_ViewBinding(FwfCarouselWidget target, View source) {
    super(target, source);

    this.target = target;

    // The container must exist in the widget's layout as a FrameLayout, or the lookup throws
    // IllegalStateException.
    target.mCarouselContainer = Utils.findRequiredViewAsType(source, R.id.fwf__carousel_container, "field 'mCarouselContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FwfCarouselWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarouselContainer = null;

    super.unbind();
  }
}
