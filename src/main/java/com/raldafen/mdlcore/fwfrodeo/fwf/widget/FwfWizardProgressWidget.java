/*
 * Indicator for a ViewPager wizard that shows either one tab view per page or a thin horizontal
 * progress bar. Styled attributes choose the tab drawable, the spacing and the mode at
 * construction. setupWithWizard then builds the views for that mode and registers a page-change
 * listener. On every scroll callback the listener either sets the bar's percentage or marks the
 * tab at the current position as selected. mTabList and mProgressBar are filled by setupWithWizard
 * and read by the listener.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FwfWizardProgressWidget extends LinearLayout {

    private int mTabItemDrawableResourceId;
    private int mTabItemSeparation;
    private final boolean mIsSetAsProgress;
    private List<View> mTabList;
    ProgressBar mProgressBar;

    public FwfWizardProgressWidget(Context context) {
        this(context, null);
    }

    public FwfWizardProgressWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfWizardProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FwfWizardProgressWidget);

        // When tabItemDrawable is absent the dot_tab_selector drawable is used.
        mTabItemDrawableResourceId = styledAttributes.getResourceId(R.styleable.FwfWizardProgressWidget_tabItemDrawable, R.drawable.dot_tab_selector);

        // Default is 50 pixels; each tab later gets half of this as left and right padding.
        mTabItemSeparation = styledAttributes.getDimensionPixelSize(R.styleable.FwfWizardProgressWidget_tabItemSeparation, 50);

        // Final because it decides both which views are built and which update the listener
        // performs.
        mIsSetAsProgress = styledAttributes.getBoolean(R.styleable.FwfWizardProgressWidget_setAsProgress, false);

        styledAttributes.recycle();
    }

    public void setupWithWizard(final ViewPager pViewPager) {
        mTabList = new ArrayList<>();

        if (mIsSetAsProgress) {
            setAsProgress();
        } else {
            if (pViewPager != null && pViewPager.getAdapter() != null) {
                createTabItems(pViewPager.getAdapter().getCount());
            } else {
                logNullWizard();
            }
        }

        if (pViewPager != null) {
            pViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // onPageScrolled fires repeatedly during a swipe, so the indicator follows the
                    // reported position while scrolling instead of waiting for onPageSelected.
                    if (mIsSetAsProgress && pViewPager.getAdapter() != null) {
                        updateProgress(pViewPager.getAdapter().getCount(), position);
                    } else {
                        updateSelectedTab(position);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            logNullWizard();
        }
    }

    private void logNullWizard() {
        LogUtil.e(this, "pWizard == null");
    }

    /**
     * Percentage of pages reached, counting the current one: with 4 pages and position 1, (1 + 1)
     * * 100 / 4 = 50, and the last position gives 100.
     */
    private void updateProgress(int pages, int selectedPosition) {
        mProgressBar.setProgress(((selectedPosition + 1) * 100) / pages);
    }

    /**
     * Every tab is cleared before one is selected, so exactly one tab ends up selected; position
     * indexes mTabList, which holds one entry per adapter page.
     */
    private void updateSelectedTab(final int position) {
        for (View view : mTabList) {
            view.setSelected(false);
        }

        mTabList.get(position).setSelected(true);
    }

    private void setAsProgress() {
        mProgressBar = new ProgressBar(getContext(), null, 0, R.style.mdl__ProgressBar_Horizontal_thin);
        // Fills the width and is 6 pixels tall.
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6));
        mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.mdl__progress_horizontal_2));
        addView(mProgressBar);
    }

    private void createTabItems(final int pTabItemsCount) {
        // Counts down from pTabItemsCount to 1, so exactly pTabItemsCount views are added; the
        // loop index is used for nothing else.
        for (int i = pTabItemsCount; i > 0; i--) {
            View tabItem = new View(getContext());
            tabItem.setLayoutParams(getTabLayoutParams());
            // With the default separation of 50, each tab gets 25 pixels on both sides.
            tabItem.setPadding(mTabItemSeparation / 2, 0, mTabItemSeparation / 2, 0);
            tabItem.setBackground(getResources().getDrawable(
                    mTabItemDrawableResourceId == 0 ?
                            R.drawable.dot_tab_selector :
                            mTabItemDrawableResourceId));

            mTabList.add(tabItem);

            addView(tabItem);
        }
    }

    private LinearLayout.LayoutParams getTabLayoutParams() {
        return new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
