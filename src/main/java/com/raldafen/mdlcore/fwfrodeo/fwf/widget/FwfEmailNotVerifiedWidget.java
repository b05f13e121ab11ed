package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

/**
 * functional widget: that is a widget that has behavior which cannot be described by its presentation layout
 */
public class FwfEmailNotVerifiedWidget extends FwfWidget {
    @BindView(R.id.fwf__resend_email_confirmation_button)
    Button mResendEmailConfirmation;

    public FwfEmailNotVerifiedWidget(Context context) {
        this(context, null);
    }

    public FwfEmailNotVerifiedWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfEmailNotVerifiedWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Provides the layout that provides for horizontal orientations
     *
     * @return an integer value that is the resource id of the xml of horizontal orientation layout
     */
    @Override
    protected int getHorizontalLayoutResource() {
        // Both orientations use the same layout, so the button exists in either one.
        return R.layout.fwf__email_not_verified_widget;
    }

    /**
     * Provides the layout that provides for vertical orientations
     *
     * @return an integer value that is the resource id of the xml of vertical orientation layout
     */
    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__email_not_verified_widget;
    }

    /**
     * The widget attaches no click handling itself; callers wire the resend action through this
     * button.
     */
    public Button getResendEmailConfirmationButton() {
        return mResendEmailConfirmation;
    }
}
