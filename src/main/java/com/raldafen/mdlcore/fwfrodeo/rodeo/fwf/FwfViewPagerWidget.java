package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The wizard pager of the learn-more screens; a FwfWizardProgressWidget follows its pages. The
 * pages are the child views the layout declares inside the pager, in their order.
 */
public class FwfViewPagerWidget extends ViewPager {

    public FwfViewPagerWidget(Context context) {
        super(context);
    }

    public FwfViewPagerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The declared children become the pages; the pager adds each back as it is shown.
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            pages.add(getChildAt(i));
        }
        removeAllViews();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }
}
