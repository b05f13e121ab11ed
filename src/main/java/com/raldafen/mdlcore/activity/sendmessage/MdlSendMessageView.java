/*
 * View layer of the send-message screen. After the views are bound, it sets up a vertical list
 * backed by a provider adapter. When contacts arrive it shows either the list or an empty-state
 * text, and it hides the progress bar on both success and error. It also exposes the adapter's
 * click stream. The adapter is created in onPostBindViews, so getProviderListClickObservable and
 * showContactList depend on that step having run first.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.sendmessage.adapter.ProvidersRecyclerViewAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.models.model.MdlPatientMessageContact;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MdlSendMessageView extends FwfRodeoView<MdlSendMessageActivity> {

    /**
     * Bound fields are assigned by the view binding class, so they stay package-private rather
     * than private.
     */
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;

    @BindView(R.id.text_view_empty_message)
    TextView mEmptyListTextView;

    @BindView(R.id.recycler_view_providers)
    RecyclerView mProvidersRecyclerView;

    /**
     * Null until setupRecyclerView runs after the views are bound.
     */
    private ProvidersRecyclerViewAdapter mProviderListAdapter;

    @Inject
    public MdlSendMessageView(MdlSendMessageActivity pContext, Consumer<RodeoView<MdlSendMessageActivity>> pBindViewPresentersAction) {
        super(pContext, pBindViewPresentersAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__send_message;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        setupRecyclerView();
    }

    @Override
    protected void initObservables() {
        super.initObservables();
    }

    private void setupRecyclerView() {
        mProvidersRecyclerView.setHasFixedSize(true);
        mProvidersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; its contents are later replaced through setList.
        mProviderListAdapter = new ProvidersRecyclerViewAdapter(new ArrayList<>());
        mProvidersRecyclerView.setAdapter(mProviderListAdapter);
    }

    private void updateRecyclerViewVisibility(boolean pEmpty) {
        // Exactly one of the two is visible: true shows the empty text and hides the list, and
        // false does the reverse.
        mEmptyListTextView.setVisibility(pEmpty ? View.VISIBLE : View.GONE);
        mProvidersRecyclerView.setVisibility(pEmpty ? View.GONE : View.VISIBLE);
    }

    void showContactList(final List<MdlPatientMessageContact> pResult) {
        mProviderListAdapter.setList(pResult);
        // For example, an empty result shows the empty message, while three contacts show the
        // list.
        updateRecyclerViewVisibility(pResult.isEmpty());
        showProgressBar(false);
    }

    void showProgressBar(final boolean pIndicator) {
        mProgressBar.setVisibility(pIndicator ? View.VISIBLE : View.GONE);
    }

    Observable<ProvidersRecyclerViewAdapter.ProviderClick> getProviderListClickObservable() {
        return mProviderListAdapter.getProviderListClickObservable();
    }

    void handleError(final Throwable pThrowable) {
        // The snackbar is anchored to the list view and shows the throwable's message.
        FwfGuiHelper.showSnackbar(mProvidersRecyclerView, pThrowable.getMessage());
        showProgressBar(false);
    }
}
