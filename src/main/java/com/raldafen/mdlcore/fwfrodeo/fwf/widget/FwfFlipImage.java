/*
 * Frame holding a front and a back image that swaps which one shows by flip animations. Each flip
 * starts a turn-away animator on the side being hidden, with a one-shot listener; when that
 * animator ends or is cancelled, the listener starts the undo animator on the other side and
 * removes itself, so one face turns away before the other turns in. The animators need the first
 * global layout, so flipToFront or flipToBack calls made earlier are recorded in
 * mPreInflationRequest and replayed in onLayoutComplete. mIsFront and mHasBeenSet turn a request
 * for the side already shown into a no-op.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.animation.FwfAnimationBuilderFactory;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.functions.Action;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class is a flipping image button that spins 180 degrees when tapped.
 */

@SuppressWarnings("WeakerAccess")
public class FwfFlipImage extends FrameLayout {
    // animation types
    private static final int
            NO_REQUEST = 0,
            FLIP_TO_FRONT = 1,
            FLIP_TO_BACK = 2;
    protected @BindView(R.id.image_button_front)
    ImageView mFrontImageView;
    protected @BindView(R.id.image_button_back)
    ImageView mBackImageView;
    // animators
    @SuppressWarnings({"RedundantFieldInitialization"})
    private Animator mFlipBackAnimator = null;
    private Animator.AnimatorListener mFlipBackListener;
    private Animator mFlipBackUndoAnimator;
    private Animator mFlipFrontAnimator;
    private Animator.AnimatorListener mFlipFrontListener;
    private Animator mFlipFrontUndoAnimator;
    private int mBackImageResourceId;
    private int mFrontImageResourceId;
    /**
     * Pivot x for every flip animator, set once in onLayoutComplete from half the button-size
     * dimension.
     */
    private float mCenterX;
    // animation request before inflation
    private @AnimationRequest
    int mPreInflationRequest = NO_REQUEST;
    // default state (used when explicit initial state is not set)
    private boolean mDefaultFront;

    private boolean mIsFront; // state property
    /**
     * False until a state is first set, so the same-side checks in the flip methods apply only
     * after that.
     */
    private boolean mHasBeenSet = false;
    /**
     * Guards onLayoutComplete, which the global layout listener calls on every layout pass.
     */
    private boolean mLayoutComplete = false;

    public FwfFlipImage(Context context) {
        this(context, null);
    }

    public FwfFlipImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfFlipImage(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before inflating so the image ids are known, and views are bound
        // before constructViews because setImages uses them. getFlipImageLayout and the default
        // image getters are called from this constructor, so subclass overrides run before the
        // subclass's own fields are initialised.
        parseAttributes(context, attrs);
        View.inflate(getContext(), getFlipImageLayout(), this);
        ButterKnife.bind(this);
        constructViews();
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FwfFlipImage);
        try {
            // An absent attribute falls back to the missing-asset drawable for either image, and
            // the starting side defaults to front; recycle runs in finally so the TypedArray is
            // released even if a lookup throws.
            mFrontImageResourceId = typedArray.getResourceId(R.styleable.FwfFlipImage_frontImage, getDefaultFrontImage());
            mBackImageResourceId = typedArray.getResourceId(R.styleable.FwfFlipImage_backImage, getDefaultBackImage());
            mDefaultFront = typedArray.getBoolean(R.styleable.FwfFlipImage_defaultFront, true);
        } finally {
            typedArray.recycle();
        }
    }

    protected int getDefaultFrontImage() {
        return R.drawable.fwf__missing_asset;
    }

    protected int getDefaultBackImage() {
        return R.drawable.fwf__missing_asset;
    }

    private void constructViews() {
        setImages();
        // The listener stays registered, so later layouts still reach onLayoutComplete but return
        // at its guard.
        getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutComplete);
    }

    protected int getFlipImageLayout() {
        return R.layout.fwf__flip_image;
    }

    private void onLayoutComplete() {
        if (mLayoutComplete) {
            return;
        }

        mLayoutComplete = true;
        // Integer division happens before the value becomes a float, so a 49px size gives a pivot
        // of 24, not 24.5.
        mCenterX = getResources().getDimensionPixelSize(R.dimen.fwf__button_size) / 2;

        constructAnimators();
        // A stored request is replayed in place of the default state. Only the last call made
        // before layout is kept, so flipToBack followed by flipToFront gives FLIP_TO_FRONT.
        if (mPreInflationRequest == FLIP_TO_BACK) {
            mIsFront = true;
            flipToBack();
        } else if (mPreInflationRequest == FLIP_TO_FRONT) {
            mIsFront = false;
            flipToFront();
        } else {
            setInitialState(isInitiallyFront());
            // The view then stays invisible until a flip call gets past its same-side check and
            // sets it visible.
            setVisibility(INVISIBLE); // wait for initial state
        }
    }

    void setIsDefaultFront(boolean defaultFront) {
        mDefaultFront = defaultFront;
    }

    /**
     * @return true if starting state should be front, false if back
     */
    private boolean isInitiallyFront() {
        return mDefaultFront;
    }

    /**
     * sets the front and back images.
     */
    private void setImages() {
        mFrontImageView.setBackgroundResource(mFrontImageResourceId);
        mBackImageView.setBackgroundResource(mBackImageResourceId);
    }

    private void constructAnimators() {
        constructBackAnimators();
        constructFrontAnimators();
    }

    private void constructBackAnimators() {
        mFlipBackAnimator = FwfAnimationBuilderFactory.FlipBack
                .newAnimationBuilder(mBackImageView)
                .pivotPoint(mCenterX, 0)
                .build();
        mFlipBackAnimator.start();
        // One-shot: after the back image finishes turning away, the front image's undo animator
        // brings it in, and the listener detaches so later starts without it do not trigger it;
        // each flip re-adds it.
        mFlipBackListener = new AnimationTerminationListener(() -> {
            mFlipFrontUndoAnimator.start();
            mFlipBackAnimator.removeListener(mFlipBackListener);
        });
        mFlipBackUndoAnimator = FwfAnimationBuilderFactory.FlipBackUndo
                .newAnimationBuilder(mBackImageView)
                .pivotPoint(mCenterX, 0)
                .build();

    }

    private void constructFrontAnimators() {
        mFlipFrontAnimator = FwfAnimationBuilderFactory.FlipFront
                .newAnimationBuilder(mFrontImageView)
                .pivotPoint(mCenterX, 0)
                .build();
        mFlipFrontListener = new AnimationTerminationListener(() -> {
            mFlipBackUndoAnimator.start();
            mFlipFrontAnimator.removeListener(mFlipFrontListener);
        });
        mFlipFrontUndoAnimator = FwfAnimationBuilderFactory.FlipFrontUndo
                .newAnimationBuilder(mFrontImageView)
                .pivotPoint(mCenterX, 0)
                .build();
    }

    private void setInitialState(boolean isFront) {
        mIsFront = isFront;
        mHasBeenSet = true;

        if (mIsFront) {
            mFlipBackAnimator.addListener(mFlipBackListener);
            mFlipBackAnimator.start();
        } else {
            mFlipFrontAnimator.addListener(mFlipFrontListener);
            mFlipFrontAnimator.start();
        }
    }

    public void flipToFront() {
        if (mHasBeenSet && mIsFront) {
            return;
        }

        // A null animator means layout has not happened yet; the request is stored and replayed by
        // onLayoutComplete.
        if (mFlipFrontAnimator == null) {
            mPreInflationRequest = FLIP_TO_FRONT;
            return;
        }

        // Ending the opposite flip snaps it to its end. If its listener is still attached, that
        // starts mFlipBackUndoAnimator, which the next line ends at once, so both settle before
        // the back image starts turning away.
        mFlipFrontAnimator.end(); // end current animation
        mFlipBackUndoAnimator.end();

        mFlipBackAnimator.addListener(mFlipBackListener);
        mFlipBackAnimator.start();

        mIsFront = true;
        mHasBeenSet = true;
        setVisibility(VISIBLE);
    }

    public void flipToBack() {
        if (mHasBeenSet && !mIsFront) {
            return;
        }

        if (mFlipBackAnimator == null) {
            mPreInflationRequest = FLIP_TO_BACK;
            return;
        }

        // Mirror of flipToFront: the front image turns away and its listener brings the back image
        // in.
        mFlipBackAnimator.end(); // end current animation
        mFlipFrontUndoAnimator.end();

        mFlipFrontAnimator.addListener(mFlipFrontListener);
        mFlipFrontAnimator.start();

        mIsFront = false;
        mHasBeenSet = true;
        setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // The listener goes to both image views rather than to this layout, so the view it
        // receives is whichever ImageView was tapped.
        setOnClickListenerFront(listener);
        setOnClickListenerBack(listener);
    }

    @SuppressWarnings("WeakerAccess") // API method
    public void setOnClickListenerFront(OnClickListener listener) {
        mFrontImageView.setOnClickListener(listener);
    }

    @SuppressWarnings("WeakerAccess") // API method
    public void setOnClickListenerBack(OnClickListener listener) {
        mBackImageView.setOnClickListener(listener);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationRequest {
    }

    /**
     * Runs the end action when an animation ends or is cancelled, logging any exception it throws.
     */
    public static class AnimationTerminationListener implements Animator.AnimatorListener {
        private Action mEndAction;

        public AnimationTerminationListener(Action endAction) {
            mEndAction = endAction;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            try {
                mEndAction.run();
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage(), e);
            }
        }

        /**
         * Cancelling runs the same action as ending, so an interrupted flip still starts the other
         * side's undo animator and detaches its listener.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            try {
                mEndAction.run();
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage(), e);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
