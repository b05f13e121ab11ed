/*
 * Shows a list of FAQ entries in a RecyclerView, with each entry drawn by a card widget. The
 * constructor wraps every MdlFaq in a mutable MdlFaqState and marks the first one expanded. Those
 * states sit in one list that backs both the item count and binding. Each holder passes the state
 * at its position to the card widget.
 */
package com.raldafen.mdlcore.page.supportfaq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFaqCardViewWidget;
import com.raldafen.models.model.MdlFaq;

import java.util.ArrayList;
import java.util.List;

public class FaqRecyclerViewAdapter extends RecyclerView.Adapter<FaqRecyclerViewAdapter.FaqViewHolder>
{
    /**
     * Filled only in the constructor and never added to or removed from afterwards, so adapter
     * positions map directly to list indices.
     */
    private final List<MdlFaqState> mFaqList = new ArrayList<>();

    public FaqRecyclerViewAdapter(List<MdlFaq> faqList)
    {
        for (MdlFaq faq : faqList)
        {
            mFaqList.add(new MdlFaqState(faq));
        }

        // The first item is expanded initially.
        if (!mFaqList.isEmpty())
        {
            mFaqList.get(0).expanded(true);
        }
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.page__faq_view_holder, parent, false);

        return new FaqViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position)
    {
        holder.bindView(mFaqList.get(position));
    }

    @Override
    public int getItemCount()
    {
        return mFaqList.size();
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.faq_card_view)
        FwfFaqCardViewWidget mFaqCardViewWidget;

        FaqViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The state object is passed instead of the plain FAQ, so the expanded flag is kept per
         * list entry in the adapter rather than per recycled holder.
         */
        void bindView(MdlFaqState faqState)
        {
            mFaqCardViewWidget.setFaq(faqState);
        }
    }

    public class MdlFaqState
    {
        private boolean mExpanded = false;
        private MdlFaq mFaq;

        MdlFaqState(MdlFaq faq)
        {
            mFaq = faq;
        }

        /**
         * Returns null when the FAQ has no question; answer() does the same for a missing answer.
         */
        public String question()
        {
            return mFaq.getQuestion().orNull();
        }

        public String answer()
        {
            return mFaq.getAnswer().orNull();
        }

        public boolean expanded()
        {
            return mExpanded;
        }

        public void expanded(boolean expanded)
        {
            mExpanded = expanded;
        }
    }
}
