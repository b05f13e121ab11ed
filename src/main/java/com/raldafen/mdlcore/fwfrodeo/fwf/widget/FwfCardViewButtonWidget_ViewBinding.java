/*
 * Binds the child views of a FwfCardViewButtonWidget. The constructor lets the parent binding fill
 * its fields first, then looks up the card, icon and title views by id under the source view and
 * stores them on the target. unbind nulls these three fields before handing off to the parent.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfCardViewButtonWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfCardViewButtonWidget target;

  public FwfCardViewButtonWidget_ViewBinding(FwfCardViewButtonWidget target) {
    this(target, target);
  }

  public FwfCardViewButtonWidget_ViewBinding(FwfCardViewButtonWidget target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name appears in that error.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mCardViewIcon = Utils.findRequiredViewAsType(source, R.id.card_view_icon, "field 'mCardViewIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfCardViewButtonWidget target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mCardViewIcon = null;
    target.mTitleTextView = null;

    super.unbind();
  }
}
