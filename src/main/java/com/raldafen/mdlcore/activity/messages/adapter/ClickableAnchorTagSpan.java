package com.raldafen.mdlcore.activity.messages.adapter;

import android.text.style.ClickableSpan;

/**
 * A clickable span over the text of an anchor tag in a message; it keeps the anchor's url.
 */
public abstract class ClickableAnchorTagSpan extends ClickableSpan {

    private final String mRelativeUrl;

    public ClickableAnchorTagSpan(String relativeUrl) {
        mRelativeUrl = relativeUrl;
    }
}
