package com.raldafen.mdlcore.fwfrodeo.fwf.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The animations of the FWF widgets, each built for a given view.
 */
public enum FwfAnimationBuilderFactory {

    /** Widens the view from its pivot, e.g. the focus bar under a field. */
    XExpand(200, PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)),
    /** The back face turns away (to edge-on). */
    FlipBack(150, PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0f, 90f)),
    /** The back face turns back in. */
    FlipBackUndo(150, PropertyValuesHolder.ofFloat(View.ROTATION_Y, 90f, 0f)),
    /** The front face turns away (to edge-on). */
    FlipFront(150, PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0f, -90f)),
    /** The front face turns back in. */
    FlipFrontUndo(150, PropertyValuesHolder.ofFloat(View.ROTATION_Y, -90f, 0f)),
    /** Briefly enlarges the view, e.g. on a click. */
    Pulse(300, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)),
    FadeIn(250, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)),
    FadeOut(250, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));

    private final long mDurationMillis;
    private final PropertyValuesHolder[] mValues;

    FwfAnimationBuilderFactory(long durationMillis, PropertyValuesHolder... values) {
        mDurationMillis = durationMillis;
        mValues = values;
    }

    public AnimationBuilder newAnimationBuilder(View view) {
        return new AnimationBuilder(this, view);
    }

    public Animator build(View view) {
        return newAnimationBuilder(view).build();
    }

    /**
     * Builds one animation of a view, optionally around a pivot point.
     */
    public static final class AnimationBuilder {
        private final FwfAnimationBuilderFactory mFactory;
        private final View mView;
        private Float mPivotX;
        private Float mPivotY;

        private AnimationBuilder(FwfAnimationBuilderFactory factory, View view) {
            mFactory = factory;
            mView = view;
        }

        public AnimationBuilder pivotPoint(float pivotX, float pivotY) {
            mPivotX = pivotX;
            mPivotY = pivotY;
            return this;
        }

        public Animator build() {
            if (mPivotX != null) {
                mView.setPivotX(mPivotX);
                mView.setPivotY(mPivotY);
            }
            PropertyValuesHolder[] values = new PropertyValuesHolder[mFactory.mValues.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = mFactory.mValues[i].clone();
            }
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mView, values);
            animator.setDuration(mFactory.mDurationMillis);
            animator.setInterpolator(mFactory.name().endsWith("Undo") ? new DecelerateInterpolator() : new AccelerateInterpolator());
            return animator;
        }
    }
}
