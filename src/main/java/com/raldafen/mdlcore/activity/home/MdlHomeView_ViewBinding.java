/*
 * Binds the home view's navigation, toolbar, app bar, logo and progress views by id, and clears
 * them on unbind. It has no superclass binding to call.
 */
package com.raldafen.mdlcore.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldafen.mdlcore.R;

public class MdlHomeView_ViewBinding implements Unbinder {
  private MdlHomeView target;

  public MdlHomeView_ViewBinding(MdlHomeView target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.mBottomNavigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // mLogoImageView takes the view whose id is mBottomHeader.
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.mBottomHeader, "field 'mLogoImageView'", ImageView.class);
    // findRequiredView performs no type cast, so mProgressBar accepts whatever view type the
    // layout holds under that id.
    target.mProgressBar = Utils.findRequiredView(source, R.id.mLoadingProgressBar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    MdlHomeView target = this.target;
    // A second unbind throws here. There is no super.unbind because this class implements Unbinder
    // directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mLogoImageView = null;
    target.mProgressBar = null;
  }
}
