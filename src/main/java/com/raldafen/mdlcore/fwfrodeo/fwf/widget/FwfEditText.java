/*
 * Text field that shows its focus through an optional indicator view, runs an optional action on
 * every focus change, and can skip drawable-state refreshes until the next focus change. It can
 * switch to a read-only look by dropping focusability and its background, and it restores the
 * background captured at construction when leaving that look. The setters return this so that
 * calls can be chained.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.functions.Action;

/**
 * Plain text field of the FWF widgets (the autocomplete one is {@link FwfAutocompleteEditText}).
 */
public class FwfEditText extends TextInputEditText implements FwfEditTextWrapper<FwfEditText> {

    private View mFocusIndicator;
    private Action mFocusChangeAction;
    private RxSubscriptionManager mRxSubscriptionManager;
    private boolean mSuppressRefresh;
    /**
     * Captured in each constructor from whatever background the theme or attributes gave, so the
     * read-only look can be undone.
     */
    private final Drawable mDefaultBackground;

    public FwfEditText(Context context) {
        super(context);
        mDefaultBackground = getBackground();
    }

    public FwfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultBackground = getBackground();
    }

    public FwfEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultBackground = getBackground();
    }

    @Override
    public FwfEditText getEditText() {
        return this;
    }

    @Override
    public FwfEditText setFocusChangeAction(Action focusChangeAction) {
        mFocusChangeAction = focusChangeAction;
        return this;
    }

    @Override
    public RxSubscriptionManager getRxSubscriptionManager() {
        return mRxSubscriptionManager;
    }

    @Override
    public FwfEditText setRxSubscriptionManager(RxSubscriptionManager rxSubscriptionManager) {
        mRxSubscriptionManager = rxSubscriptionManager;
        return this;
    }

    /**
     * This field shows its focus at once, so there is no animation to start from the point.
     */
    @Override
    public FwfEditText setAnimationStartPoint(float x, float y) {
        return this;
    }

    @Override
    public FwfEditText setFocusIndicator(View focusIndicatorView) {
        mFocusIndicator = focusIndicatorView;
        return this;
    }

    @Override
    public FwfEditText suppressRefresh() {
        mSuppressRefresh = true;
        return this;
    }

    @Override
    public void refreshDrawableState() {
        // While suppressed, drawable state updates are skipped. The flag holds until the next
        // focus change clears it.
        if (!mSuppressRefresh) {
            super.refreshDrawableState();
        }
    }

    @Override
    public void setReadOnlyAppearance(boolean readOnly, int paddingDp) {
        setFocusable(!readOnly);
        setFocusableInTouchMode(!readOnly);
        // Read-only swaps in a transparent background, and going back to editable restores the
        // captured default.
        setBackground(readOnly ? new ColorDrawable(Color.TRANSPARENT) : mDefaultBackground);
        // Only the top padding changes, converted from dp. A call with 0 dp sets the top padding
        // to zero pixels.
        setPadding(getPaddingLeft(), FwfGuiHelper.convertDpToPixels(getContext(), paddingDp), getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (mFocusChangeAction != null) {
            try {
                // A failing action is logged and does not stop the focus change.
                mFocusChangeAction.run();
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage(), e);
            }
        }
        // The suppression ends here, so the refreshDrawableState call below runs in full.
        mSuppressRefresh = false;
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (mFocusIndicator != null) {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            mFocusIndicator.setVisibility(focused ? VISIBLE : INVISIBLE);
        }
        refreshDrawableState();
    }
}
