/*
 * Spinner that, after each draw, sets its drop-down width to match its own current width, logging
 * any exception at debug level instead of letting it escape.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.raldafen.mdlcore.util.LogUtil;

public class FwfSpinner extends AppCompatSpinner {

    public FwfSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        try {
            // Drawing happens after layout, so getWidth here reflects the measured size, and
            // repeating it per draw keeps the drop-down matched after resizes.
            setDropDownWidth(getWidth());
        } catch (Exception e) {
            LogUtil.d(FwfSpinner.class.getSimpleName(), e.toString());
        }
    }
}
