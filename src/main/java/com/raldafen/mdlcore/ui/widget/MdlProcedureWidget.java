/*
 * A widget with one line of text whose content and color are set from outside; both orientations
 * use the same layout.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;

public class MdlProcedureWidget extends FwfWidget {
  @BindView(R2.id.mdl__line_1)
  TextView mLine1;

  public MdlProcedureWidget(Context context) {
    this(context, null);
  }

  public MdlProcedureWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MdlProcedureWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.mdl__procedure_widget;
  }

  @Override
  protected int getVerticalLayoutResource() {
    return R.layout.mdl__procedure_widget;
  }


  public CharSequence getLine1Text() {
    return mLine1.getText();
  }

  public void setLine1Text(String line1) {
    mLine1.setText(line1);
  }

  public void setLine1TextColor(int color) {
    // 0 counts as no color, so the layout's color stays; this matches the default that
    // MdlProcedureCardViewWidget reads from its attributes.
    if (color != 0) {
      mLine1.setTextColor(color);
    }
  }
}
