package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A plain display card (health records, medical records, provider affiliation); its screens only show or hide it.
 */
public class FwfSimpleDisplayCardViewWidget extends CardView {

    public FwfSimpleDisplayCardViewWidget(Context context) {
        super(context);
    }

    public FwfSimpleDisplayCardViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfSimpleDisplayCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
