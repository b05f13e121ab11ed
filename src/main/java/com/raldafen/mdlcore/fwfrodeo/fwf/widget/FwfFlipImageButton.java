/*
 * Flip image whose visibility is limited to VISIBLE or INVISIBLE, with a switch that hides it as
 * GONE for good; subclasses supply parseAttributes.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class FwfFlipImageButton extends FwfFlipImage {

    private boolean mNeverShowButton = false;

    public FwfFlipImageButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FwfFlipImageButton(Context context) {
        this(context, null);
    }

    public FwfFlipImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public abstract void parseAttributes(AttributeSet attrs);

    @SuppressWarnings("WeakerAccess") // API method
    public void setNeverShowButton(boolean neverShowButton) {
        mNeverShowButton = neverShowButton;
        if (mNeverShowButton) {
            // super is called because this class's override returns early once the flag is set;
            // clearing the flag later leaves the view GONE until the next setVisibility call.
            super.setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (mNeverShowButton) {
            return;
        }
        // Any non-VISIBLE request, GONE included, becomes INVISIBLE so the button keeps its layout
        // space; FwfFlipImage's own visibility calls also pass through here.
        super.setVisibility(visibility == VISIBLE ? VISIBLE : INVISIBLE);
    }

    boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
