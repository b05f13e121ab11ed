/*
 * Shows a stack of card views in a FrameLayout and cycles through a source list without end. Each
 * lower layer is drawn narrower and shifted down. setSourceList builds the stack from a cycling
 * iterator. Touch events drag the top card sideways, and endDrag either springs it back or throws
 * it off screen. A thrown card is then sent to the back, and the next source view takes the back
 * slot. removeCurrentCardOnTop slides the top card away and drops it from the list. mIsAnimating
 * is set while any of these animations runs and blocks touch input until the last one ends.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFlipImage.AnimationTerminationListener;

import io.reactivex.functions.Action;

import java.util.Iterator;
import java.util.List;

/**
 * Card carousel widget with swipe and card removal functionality
 */
public class FwfCarouselWidget extends FwfWidget
{
    /**
     * Duration in milliseconds, used only by removeCurrentCardOnTop; the drag spring-back and
     * throw animators keep the framework default duration.
     */
    public static final long ANIMATION_DURATION = 1000L;

    /**
     * Endless iterator over mSourceList made with Iterators.cycle. A next() call past the end
     * wraps to the first view, and hasNext turns false only once the list is empty. It is rebuilt
     * whenever the list changes.
     */
    private Iterator<? extends View> mSourceIterator;
    /**
     * Held by reference, so removeCurrentCardOnTop removes views from the very list that was
     * passed to setSourceList.
     */
    private List<? extends View> mSourceList;

    private int mLayoutWidth;
    private int mLayoutHeight;

    /**
     * Each layer below the top loses this much horizontal scale and moves this many pixels down,
     * so layer k sits at scaleX 1 - k*factor and translationY k*offset. With the defaults 0.03 and
     * 20, four layers give scales 1, 0.97, 0.94, 0.91 and offsets 0, 20, 40, 60.
     */
    private float mPerLayerXScaleFactor;
    private int   mPerLayerYOffset;

    /**
     * Upper bound on rendered cards; fewer are rendered when the list is shorter, as
     * getRenderedChildrenCount computes.
     */
    private int mMaximumVisibleCardCount;

    /**
     * One LayoutParams instance shared by every card added to the container.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    /**
     * Touch-down position of the current drag; while it is null, MOVE and UP events leave the
     * cards alone.
     */
    private PointF mDragStart;

    /**
     * True from the start of a card animation until its final listener runs; while it is true,
     * dispatchTouchEvent swallows every event.
     */
    private boolean mIsAnimating;

    @BindView(R.id.fwf__carousel_container)
    FrameLayout mCarouselContainer;

    public FwfCarouselWidget(Context context)
    {
        this(context, null);
    }

    public FwfCarouselWidget(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FwfCarouselWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setSourceList(List<? extends View> sourceList)
    {
        // An empty list only hides the widget; the previous list, iterator and views are left as
        // they were.
        if (!sourceList.isEmpty())
        {
            setVisibility(VISIBLE);
            mSourceList = sourceList;
            mSourceIterator = Iterators.cycle(mSourceList);
            // Old cards must go first, since setUpVisibleViews inserts at index 0; otherwise new
            // cards would land under the old ones and getChildAtTop would index the wrong views.
            mCarouselContainer.removeAllViews();
            setUpVisibleViews();
        }
        else
        {
            setVisibility(GONE);
        }
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);

        final TypedArray styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.FwfCarouselWidget);
        mLayoutWidth = styledAttributes.getDimensionPixelSize(
                R.styleable.FwfCarouselWidget_contentWidth, 0);
        // A zero or missing width falls back to -1, the value of LayoutParams.MATCH_PARENT.
        mLayoutWidth = (mLayoutWidth == 0) ? -1 : mLayoutWidth;
        mLayoutHeight = styledAttributes.getDimensionPixelSize(
                R.styleable.FwfCarouselWidget_contentHeight, 0);
        // A zero or missing height falls back to -2, the value of LayoutParams.WRAP_CONTENT.
        mLayoutHeight = (mLayoutHeight == 0) ? -2 : mLayoutHeight;
        mMaximumVisibleCardCount = styledAttributes.getInteger(
                R.styleable.FwfCarouselWidget_visibleCardCount, 4);
        mPerLayerXScaleFactor = styledAttributes.getFloat(
                R.styleable.FwfCarouselWidget_perLayerXAxisScaleFactor, 0.03f);
        // The default 20 is returned as raw pixels, not scaled from dp.
        mPerLayerYOffset = styledAttributes.getDimensionPixelSize(
                R.styleable.FwfCarouselWidget_perLayerYAxisOffset, 20);
        styledAttributes.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr)
    {
        super.configureViews(attrs, defStyleAttr);

        // Needs mLayoutWidth and mLayoutHeight to hold their parsed values already; cards are
        // centred horizontally in the container.
        mLayoutParams = new FrameLayout.LayoutParams(
                mLayoutWidth, mLayoutHeight, Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void setFocusable()
    {
        setFocusable(false);
    }

    @Override
    protected int getHorizontalLayoutResource()
    {
        return R.layout.fwf__card_carousel_widget;
    }

    /**
     * Pulls min(list size, mMaximumVisibleCardCount) views from the iterator and gives the i-th
     * one layer i. Since each goes to index 0, the first view pulled ends up as the last child,
     * which is the top card.
     */
    private void setUpVisibleViews()
    {
        for (int i = 0; i < mSourceList.size() && i < mMaximumVisibleCardCount; i++)
        {
            addViewToBottom(i, mSourceIterator.next());
        }

        // Reserves room for every layer offset even when fewer cards are shown: height 300 with
        // offset 20 and four cards gives 380.
        mCarouselContainer.setMinimumHeight(
                mLayoutHeight + mPerLayerYOffset * mMaximumVisibleCardCount);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // While an animation runs, the event is reported as handled without reaching onTouchEvent
        // or any child, so no drag can start on a card that is still moving.
        return mIsAnimating || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();

        if (MotionEvent.ACTION_DOWN == action)
        {
            // Keeps a scrolling parent from stealing the horizontal drag. It is released again on
            // ACTION_UP or ACTION_CANCEL.
            getParent().requestDisallowInterceptTouchEvent(true);
            mDragStart  = new PointF(event.getX(), event.getY());
        }
        else if (MotionEvent.ACTION_MOVE == action)
        {
            processDrag(event);
        }
        else if (MotionEvent.ACTION_UP == action)
        {
            getParent().requestDisallowInterceptTouchEvent(false);
            endDrag(event);
        }
        else if (MotionEvent.ACTION_CANCEL == action)
        {
            getParent().requestDisallowInterceptTouchEvent(false);
            // A cancelled drag snaps the top card straight back to x 0 without animation; the
            // child check avoids reading a top card from an empty container.
            if (mDragStart != null && mCarouselContainer.getChildCount() > 0)
            {
                getChildAtTop().setTranslationX(0f);
            }
            mDragStart = null;
        }

        // Returning true, DOWN included, is what makes the framework send the following MOVE and
        // UP events to this view.
        return true;
    }

    private void processDrag(MotionEvent event)
    {
        // Ignores moves that leave x unchanged and any move without a recorded DOWN.
        if (mDragStart != null && mDragStart.x != event.getX())
        {
            // bungee effect: if there is only one card in the carousel,
            // the card will only move 1/3 the distance as finger/mouse moves
            int perDragDiv = (mSourceList.size() <= 1) ? 3 : 1;

            // Translation follows the finger relative to the DOWN point: a 90 px drag moves a lone
            // card 30 px, and a card in a longer list 90 px.
            getChildAtTop().setTranslationX((event.getX() - mDragStart.x) / perDragDiv);
        }
    }

    private void endDrag(MotionEvent event)
    {
        // if a drag had been started
        if (mDragStart != null && mDragStart.x != event.getX())
        {
            // Positive when the finger moved left, negative when it moved right.
            final float dragChangeX = mDragStart.x - event.getX();
            final View topView = getChildAtTop();

            // The shift binds tighter than the comparison, so the threshold is half the widget
            // width. On a 1000 px widget a 600 px drag throws the card and a 400 px drag springs
            // it back. A lone card is never thrown.
            boolean hasDragExceededTheHalfway =
                    Math.abs(dragChangeX) > getWidth() >> 1 && mSourceList.size() > 1;

            float newX = 0f;

            // if we have dragged halfway or more (negative or positive) and there is more than one
            // card in the carousel, we dismiss the top card
            if (hasDragExceededTheHalfway)
            {
                // A left drag throws the card one widget width to the left and a right drag one
                // width to the right, for example -1000 or +1000.
                newX = (dragChangeX >= 0) ? 0 -getWidth() : getWidth();
            }

            ObjectAnimator newPosition =
                    ObjectAnimator.ofFloat(topView, "translationX", topView.getTranslationX(), newX);
            // A thrown card gets the re-stacking listener, which keeps mIsAnimating true until the
            // follow-up animation ends; otherwise the flag clears when the spring-back ends.
            newPosition.addListener(
                    hasDragExceededTheHalfway
                            ? putOffScreenViewBackAtBottom()
                            : new FwfFlipImage.AnimationTerminationListener(() -> mIsAnimating = false)
            );
            newPosition.start();
            mIsAnimating = true;
        }

        // Cleared on every UP, so a later MOVE without a DOWN is ignored.
        mDragStart = null;
    }

    private View getChildAtTop()
    {
        // Cards are inserted at index 0, so the top card is the last rendered child.
        return mCarouselContainer.getChildAt(getRenderedChildrenCount() - 1);
    }

    private int getRenderedChildrenCount()
    {
        // Equals min(list size, mMaximumVisibleCardCount); for example, six cards with a limit of
        // four gives 4.
        return (mSourceList.size() > mMaximumVisibleCardCount)
                ? mMaximumVisibleCardCount
                : mSourceList.size();
    }

    /**
     * Runs once the thrown card's animation ends. The card moves to child index 0 (the back), and
     * each of the others rises one layer. The moved card animates from a shrunk, half-transparent
     * state into the back layer's place.
     */
    private AnimationTerminationListener putOffScreenViewBackAtBottom()
    {
        Action action = () ->
        {
            // move the top view to the bottom of the stack
            View topView = getChildAtTop();

            mCarouselContainer.removeView(topView);
            mCarouselContainer.addView(topView, 0);

            // move each of the views up a level
            List<Animator> animatorList = getAnimatorListForAllVisibleChildren(1);

            // need to add animations for newly formed top card (birthed from bottom)
            float startingXScaleFactor = 1 - mPerLayerXScaleFactor * (getRenderedChildrenCount() - 1);
            // Target scale and offset are those of the back layer: with four cards and the
            // defaults, scaleX 0.91 and translationY 60.
            animatorList.add(ObjectAnimator.ofFloat(topView, "scaleX", 0.6f, startingXScaleFactor));
            animatorList.add(ObjectAnimator.ofFloat(topView, "scaleY", 0.5f, 0.8f));
            animatorList.add(ObjectAnimator.ofFloat(topView, "translationX", topView.getTranslationX(), 0));
            animatorList.add(
                    ObjectAnimator.ofFloat(
                            topView,
                            "translationY",
                            topView.getTranslationY(),
                            mPerLayerYOffset * (getRenderedChildrenCount() - 1)
                    )
            );
            animatorList.add(ObjectAnimator.ofFloat(topView, "alpha", 0.5f, 1));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorList);
            // Removes the animated card and fills the back slot from the iterator. With six cards
            // and a limit of four, v0 is thrown first and v4 takes the back.
            animatorSet.addListener(new AnimationTerminationListener(() -> {
                // remove the view that was cycled from the bottom up
                mCarouselContainer.removeViewAt(0);
                // add the next iterator view
                addViewToBottom(getRenderedChildrenCount() - 1, mSourceIterator.next());
                mIsAnimating = false;
            }));
            animatorSet.start();
        };
        return new AnimationTerminationListener(action);
    }

    /**
     * Builds animators that lift each rendered child from startingPos to the top by one layer.
     * Each adds the scale factor to the child's current scaleX and subtracts the offset from its
     * current translationY.
     */
    private List<Animator> getAnimatorListForAllVisibleChildren(int startingPos)
    {
        List<Animator> animatorList = Lists.newArrayList();

        // index 0 is the bottom card, the last rendered index is the top card;
        // each child from startingPos is moved up one layer
        for (int index = startingPos; index < getRenderedChildrenCount(); index++)
        {
            View view = mCarouselContainer.getChildAt(index);
            animatorList.add(
                    ObjectAnimator.ofFloat(
                            view,
                            "scaleX",
                            view.getScaleX(),
                            view.getScaleX() + mPerLayerXScaleFactor)
            );
            animatorList.add(
                    ObjectAnimator.ofFloat(
                            view,
                            "translationY",
                            view.getTranslationY(),
                            view.getTranslationY() - mPerLayerYOffset)
            );
        }

        return animatorList;
    }

    /**
     * Puts a card at the back, setting scaleY to 1 and scaleX and translationY to those of layer
     * lowerViewPosition. This overwrites values left from earlier animations; layer 2 gets scaleX
     * 0.94 and translationY 40 under the defaults.
     */
    private void addViewToBottom(int lowerViewPosition, View viewToAdd)
    {
        viewToAdd.setLayoutParams(mLayoutParams);
        viewToAdd.setScaleY(1);
        viewToAdd.setTranslationY(mPerLayerYOffset * lowerViewPosition);
        viewToAdd.setScaleX(1 - mPerLayerXScaleFactor * lowerViewPosition);

        mCarouselContainer.addView(viewToAdd, 0);
    }

    /**
     * Slides the top card up by the widget's height over ANIMATION_DURATION, then
     * removeViewFromList restacks the rest and drops the card from the list.
     */
    public void removeCurrentCardOnTop()
    {
        final View topView = getChildAtTop();

        ObjectAnimator removeAnimator =
                ObjectAnimator.ofFloat(
                        topView, "translationY", topView.getTranslationY(), -getHeight()
                );
        removeAnimator.setDuration(ANIMATION_DURATION);
        removeAnimator.addListener(removeViewFromList(topView));
        removeAnimator.start();

        mIsAnimating = true;
    }

    /**
     * After the slide, every rendered child is lifted one layer, and then the card leaves the
     * container and the list. If the shortened list still fills the limit, the view at list
     * position removedIndex + limit - 1 (wrapping) is added at the back. Otherwise every card is
     * already shown, so the iterator is only rebuilt and advanced removedIndex steps. An emptied
     * list makes hasNext false, which hides the widget.
     */
    private AnimatorListener removeViewFromList(View view)
    {
        Action action = () -> {
            List<Animator> animatorList = getAnimatorListForAllVisibleChildren(0);

            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(animatorList);
            animatorSet1.addListener(new AnimationTerminationListener(() -> {
                mCarouselContainer.removeView(view);

                // remove it from the list and the iterator
                int removedIndex = mSourceList.indexOf(view);
                mSourceList.remove(removedIndex);

                // if there are enough items to be rendered ...
                if (mSourceList.size() >= mMaximumVisibleCardCount)
                {
                    // ... we just add the next item at the top of the cycle
                    addViewToBottom(getRenderedChildrenCount() -1, getViewToAdd(removedIndex));
                }
                else
                {
                    // otherwise, we reset the iterator
                    mSourceIterator = Iterators.cycle(mSourceList);

                    // ... and step forward to the next one at the top of the list
                    for (int counter = 0; counter < removedIndex; counter++)
                    {
                        mSourceIterator.next();
                    }
                }

                // if the list is now empty, we disappear
                if (!mSourceIterator.hasNext())
                {
                    setVisibility(GONE);
                }
                mIsAnimating = false;
            }));
            animatorSet1.start();

        };
        return new AnimationTerminationListener(action);
    }

    /**
     * Rebuilds the cycle, calls next() indexToStartFrom + limit times and returns the last value,
     * i.e. list position (indexToStartFrom + limit - 1) mod size. With five views, a limit of four
     * and index 2, it makes six calls and returns position 0, leaving the iterator just after it.
     */
    private View getViewToAdd(int indexToStartFrom)
    {
        int desiredIteratorPosition = indexToStartFrom + mMaximumVisibleCardCount;

        // reset iter and move to the desired position
        mSourceIterator = Iterators.cycle(mSourceList);
        View viewToReturn = null;

        for (int counter = 0; counter < desiredIteratorPosition; counter++)
        {
            viewToReturn = mSourceIterator.next();
        }

        return viewToReturn;
    }

    public void emptyCarousel()
    {
        // Only the container's views are removed; the source list and iterator keep their state.
        mCarouselContainer.removeAllViews();
    }

    @Override
    protected int getVerticalLayoutResource() { return 0; }

}
