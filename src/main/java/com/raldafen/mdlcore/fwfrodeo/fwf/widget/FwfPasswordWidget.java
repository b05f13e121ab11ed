/*
 * Abstract text widget that masks its input. After the parent configures its views, the edit
 * text's input type is set to password text.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A text widget whose characters are hidden as they are typed.
 */
public abstract class FwfPasswordWidget extends FwfEditTextWidget {

    protected FwfPasswordWidget(Context context) {
        this(context, null);
    }

    protected FwfPasswordWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected FwfPasswordWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        // The password variation takes effect only together with the text class, and this call
        // replaces whatever input type the parent's configuration set.
        mEditTextWrapper.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
