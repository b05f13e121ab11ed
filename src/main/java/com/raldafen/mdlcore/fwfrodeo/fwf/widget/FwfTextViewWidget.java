/*
 * Read-only text widget with a single text view whose text and appearance can be set from XML
 * attributes. parseAttributes stores the dataText string and the text-appearance resource, and
 * configureViews applies each one only when it was given.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

public class FwfTextViewWidget extends FwfWidget {
    @BindView(R.id.fwf__widget_text_view)
    TextView mTextView;
    String mDataText;
    private int mTextAppearance;

    public FwfTextViewWidget(Context context) {
        // Unlike the other constructors, this one calls the two-argument base constructor directly
        // instead of chaining with a default style of 0.
        super(context, null);
    }

    public FwfTextViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfTextViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__text_view_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__text_view_widget;
    }
    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfTextViewWidget);
        mDataText = ta.getString(R.styleable.FwfTextViewWidget_dataText);
        // 0 means no appearance attribute, and configureViews then leaves the layout's styling
        // alone.
        mTextAppearance = ta.getResourceId(R.styleable.FwfTextViewWidget_android_textAppearance, 0);
        ta.recycle();
    }

    @Override
    protected void setFocusable() {
        // The widget itself is never made focusable.
        setFocusable(false);
    }
    public String getText() {
        // Returns the displayed text, which may differ from mDataText after a setText call.
        return mTextView.getText().toString();
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setText(int resourceId) {
        mTextView.setText(resourceId);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        if (mDataText != null) {
            mTextView.setText(mDataText);
        }
        if (mTextAppearance != 0) {
            TextViewCompat.setTextAppearance(mTextView, mTextAppearance);
        }
    }
}
