/*
 * Binds the card text, detail text and expand icon of a card-and-detail widget with ButterKnife,
 * after the base widget bindings. Unbind releases the two layers in reverse order, its own fields
 * first and then the parent's.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfCardAndDetailWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfCardAndDetailWidget target;

  @UiThread
  public FwfCardAndDetailWidget_ViewBinding(FwfCardAndDetailWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfCardAndDetailWidget_ViewBinding(FwfCardAndDetailWidget target, View source) {
    // The parent bindings run first, so the widget's common fields are set before these lookups.
    super(target, source);

    this.target = target;

    target.mDetailTextView = Utils.findRequiredViewAsType(source, R.id.fwf_card_detail_widget_detail, "field 'mDetailTextView'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.fwf_card_detail_widget_card, "field 'mCardView'", TextView.class);
    target.mExpandIcon = Utils.findRequiredViewAsType(source, R.id.fwf_card_detail_widget_expand_icon, "field 'mExpandIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FwfCardAndDetailWidget target = this.target;
    // Throws on a second unbind before touching either layer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailTextView = null;
    target.mCardView = null;
    target.mExpandIcon = null;

    super.unbind();
  }
}
