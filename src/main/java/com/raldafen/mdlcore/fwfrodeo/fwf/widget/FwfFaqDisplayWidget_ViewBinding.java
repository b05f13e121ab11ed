/*
 * Binds the FAQ display widget's answer text view on top of the base widget binding. On unbind it
 * releases that field first and then the base fields.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfFaqDisplayWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfFaqDisplayWidget target;

  /**
   * The one-argument form looks views up inside the widget itself.
   */
  @UiThread
  public FwfFaqDisplayWidget_ViewBinding(FwfFaqDisplayWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfFaqDisplayWidget_ViewBinding(FwfFaqDisplayWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mFaqAnswer = Utils.findRequiredViewAsType(source, R.id.fwf__faq_card_view_widget_answer, "field 'mFaqAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfFaqDisplayWidget target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaqAnswer = null;

    super.unbind();
  }
}
