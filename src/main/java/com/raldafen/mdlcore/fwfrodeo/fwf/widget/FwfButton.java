package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Utility class extending ImageButton for typical button visibility management.
 * Has a setNeverShowButton method specifying whether the button is visible or not
 * with a call to setVisibility(), and keeps track of whether the button is
 * visible. Also has method call to processButtonAttributes() in case additional
 * processing of attributes is needed. (Procesing of attributes in default FWF
 * widget is done with parseAttributes.)
 */

public abstract class FwfButton extends AppCompatImageButton
{
    /**
     * Once true, every setVisibility call is ignored. Setting it back to false does not show the
     * button again.
     */
    private boolean mNeverShowButton = false;

    /**
     * Standard Constructor.
     *
     * @param context the context
     */
    public FwfButton(final Context context)
    {
        this(context, null);
    }

    /**
     * Constructor with attributes.
     *
     * @param context the context
     * @param attrs the attributes
     */
    public FwfButton(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Constructor with attributes and style reference.
     *
     * @param context the context
     * @param attrs the attributes
     * @param defStyle Resource id of default style
     */
    public FwfButton(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Package-private; GONE is applied through super because this class's setVisibility never
     * passes GONE.
     */
    void setNeverShowButton(boolean neverShowButton)
    {
        this.mNeverShowButton = neverShowButton;
        if(mNeverShowButton)
        {
            super.setVisibility(View.GONE);
        }
    }

    abstract void processButtonAttributes(AttributeSet attrs);

    @Override
    public void setVisibility(int visibility)
    {
        if (mNeverShowButton)
        {
            return;
        }
        // Anything other than VISIBLE becomes INVISIBLE, so a hidden button still keeps its space
        // in the layout.
        super.setVisibility((visibility == View.VISIBLE) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns true if button is visible.
     * @return true if button is visible.
     */
    boolean isVisible()
    {
        return getVisibility() == View.VISIBLE;
    }
}
