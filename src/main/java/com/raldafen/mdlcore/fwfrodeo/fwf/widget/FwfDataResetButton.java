/*
 * An image button whose tap calls resetData on the view passed to setup. Until setup is called, a
 * tap does nothing of its own.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The clear button of a data widget: a tap resets the widget's data.
 */
public class FwfDataResetButton extends AppCompatImageButton {

    public FwfDataResetButton(Context context) {
        super(context);
    }

    public FwfDataResetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfDataResetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(AttributeSet attrs, FwfResettableDataView<?> dataView) {
        // attrs is not read, and each setup call replaces the earlier listener.
        setOnClickListener(clicked -> dataView.resetData());
    }
}
