/*
 * Binds the flip image's front and back image views and clears both on unbind. The views are
 * looked up in the flip image itself unless another root is passed, and there is no parent
 * binding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfFlipImage_ViewBinding implements Unbinder {
  private FwfFlipImage target;

  @UiThread
  public FwfFlipImage_ViewBinding(FwfFlipImage target) {
    this(target, target);
  }

  @UiThread
  public FwfFlipImage_ViewBinding(FwfFlipImage target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view there is not an ImageView.
    target.mFrontImageView = Utils.findRequiredViewAsType(source, R.id.image_button_front, "field 'mFrontImageView'", ImageView.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.image_button_back, "field 'mBackImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwfFlipImage target = this.target;
    // A repeated unbind throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrontImageView = null;
    target.mBackImageView = null;
  }
}
