/*
 * Binds a card view widget's toolbar, expand icon, card and contents stub with ButterKnife, on top
 * of the base widget bindings. The status card bindings extend this class, so their construction
 * and unbind pass through it.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfCardViewWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfCardViewWidget target;

  @UiThread
  public FwfCardViewWidget_ViewBinding(FwfCardViewWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfCardViewWidget_ViewBinding(FwfCardViewWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.card_view_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCardExpandView = Utils.findRequiredViewAsType(source, R.id.card_expand_view, "field 'mCardExpandView'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    // The contents are bound as a ViewStub, not as inflated views, but the stub's id must still be
    // in the layout.
    target.mContentsStub = Utils.findRequiredViewAsType(source, R.id.contents_stub, "field 'mContentsStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    FwfCardViewWidget target = this.target;
    // Each layer keeps its own target, so this check guards only this layer's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCardExpandView = null;
    target.mCardView = null;
    target.mContentsStub = null;

    super.unbind();
  }
}
