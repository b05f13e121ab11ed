package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The wizard pager of the learn-more screens; a FwfWizardProgressWidget follows its pages.
 */
public class FwfViewPagerWidget extends ViewPager {

    public FwfViewPagerWidget(Context context) {
        super(context);
    }

    public FwfViewPagerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
