/*
 * Text view widget that treats its text as HTML and makes the links in it clickable. Each
 * constructor re-parses the text the view holds once the superclass constructor returns.
 * configureViews applies a link colour only when the XML attribute was present.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;

public class FwfTextViewHyperlinkWidget extends FwfTextViewWidget {
    private int mTextColorLink;
    private boolean mHasTextColorLink;
    public FwfTextViewHyperlinkWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Html.fromHtml with flags exists from Android N, and older versions use the
        // single-argument overload. The text is flattened with toString first, so any existing
        // spans are replaced by the parsed markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTextView.setText(Html.fromHtml(mTextView.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTextView.setText(Html.fromHtml(mTextView.getText().toString()));
        }
        // LinkMovementMethod makes taps on link spans trigger their click handling instead of
        // being ignored.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    public FwfTextViewHyperlinkWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTextView.setText(Html.fromHtml(mTextView.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTextView.setText(Html.fromHtml(mTextView.getText().toString()));
        }
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    protected void parseAttributes(Context context, AttributeSet attrs){
        super.parseAttributes(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfTextViewHyperlinkWidget);
        // Presence of the attribute is tracked separately, since every int (including -1,
        // opaque white) is a valid colour.
        mHasTextColorLink = ta.hasValue(R.styleable.FwfTextViewHyperlinkWidget_android_textColorLink);
        // The -1 fallback is never applied, because configureViews uses the colour only when
        // mHasTextColorLink is true.
        mTextColorLink = ta.getColor(R.styleable.FwfTextViewHyperlinkWidget_android_textColorLink, -1);
        ta.recycle();

    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);
        // Without the attribute, the text view keeps its default link colour.
        if (mHasTextColorLink) {
            mTextView.setLinkTextColor(mTextColorLink);
        }
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__textview_hyperlink_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__textview_hyperlink_widget;
    }

}
