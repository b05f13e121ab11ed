/*
 * Binds the FAQ view holder's card widget: the constructor finds the view with id faq_card_view in
 * the item view and stores it on the holder as an FwfFaqCardViewWidget, and unbind clears that
 * field.
 */
package com.raldafen.mdlcore.page.supportfaq.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFaqCardViewWidget;

public class FaqRecyclerViewAdapter$FaqViewHolder_ViewBinding implements Unbinder
{
    private FaqRecyclerViewAdapter.FaqViewHolder target;

    public FaqRecyclerViewAdapter$FaqViewHolder_ViewBinding(
        FaqRecyclerViewAdapter.FaqViewHolder target, View source)
    {
        this.target = target;

        target.mFaqCardViewWidget = Utils
            .findRequiredViewAsType(source, R.id.faq_card_view, "field 'mFaqCardViewWidget'",
                FwfFaqCardViewWidget.class);
    }

    @Override
    public void unbind()
    {
        FaqRecyclerViewAdapter.FaqViewHolder target = this.target;
        // A second unbind call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFaqCardViewWidget = null;
    }
}
