/*
 * Binds the seven views of a banner widget to its fields with ButterKnife: the message, the icon
 * and its frame, the close button, the expand arrow and its clickable zone, and the banner layout.
 * It implements Unbinder directly, so it is the root of its binding chain and has no parent
 * bindings to set up or release.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfBannerWidget_ViewBinding implements Unbinder {
  private FwfBannerWidget target;

  @UiThread
  public FwfBannerWidget_ViewBinding(FwfBannerWidget target) {
    // Searches the widget's own view tree for every id.
    this(target, target);
  }

  @UiThread
  public FwfBannerWidget_ViewBinding(FwfBannerWidget target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is of another
    // type, so the layout must hold all seven views.
    target.mBannerMessage = Utils.findRequiredViewAsType(source, R.id.fwf_banner_message, "field 'mBannerMessage'", TextView.class);
    target.mBannerIcon = Utils.findRequiredViewAsType(source, R.id.fwf_banner_icon, "field 'mBannerIcon'", ImageView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.fwf_close_button_enclosing_view, "field 'mCloseButton'", ImageView.class);
    target.mExpandArrow = Utils.findRequiredViewAsType(source, R.id.fwf_banner_expand_arrow, "field 'mExpandArrow'", ImageView.class);
    target.mIconEnclosingView = Utils.findRequiredViewAsType(source, R.id.fwf_banner_icon_enclosing_view, "field 'mIconEnclosingView'", FrameLayout.class);
    target.mExpandArrowClickableZone = Utils.findRequiredViewAsType(source, R.id.fwf_banner_expand_arrow_clickable_zone, "field 'mExpandArrowClickableZone'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.fwf_banner, "field 'mBanner'", LinearLayout.class);
  }

  /**
   * The CallSuper annotation obliges any subclass that overrides unbind to call this one, so these
   * fields get cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    FwfBannerWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerMessage = null;
    target.mBannerIcon = null;
    target.mCloseButton = null;
    target.mExpandArrow = null;
    target.mIconEnclosingView = null;
    target.mExpandArrowClickableZone = null;
    target.mBanner = null;
  }
}
