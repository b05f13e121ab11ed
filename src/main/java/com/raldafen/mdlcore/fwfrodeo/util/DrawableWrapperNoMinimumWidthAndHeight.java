package com.raldafen.mdlcore.fwfrodeo.util;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * Wraps a drawable so that it asks for no minimum size: a background then never makes its view
 * larger than its content.
 */
public class DrawableWrapperNoMinimumWidthAndHeight extends DrawableWrapperCompat {

    public DrawableWrapperNoMinimumWidthAndHeight(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getMinimumWidth() {
        return 0;
    }

    @Override
    public int getMinimumHeight() {
        return 0;
    }
}
