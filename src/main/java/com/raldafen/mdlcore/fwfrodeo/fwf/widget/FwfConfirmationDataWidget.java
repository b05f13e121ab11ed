/*
 * Shows one read-only value on a confirmation screen. It inflates the same layout in both
 * orientations, keeps itself out of focus, and writes text into the bound text view.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

/**
 * Read-only line of a confirmation screen: the label given in the layout followed by the value
 * the screen sets.
 */
public class FwfConfirmationDataWidget extends FwfWidget {

    @BindView(R.id.fwf__confirmation_data_text)
    TextView mDataTextView;

    public FwfConfirmationDataWidget(Context context) {
        this(context, null);
    }

    public FwfConfirmationDataWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfConfirmationDataWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__confirmation_data_widget;
    }

    /**
     * Returns the same layout as the horizontal case, so orientation changes nothing about this
     * widget.
     */
    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__confirmation_data_widget;
    }

    @Override
    protected void setFocusable() {
        // Display only.
        setFocusable(false);
    }

    /**
     * mDataTextView is filled by the view binding, so this must be called after binding and before
     * unbind, while the field is not null.
     */
    public void setText(String text) {
        mDataTextView.setText(text);
    }
}
