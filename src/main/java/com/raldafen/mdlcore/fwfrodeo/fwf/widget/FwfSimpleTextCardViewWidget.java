/*
 * Card whose content holds one description text view. After the parent inflates the card contents,
 * the text view is looked up and collapsing is turned off. setCollapsible hides the expand
 * control, and changeDescription replaces the text. Both orientations use the same content layout.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raldafen.mdlcore.R;

/**
 * Card that shows one block of text under its title (a provider profile section); the text is
 * replaced through changeDescription.
 */
public class FwfSimpleTextCardViewWidget extends FwfCardViewWidget<String> {

    /**
     * Set in inflateCardContents; it is null before then, so changeDescription must not be called
     * earlier.
     */
    TextView mDescription;

    public FwfSimpleTextCardViewWidget(Context context) {
        this(context, null);
    }

    public FwfSimpleTextCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfSimpleTextCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.fwf__simple_text_card_content;
    }

    @Override
    protected int getContentVerticalLayoutResourceId() {
        return R.layout.fwf__simple_text_card_content;
    }

    @Override
    protected void inflateCardContents() {
        super.inflateCardContents();
        // mContentsView is filled by the parent call above, so this lookup has to follow it.
        mDescription = mContentsView.findViewById(R.id.fwf__simple_text_card_description);
        // A text card never collapses.
        mCollapsible = false;
    }

    @Override
    protected void setCollapsible() {
        // Hides the expand control instead of wiring up collapsing, which fits mCollapsible being
        // false.
        mCardExpandView.setVisibility(View.GONE);
    }

    public void changeDescription(String description) {
        // Replaces the whole text, and a null description is passed to setText unchanged.
        mDescription.setText(description);
    }
}
