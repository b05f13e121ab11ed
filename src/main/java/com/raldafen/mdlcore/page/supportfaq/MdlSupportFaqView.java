/*
 * View layer of the support FAQ page: a RecyclerView listing FAQs with a LinearLayoutManager.
 * onPostBindViews configures the list with an empty adapter so it can be drawn before data
 * arrives. initView later swaps in an adapter over the fetched FAQs. handleError shows a
 * throwable's message in a snackbar anchored to the list. mFaqRecyclerView is a ButterKnife
 * @BindView field, so it is null until views are bound, and all three paths dereference it.
 */
package com.raldafen.mdlcore.page.supportfaq;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.supportfaq.adapter.FaqRecyclerViewAdapter;
import com.raldafen.models.model.MdlFaq;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class MdlSupportFaqView extends FwfRodeoView<MdlRodeoActivity<?>> {

    @BindView(R.id.faq_recyclerview)
    RecyclerView mFaqRecyclerView;

    private FaqRecyclerViewAdapter mFaqAdapter;

    @Inject
    MdlSupportFaqView(MdlRodeoActivity<?> activity,
                      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {

        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__support_faq;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // Runs after super.onPostBindViews() so the list setup happens once the base class has
        // finished its own post-bind work.
        setupRecyclerView();
    }

    void initView(List<MdlFaq> faqList) {
        // Each call creates a new adapter and replaces the old one rather than updating it; the
        // given list goes to the adapter as passed.
        mFaqAdapter = new FaqRecyclerViewAdapter(faqList);
        mFaqRecyclerView.setAdapter(mFaqAdapter);
    }

    private void setupRecyclerView() {
        // Tells RecyclerView that adapter content changes do not alter the list's own size,
        // letting it skip re-measuring on such changes.
        mFaqRecyclerView.setHasFixedSize(true);
        mFaqRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty list lets the RecyclerView lay out with an adapter before initView supplies the
        // real data.
        mFaqAdapter = new FaqRecyclerViewAdapter(new ArrayList<>());
        mFaqRecyclerView.setAdapter(mFaqAdapter);
    }

    /*
     * Shows the error message in a snackbar
     */
    void handleError(Throwable throwable) {
        FwfGuiHelper.showSnackbar(mFaqRecyclerView, throwable.getMessage());
    }
}
