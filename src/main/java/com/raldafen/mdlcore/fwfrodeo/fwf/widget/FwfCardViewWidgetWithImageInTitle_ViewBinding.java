/*
 * Adds the title image to the card binding. After the parent binding fills the card fields, it
 * looks up image_title as an ImageView and stores it on the target. unbind nulls that field before
 * the parent clears the rest, and a second unbind throws.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public final class FwfCardViewWidgetWithImageInTitle_ViewBinding extends FwfCardViewWidget_ViewBinding {
  private FwfCardViewWidgetWithImageInTitle target;

  public FwfCardViewWidgetWithImageInTitle_ViewBinding(FwfCardViewWidgetWithImageInTitle target) {
    this(target, target);
  }

  public FwfCardViewWidgetWithImageInTitle_ViewBinding(FwfCardViewWidgetWithImageInTitle target,
      View source) {
    super(target, source);

    this.target = target;

    target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'mImageTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    FwfCardViewWidgetWithImageInTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTitle = null;

    super.unbind();
  }
}
