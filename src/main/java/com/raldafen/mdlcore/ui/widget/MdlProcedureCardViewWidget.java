/*
 * A card that wraps one MdlProcedureWidget, shows a formatted line of text in it, and offers a
 * delete menu that posts a CARD_DELETE event carrying the caller's model. parseAttributes reads a
 * text color, and inflateCardContents finds the inner widget and passes it that color. The line-1
 * getter and setters then go through that inner widget, so they need inflateCardContents to have
 * run first.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;

public class MdlProcedureCardViewWidget<T> extends FwfCardViewWidget<T> {

  MdlProcedureWidget mProcedureDisplayWidget;
  T mProcedureModel;
  private int mLine1TextColor;

  public MdlProcedureCardViewWidget(Context context) {
    this(context, null);
  }

  public MdlProcedureCardViewWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MdlProcedureCardViewWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void parseAttributes(Context context, AttributeSet attrs) {
    super.parseAttributes(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MdlProcedureWidget);
    // The default of 0 means no color was set; MdlProcedureWidget.setLine1TextColor skips 0, so
    // the layout's own color stays.
    mLine1TextColor = a.getColor(R.styleable.MdlProcedureWidget_procedureLine1TextColor, 0);

    // The TypedArray is recycled once its single value has been read.
    a.recycle();
  }

  @Override
  protected int getContentHorizontalLayoutResourceId() {
    return R.layout.mdl__procedure_card_view_widget;
  }

  @Override
  protected int getMenuResourceId() {
    return R.menu.fwf__card_view_delete__hotdog_menu;
  }

  @Override
  protected void inflateCardContents() {
    super.inflateCardContents();
    mProcedureDisplayWidget = (MdlProcedureWidget) mContentsView.findViewById(R.id.mdl__procedure_widget);
    mProcedureDisplayWidget.setLine1TextColor(mLine1TextColor);
    // Marks the card as not collapsible after the base inflation has run.
    mCollapsible = false;
  }

  @Override
  protected void handleMenuItem(MenuItem item) {
    // Only the delete item is handled, and other item ids do nothing. The payload is whatever
    // setProcedureModel last stored, or null if it was never called.
    if (item.getItemId() == R.id.action__delete) {
      postEvent(FwfEvent.builder()
          .eventType(FwfEventType.CARD_DELETE)
          .payload(mProcedureModel)
          .source(this)
          .build());
    }
  }

  @Override
  protected int getContentVerticalLayoutResourceId() {
    return 0;
  }

  public CharSequence getLine1Text() {
    return mProcedureDisplayWidget.getLine1Text();
  }

  public void setLine1Text(int resourceId) {
    setLine1Text(getContext().getString(resourceId));
  }

  public void setLine1Text(String dateText) {
    // A null date shows as "-", which then goes into the procedures__year_place_holder format
    // string like any other text.
    String dateTextMessage = dateText == null ? "-" : dateText;
    mProcedureDisplayWidget.setLine1Text(String.format(getContext().getString(R.string.procedures__year_place_holder), dateTextMessage));
  }

  public void setProcedureModel(T procedureModel) {
    mProcedureModel = procedureModel;
  }
}
