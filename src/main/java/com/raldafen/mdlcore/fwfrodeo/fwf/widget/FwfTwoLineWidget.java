/*
 * Widget showing two stacked text lines whose text and colours are set one by one from code.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

public class FwfTwoLineWidget extends FwfWidget {
    @BindView(R.id.fwf__line_1)
    TextView mLine1;
    @BindView(R.id.fwf__line_2)
    TextView mLine2;

    public FwfTwoLineWidget(Context context) {
        this(context, null);
    }

    public FwfTwoLineWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfTwoLineWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both lines use one layout for the horizontal and the vertical orientation.
     */
    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__two_line_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__two_line_widget;
    }

    public void setLine1Text(@NonNull String text) {
        mLine1.setText(text);
    }

    public void setLine2Text(@NonNull String text) {
        mLine2.setText(text);
    }

    public void setLine1TextColor(@ColorInt int color) {
        // A colour of 0 is ignored and the current colour is kept, so fully transparent black
        // cannot be set through this method.
        if (color != 0) {
            mLine1.setTextColor(color);
        }
    }

    public void setLine2TextColor(@ColorInt int color) {
        if (color != 0) {
            mLine2.setTextColor(color);
        }
    }
}
