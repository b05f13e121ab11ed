/*
 * Text view used as a field label. setup reads the prefix, text and suffix attributes, joins them
 * into the label text, and applies an optional width, visibility, right alignment and text colour.
 * Visibility is limited to VISIBLE or GONE, and mShowLabel mirrors it.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;

public class FwfLabel extends AppCompatTextView {

    //region Fields
    private static final String LOG_TAG = FwfLabel.class.getSimpleName();
    /**
     * setVisibility keeps this in step, so it is true only while the view is VISIBLE.
     */
    private boolean mShowLabel = false;

    private String mLabelPrefixString;
    private String mLabelTextString;
    private String mLabelSuffixString;
    //endregion

    //region Constructor (and ButterKnife binding)

    public FwfLabel(Context context) {
        this(context, null);
    }

    public FwfLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //endregion

    //region Methods (public)

    /**
     * Setup the view, read all view attributes.
     * @param context context
     * @param attrs attributes
     */
    void setup(Context context, AttributeSet attrs) {
        // The text is set only here, after the attributes are read; the constructors alone do not
        // apply these strings.
        processFwfLabelAttributes(context, attrs);
        setText(getLabelString());
    }

    //endregion

    //region Methods (private)

    /**
     * Process the inflated attributes from the FwfLabel.
     *
     * @param context The context
     * @param attrs   the set of attributes
     */
    private void processFwfLabelAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FwfLabel);
        mLabelPrefixString = typedArray.getString(R.styleable.FwfLabel_labelPrefix);
        mLabelTextString = typedArray.getString(R.styleable.FwfLabel_labelText);
        mLabelSuffixString = typedArray.getString(R.styleable.FwfLabel_labelSuffix);

        // -1 is the default when the attribute is unset. Zero or negative widths are ignored and
        // the layout's width stands; positive dp values are converted to pixels through
        // FwfGuiHelper.
        final int LABEL_WIDTH_DP = typedArray.getInteger(R.styleable.FwfLabel_labelWidthDp, -1);
        if (LABEL_WIDTH_DP > 0) {
            setWidth(FwfGuiHelper.convertDpToPixels(context, LABEL_WIDTH_DP));
        }

        // Visibility changes only when showLabel is present, so a label without it keeps the
        // visibility from its layout.
        if (typedArray.hasValue(R.styleable.FwfLabel_showLabel)) {
            show(typedArray.getBoolean(R.styleable.FwfLabel_showLabel, false));
        }

        final boolean ALIGN_LABEL_TO_RIGHT = typedArray.getBoolean(R.styleable.FwfLabel_labelAlignRight, false);
        if (ALIGN_LABEL_TO_RIGHT) {
            setGravity(Gravity.END);
        }

        // The text colour is changed only when labelTextColor is set; otherwise the existing
        // colour stays.
        if (typedArray.hasValue(R.styleable.FwfLabel_labelTextColor) ) {
            setTextColor(
                    typedArray.getColor(
                            R.styleable.FwfLabel_labelTextColor,
                            ResourcesCompat.getColor(getResources(), R.color.fwf__weak_gray, getContext().getTheme())
                    )
            );
        }

        // Recycled after the last read; the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Show/Hide label
     *
     * @param isVisible if visible set to TRUE, otherwise FALSE.
     */
    private void show(boolean isVisible) {
        mShowLabel = isVisible;
        setVisibility(mShowLabel ? VISIBLE : View.GONE);
    }

    private String getLabelString() {
        // Missing parts become empty strings; for example, prefix "* " and text "Name" with no
        // suffix give "* Name".
        return Strings.nullToEmpty(mLabelPrefixString)
                + Strings.nullToEmpty(mLabelTextString)
                + Strings.nullToEmpty(mLabelSuffixString);
    }

    @Override
    public final void setVisibility(final int visibility) {
        // INVISIBLE, or any other value that is not VISIBLE, becomes GONE, so a hidden label never
        // keeps its space; final stops subclasses from changing this.
        super.setVisibility(visibility == VISIBLE ? VISIBLE : View.GONE);
        mShowLabel = visibility == VISIBLE;
    }

    //endregion
}
