/*
 * Shows one FAQ entry as a collapsible white card. setFaq puts the question in the card title and
 * the answer in the inner FwfFaqDisplayWidget, then opens or closes the card to match the entry's
 * expanded flag. Clicks on the expand view or the toolbar toggle the card, and the expandCard and
 * collapseCard overrides write the new state back into the MdlFaqState, so the entry and the card
 * stay in step.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.page.supportfaq.adapter.FaqRecyclerViewAdapter;

import io.reactivex.Observable;

public class FwfFaqCardViewWidget extends FwfCardViewWidget {
    @SuppressWarnings({"PackageVisibleField", "FieldHidesSuperclassField", "NullableProblems"})
    FwfFaqDisplayWidget mFaqWidget;
    @SuppressWarnings({"PackageVisibleField"})
    FaqRecyclerViewAdapter.MdlFaqState mFaq;

    public FwfFaqCardViewWidget(Context context) {
        this(context, null);
    }

    public FwfFaqCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfFaqCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        mCardView.setCardBackgroundColor(Color.WHITE);
    }

    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.fwf__faq_card_content;
    }

    @Override
    protected int getContentVerticalLayoutResourceId() {
        return R.layout.fwf__faq_card_content;
    }

    @Override
    protected void inflateCardContents() {
        super.inflateCardContents();
        // mFaqWidget is found only once super has inflated the contents; setFaq dereferences it,
        // so setFaq must not run before this.
        mFaqWidget = mContentsView.findViewById(R.id.fwf__card_content);
        mShowToolbar = true;
        mCollapsible = true;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        // Either click source toggles the card; the merged stream does nothing until something
        // subscribes to mCardCollapseObservable.
        mCardCollapseObservable = Observable.merge(RxView.clicks(mCardExpandView), RxView.clicks(mToolbar))
                .doOnNext(aVoid -> toggleCard());
    }

    @Override
    protected void setCollapsible() {
        mCardExpandView.setVisibility(View.VISIBLE);
    }

    public void setFaq(FaqRecyclerViewAdapter.MdlFaqState faq) {
        // mFaq is assigned before the card is opened or closed because the expand and collapse
        // overrides write to it; either override firing while mFaq is null would throw.
        mFaq = faq;
        updateCardTitle(mFaq.question());
        mFaqWidget.setFaqAnswer(mFaq.answer());
        expandCard(mFaq.expanded());
    }

    @Override
    protected void expandCard() {
        super.expandCard();
        mFaq.expanded(true);
    }

    @Override
    protected void collapseCard() {
        super.collapseCard();
        mFaq.expanded(false);
    }

    @Override
    protected boolean getShowMessageDetailsDefault() {
        return false;
    }
}
