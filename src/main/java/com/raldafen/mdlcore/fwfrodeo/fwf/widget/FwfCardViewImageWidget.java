/*
 * An image card variant of FwfCardViewWidget that supplies its own horizontal layout and returns 0
 * for the vertical one. Its constructors chain down to the three-argument form.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;

public class FwfCardViewImageWidget<T> extends FwfCardViewWidget<T> {
  public FwfCardViewImageWidget(Context context) {
    this(context, null);
  }

  public FwfCardViewImageWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FwfCardViewImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int getHorizontalLayoutResource() {
    return R.layout.fwf__image_card_view_widget;
  }

  @Override protected int getVerticalLayoutResource() {
    return 0;
  }
}
