/*
 * A ScrollView subclass that adds no behaviour of its own. Each of its three constructors passes
 * straight to the matching ScrollView constructor, so layouts can inflate it like a plain
 * ScrollView.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll container of the Rodeo screens' content.
 */
public class RodeoPostingScrollView extends ScrollView {

    public RodeoPostingScrollView(Context context) {
        super(context);
    }

    public RodeoPostingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RodeoPostingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
