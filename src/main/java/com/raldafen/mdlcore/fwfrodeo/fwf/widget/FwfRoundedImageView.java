/*
 * Image view that inherits the circular cropping of CircleImageView and adds no behaviour of its
 * own.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A picture cropped to a circle, e.g. a profile photo.
 */
public class FwfRoundedImageView extends CircleImageView {

    public FwfRoundedImageView(Context context) {
        super(context);
    }

    public FwfRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors pass their arguments straight to CircleImageView.
     */
    public FwfRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
