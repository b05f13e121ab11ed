/*
 * Extends the Material autocomplete text field with a focus indicator view that expands in an
 * animation when the field gains focus, and with a read-only look. When both an Rx subscription
 * manager and an indicator are set, gaining focus starts an animator whose start and end events
 * are bound to that manager, and the normal focus handling waits until the animation ends.
 * Otherwise that handling runs at once and any pending animator is cancelled. The mSuppressRefresh
 * flag, set during the animation or by suppressRefresh(), blocks drawable-state refreshes until
 * the focus handling clears it.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.animation.FwfAnimationBuilderFactory;
import com.raldafen.mdlcore.fwfrodeo.fwf.animator.RxAnimator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * Wrapper class for Edit Text except text field.
 *
 */
public class FwfAutocompleteEditText extends MaterialAutoCompleteTextView implements
        FwfEditTextWrapper<FwfAutocompleteEditText> {
    /**
     * Indicator whose height is set to 2dp while the focus animation runs and to 1dp when focus
     * handling completes; all indicator work is skipped while it is null.
     */
    private View mFocusIndicator;
    /**
     * Runs on every focus change, gain or loss, before any animation starts; its exceptions are
     * logged and not rethrown.
     */
    private Action mFocusChangeAction;
    private RxSubscriptionManager mRxSubscriptionManager;
    /**
     * Most recent focus-gain animator, kept so that a later focus change can detach its listeners
     * and cancel it.
     */
    private Animator mAnimator;
    /**
     * Pivot of the next expand animation, in this view's own coordinates; it is reset to the
     * view's centre after each focus handling.
     */
    private float mAnimationStartX;
    private float mAnimationStartY;
    /**
     * While true, refreshDrawableState does nothing; only the deferred focus handling sets it back
     * to false.
     */
    private boolean mSuppressRefresh;
    private Drawable mDefaultBackground;

    public FwfAutocompleteEditText(Context context) {
        super(context);
        // Captured at construction so that setReadOnlyAppearance can restore it after swapping in
        // a transparent background.
        mDefaultBackground = getBackground();
    }

    public FwfAutocompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultBackground = getBackground();
    }

    public FwfAutocompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultBackground = getBackground();
    }

    @Override
    public FwfAutocompleteEditText getEditText() {
        return this;
    }

    @Override
    public FwfAutocompleteEditText setFocusChangeAction(Action focusChangeAction) {
        this.mFocusChangeAction = focusChangeAction;
        return this;
    }

    @Override
    public RxSubscriptionManager getRxSubscriptionManager() {
        return mRxSubscriptionManager;
    }

    @Override
    public FwfAutocompleteEditText setRxSubscriptionManager(RxSubscriptionManager rxSubscriptionManager) {
        mRxSubscriptionManager = rxSubscriptionManager;
        return this;
    }

    @Override
    public FwfAutocompleteEditText setAnimationStartPoint(float x, float y) {
        mAnimationStartX = x;
        mAnimationStartY = y;
        return this;
    }

    @Override
    public FwfAutocompleteEditText setFocusIndicator(View focusIndicatorView) {
        mFocusIndicator = focusIndicatorView;
        return this;
    }

    @Override
    public FwfAutocompleteEditText suppressRefresh() {
        mSuppressRefresh = true;
        return this;
    }

    private void centerAnimationStartPoint() {
        // For a 300 by 48 pixel view the pivot becomes (150, 24).
        setAnimationStartPoint(getWidth() * 0.5f, getHeight() * 0.5f);
    }

    @Override
    public void refreshDrawableState() {
        if (!mSuppressRefresh) {
            super.refreshDrawableState();
        }
    }


    /**
     * Method to change the appearance of the EditText based on whether the field is read-only or editable.
     */
    @Override
    public void setReadOnlyAppearance(boolean readOnly, int paddingDp) {
        setFocusable(!readOnly);
        setFocusableInTouchMode(!readOnly);
        setBackground(readOnly ? new ColorDrawable(Color.TRANSPARENT) : mDefaultBackground);
        // Only the top padding changes, from dp converted to pixels; the left, right and bottom
        // padding keep their current values.
        setPadding(getPaddingLeft(), FwfGuiHelper.convertDpToPixels(getContext(), paddingDp), getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    public void onFocusChanged(final boolean focused, final int direction,
                                  final Rect previouslyFocusedRect) {
        final InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (null != mFocusChangeAction) {
            try {
                mFocusChangeAction.run();
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage(), e);
            }
        }

        Action onFocusChanged = () -> {
            centerAnimationStartPoint();
            resetFocusVisibility();
            mSuppressRefresh = false;
            // Saved before the superclass focus handling, which may move the selection, and
            // restored right after it so the caret stays where it was.
            final int selectionStart = getSelectionStart();

            FwfAutocompleteEditText.super.onFocusChanged(focused, direction, previouslyFocusedRect);
            setSelection(selectionStart);
            refreshDrawableState();
            Rect r = new Rect();
            // The soft keyboard is requested only on focus gain and only when some part of the
            // view is visible on screen.
            if (focused && getLocalVisibleRect(r)) {
                imm.showSoftInput(FwfAutocompleteEditText.this, InputMethodManager.SHOW_IMPLICIT);
            }
        };

        // Both the manager and the indicator are required, because the animation targets the
        // indicator and its subscriptions are bound to the manager.
        if (focused && null != mRxSubscriptionManager && null != mFocusIndicator) {
            mAnimator = FwfAnimationBuilderFactory.XExpand
                    .newAnimationBuilder(mFocusIndicator)
                    .pivotPoint(mAnimationStartX, mAnimationStartY)
                    .build();

            Disposable animatorStarts =
                    RxAnimator.starts(mAnimator)
                            .subscribe(animation -> {
                                setFocusIndicatorHeight(2);
                                // Set after the indicator grows, so that drawable-state refreshes
                                // stay blocked for the rest of the animation.
                                mSuppressRefresh = true;
                            }, (e) -> LogUtil.d(FwfAutocompleteEditText.this, e.getMessage(), e));
            mRxSubscriptionManager.bind(animatorStarts);
            Disposable animatorEnds = RxAnimator.ends(mAnimator)
                    .subscribe(animation -> {
                        try {
                            // Focus handling is deferred to the animation's end, so the superclass
                            // sees the focus gain only after the indicator has expanded.
                            onFocusChanged.run();
                        } catch (Exception e) {
                            LogUtil.d(FwfAutocompleteEditText.this, e.getMessage(), e);
                        }
                    }, (e) -> LogUtil.d(FwfAutocompleteEditText.this, e.getMessage(), e));
            mRxSubscriptionManager.bind(animatorEnds);

            mAnimator.start();
        } else {
            try {
                onFocusChanged.run();
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage(), e);
            }

            if (null != mAnimator) {
                // Without its listeners, cancelling does not run the deferred focus-gain handling
                // after this one.
                mAnimator.removeAllListeners();
                mAnimator.cancel();
            }
        }
    }

    /**
     * Converts the dp height to pixels and reassigns the layout params so that the new height
     * takes effect.
     */
    private void setFocusIndicatorHeight(final int heightInDp) {
        if (null != mFocusIndicator) {
            ViewGroup.LayoutParams layoutParams = mFocusIndicator.getLayoutParams();
            layoutParams.height = FwfGuiHelper.convertDpToPixels(getContext(), heightInDp);
            mFocusIndicator.setLayoutParams(layoutParams);
        }
    }

    protected void resetFocusVisibility() {
        setFocusIndicatorHeight(1);
    }
}
