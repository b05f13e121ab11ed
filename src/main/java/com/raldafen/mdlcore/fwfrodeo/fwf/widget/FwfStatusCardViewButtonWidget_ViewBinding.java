/*
 * Binds the subtitle text view of a FwfStatusCardViewButtonWidget after the card-button binding
 * has bound its own views, and clears it on unbind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfStatusCardViewButtonWidget_ViewBinding extends FwfCardViewButtonWidget_ViewBinding {
  private FwfStatusCardViewButtonWidget target;

  @UiThread
  public FwfStatusCardViewButtonWidget_ViewBinding(FwfStatusCardViewButtonWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfStatusCardViewButtonWidget_ViewBinding(FwfStatusCardViewButtonWidget target, View source) {
    // The card-button fields are set first.
    super(target, source);

    this.target = target;

    // Required, so a layout without this id or with a non-TextView there throws.
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.fwf__card_view_button_sub_title, "field 'mSubTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfStatusCardViewButtonWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws, since the target is null by then.
    this.target = null;

    target.mSubTitleTextView = null;

    // The parent's fields are cleared last.
    super.unbind();
  }
}
