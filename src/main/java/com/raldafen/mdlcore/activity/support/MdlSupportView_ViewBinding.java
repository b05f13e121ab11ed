/*
 * Binds the pager in a MdlSupportView's layout to its mViewPager field and clears that field again
 * on unbind.
 */
package com.raldafen.mdlcore.activity.support;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlSupportView_ViewBinding implements Unbinder {
  private MdlSupportView target;

  @UiThread
  public MdlSupportView_ViewBinding(MdlSupportView target, View source) {
    this.target = target;

    // Throws if R.id.pager is missing from source or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlSupportView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
