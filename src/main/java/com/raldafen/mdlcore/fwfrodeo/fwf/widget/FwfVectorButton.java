/*
 * Button that shows compound drawables read from the FwfVectorTextView attributes and tints them
 * with the button's current text color. Construction with attributes reads the four side drawables
 * and an optional background, tints them, then installs them. setDrawableLeft and setSelected tint
 * again so the icons follow the text color. The plain Context constructor reads no attributes, so
 * such a button starts with no drawables.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.raldafen.mdlcore.R;

/**
 * Simple subclass of Button that allows vector icons.
 */

public class FwfVectorButton extends AppCompatButton {

    /**
     * Left and right come from the drawableStartCompat and drawableEndCompat attributes; each
     * stays null when its attribute is absent.
     */
    Drawable mDrawableLeft = null;
    Drawable mDrawableRight = null;
    Drawable mDrawableBottom = null;
    Drawable mDrawableTop = null;

    /**
     * Set only when backgroundCompat is given; otherwise the inherited background is kept.
     */
    Drawable mDrawableBackground = null;


    public FwfVectorButton(Context context) {
        super(context);
    }

    public FwfVectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }


    public FwfVectorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    /**
     * Tinting runs before setCompoundDrawablesWithIntrinsicBounds so the drawables already carry
     * the text color when installed; the TypedArray is recycled only after every drawable has been
     * read.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {

            TypedArray styledArray = context.obtainStyledAttributes(attrs, R.styleable.FwfVectorTextView);

            mDrawableLeft = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableStartCompat);
            mDrawableRight = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableEndCompat);
            mDrawableBottom = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableBottomCompat);
            mDrawableTop = styledArray.getDrawable(R.styleable.FwfVectorTextView_drawableTopCompat);

            mDrawableBackground = styledArray.getDrawable(R.styleable.FwfVectorTextView_backgroundCompat);

            setColorToDrawable();

            setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);

            if (mDrawableBackground != null) {
                setBackgroundDrawable(mDrawableBackground);
            }

            styledArray.recycle();
        }
    }

    /**
     * Each non-null drawable gets the color the text currently shows for its state, so calling
     * this after a state change keeps the icons matching the text.
     */
    private void setColorToDrawable() {
        if (getTextColors() != null) {
            if (mDrawableLeft != null) {
                DrawableCompat.setTint(mDrawableLeft, getCurrentTextColor());
            }
            if (mDrawableRight != null) {
                DrawableCompat.setTint(mDrawableRight, getCurrentTextColor());
            }
            if (mDrawableBottom != null) {
                DrawableCompat.setTint(mDrawableBottom, getCurrentTextColor());
            }
            if (mDrawableTop != null) {
                DrawableCompat.setTint(mDrawableTop, getCurrentTextColor());
            }
        }
    }

    public void setDrawableLeft(@DrawableRes int drawableResId) {
        mDrawableLeft = ContextCompat.getDrawable(getContext(), drawableResId);
        setColorToDrawable();

        // Passes null for top, right and bottom, so after this call only the left drawable is
        // displayed, though the other fields keep their values.
        setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, null, null, null);
    }


    @Override
    public void setSelected(boolean selected) {
        // super.setSelected runs first so the current text color already reflects the new selected
        // state when the icons are tinted again.
        super.setSelected(selected);

        setColorToDrawable();
    }
}
