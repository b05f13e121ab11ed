/*
 * A card for an MdlProvider that uses one content layout for both orientations. After the base
 * class has inflated the contents, it turns off the card's toolbar and collapsing.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewImageWidget;
import com.raldafen.models.model.MdlProvider;

public class MdlProviderVisitCardViewWidget extends FwfCardViewImageWidget<MdlProvider> {

  public MdlProviderVisitCardViewWidget(Context context) {
    this(context, null);
  }

  public MdlProviderVisitCardViewWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MdlProviderVisitCardViewWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getContentHorizontalLayoutResourceId() {
    return R.layout.mdl__provider_visit_card_view_widget;
  }

  @Override
  protected int getContentVerticalLayoutResourceId() {
    return R.layout.mdl__provider_visit_card_view_widget;
  }

  @Override
  protected void inflateCardContents() {
    super.inflateCardContents();

    // Both flags are set after super.inflateCardContents, so these values are what remain once the
    // base inflation is done.
    mShowToolbar = false;
    mCollapsible = false;
  }
}
