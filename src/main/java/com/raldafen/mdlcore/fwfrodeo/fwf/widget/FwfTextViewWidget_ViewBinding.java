/*
 * Binds a text-view widget's text view on top of the base widget binding; the parent binds the
 * label first, and unbind clears this field before handing on to the parent to clear the label.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfTextViewWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfTextViewWidget target;

  @UiThread
  public FwfTextViewWidget_ViewBinding(FwfTextViewWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfTextViewWidget_ViewBinding(FwfTextViewWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.fwf__widget_text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FwfTextViewWidget target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    super.unbind();
  }
}
