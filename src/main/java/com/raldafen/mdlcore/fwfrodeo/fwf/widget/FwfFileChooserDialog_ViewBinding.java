/*
 * Binds the file chooser dialog's three menu views (take picture, choose picture and cancel) from
 * a given root view, with no parent binding, and clears them on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfFileChooserDialog_ViewBinding implements Unbinder {
  private FwfFileChooserDialog target;

  /**
   * Only this two-argument constructor exists, so the caller must pass the view that holds the
   * menu items.
   */
  @UiThread
  public FwfFileChooserDialog_ViewBinding(FwfFileChooserDialog target, View source) {
    this.target = target;

    target.mTakePictureView = Utils.findRequiredViewAsType(source, R.id.menuitem_take_picture, "field 'mTakePictureView'", View.class);
    target.mChoosePictureView = Utils.findRequiredViewAsType(source, R.id.menuitem_choose_picture, "field 'mChoosePictureView'", View.class);
    target.mCancelView = Utils.findRequiredViewAsType(source, R.id.menuitem_cancel, "field 'mCancelView'", View.class);
  }

  /**
   * Because of CallSuper, a subclass binding that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    FwfFileChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTakePictureView = null;
    target.mChoosePictureView = null;
    target.mCancelView = null;
  }
}
