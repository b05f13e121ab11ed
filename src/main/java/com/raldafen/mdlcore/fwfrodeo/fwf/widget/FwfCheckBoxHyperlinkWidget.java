/*
 * A checkbox widget whose label text is reparsed as HTML, so that embedded links can be tapped.
 * The link color comes from the textColorLink attribute, which is read in parseAttributes and
 * applied in configureViews. When that attribute is absent (stored as -1), each constructor falls
 * back to the color that the theme attribute fwf__link_text_color points to. Horizontal and
 * vertical rendering share one layout.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;

/**
 * FwfCheckBoxHyperlinkWidget is used for checkboxs that need a hyperlink embedded into FwfCheckBoxWidget's
 * label.
 */
public class FwfCheckBoxHyperlinkWidget extends FwfCheckBoxWidget
{
    /**
     * Color read from android:textColorLink, or -1 when the attribute is not set; -1 is the unset
     * marker checked in both constructors and in configureViews.
     */
    private int mTextColorLink;

    public FwfCheckBoxHyperlinkWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The label text is reparsed as HTML and its links made tappable. The theme link color is
        // applied here unless textColorLink was set.
        if (mLabel != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                // toString drops any styling the label already had before the markup is parsed. On
                // API 24 and later the flags form is used, and compact mode separates block
                // elements with single line breaks.
                mLabel.setText(Html.fromHtml(mLabel.getText().toString(), //NOSONAR
                        Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                mLabel.setText(Html.fromHtml(mLabel.getText().toString())); //NOSONAR
            }
            if (mTextColorLink == -1)
            {
                mLabel.setLinkTextColor(getContext().getResources().getColor(getLinkColorResourceId()));
            }
            // Without LinkMovementMethod, the links would be styled but a tap on one would not
            // follow it.
            mLabel.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public FwfCheckBoxHyperlinkWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Repeats the label set-up of the two-argument constructor for callers that pass a default
        // style.
        if (mLabel != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                mLabel.setText(Html.fromHtml(mLabel.getText().toString(), //NOSONAR
                        Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                mLabel.setText(Html.fromHtml(mLabel.getText().toString())); //NOSONAR
            }
            if (mTextColorLink == -1)
            {
                mLabel.setLinkTextColor(getContext().getResources().getColor(getLinkColorResourceId()));
            }
            mLabel.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);
        TypedArray styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.FwfCheckBoxHyperlinkWidget);
        mTextColorLink =
                styledAttributes.getColor(R.styleable.FwfCheckBoxHyperlinkWidget_android_textColorLink, -1);
        styledAttributes.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr)
    {
        super.configureViews(attrs, defStyleAttr);
        if (mLabel != null && mTextColorLink != -1)
        {
            mLabel.setLinkTextColor(mTextColorLink);
        }
    }

    /**
     * The returned id is handed to getColor as a color resource id.
     */
    private int getLinkColorResourceId()
    {
        return RodeoUtil.resolveAttributeForResourceId(getContext(), R.attr.fwf__link_text_color);
    }

    @Override
    protected int getHorizontalLayoutResource()
    {
        return R.layout.fwf__checkbox_hyperlink_widget;
    }

    @Override
    protected int getVerticalLayoutResource()
    {
        return R.layout.fwf__checkbox_hyperlink_widget;
    }
}
