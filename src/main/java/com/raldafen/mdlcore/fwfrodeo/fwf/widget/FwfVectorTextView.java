package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.raldafen.mdlcore.R;

/**
 * Simple subclass of TextView that allows vector icons.
 */

public class FwfVectorTextView extends AppCompatTextView {

    Drawable mDrawableLeft = null;
    Drawable mDrawableRight = null;
    Drawable mDrawableBottom = null;
    Drawable mDrawableTop = null;

    Drawable mDrawableBackground = null;


    public FwfVectorTextView(Context context) {
        super(context);
    }

    public FwfVectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }


    public FwfVectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    /**
     * Reads the icons and background from the FwfVectorTextView attributes, as FwfVectorButton
     * does. Only runs when inflated from XML.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {

            TypedArray styledArray = context.obtainStyledAttributes(attrs, R.styleable.FwfVectorTextView);

            mDrawableLeft = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableStartCompat);
            mDrawableRight = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableEndCompat);
            mDrawableBottom = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableBottomCompat);
            mDrawableTop = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableTopCompat);

            mDrawableBackground = styledArray.getDrawable(R.styleable.FwfVectorTextView_backgroundCompat);

            setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);

            if (mDrawableBackground != null) {
                setBackground(mDrawableBackground);
            }

            styledArray.recycle();
        }
    }

    /**
     * Shows the given vector as the left icon; the other icons set from XML stay in place.
     */
    public void setLeftDrawable(@DrawableRes int drawableResId, Context context) {
        mDrawableLeft = AppCompatResources.getDrawable(context, drawableResId);

        setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
    }

    /**
     * Tints the left icon with a colour list, so it follows the view's state like the text does.
     */
    public void tintLeftDrawable(ColorStateList colorStateList) {
        if (mDrawableLeft != null) {
            mDrawableLeft = DrawableCompat.wrap(mDrawableLeft.mutate());
            DrawableCompat.setTintList(mDrawableLeft, colorStateList);

            setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
        }
    }
}
