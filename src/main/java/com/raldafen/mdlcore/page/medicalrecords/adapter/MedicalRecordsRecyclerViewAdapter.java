/*
 * Adapter for a paged RecyclerView of patient documents. A consumer subscribes to
 * getDataRequestObservable, receives (page, pageSize) pairs, fetches that page and hands the items
 * back through addData. While a request is pending, getItemCount adds one trailing progress-bar
 * row. Scrolling to the last row requests the next page as long as the last page was full.
 * mRequestingData is both the pending flag and the lock shared by requestData, the emitter's
 * dispose and addData. Clicks on attached cards are relayed as documents through
 * getClickSubscriptions.
 */
package com.raldafen.mdlcore.page.medicalrecords.adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.ui.widget.MdlMedicalRecordCardViewWidget;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientDocument;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MedicalRecordsRecyclerViewAdapter extends RecyclerView.Adapter<MedicalRecordsRecyclerViewAdapter.AbstractViewHolder> {

    private static final int VIEW_TYPE_PROVIDER_CARD = 0;
    private static final int VIEW_TYPE_PROGRESS_BAR = 1;
    private final RecyclerView mRecyclerView;
    /**
     * Cleared when addData receives a page shorter than mItemsPerRequest, which stops further
     * requests; notifyPaginationDataSetChanged sets it again.
     */
    private final AtomicBoolean mHungry = new AtomicBoolean(true);
    /**
     * True from a request emission until addData or disposal; while true the adapter shows the
     * extra progress row.
     */
    private final AtomicBoolean mRequestingData = new AtomicBoolean(false);
    private List<MdlPatientDocument> mDataList = new ArrayList<>();
    private final Observable<Pair<Integer, Integer>> mDataRequestObservable;
    private DataRequestListener mDataRequestListener;
    private final int mItemsPerRequest;
    /**
     * Item count of the most recent addData page; resetLastPage uses it to know how many trailing
     * items to drop.
     */
    private int mLastDataSize = 0;
    private final LinearLayoutManager mLayoutManager;
    /**
     * Serialized so that onNext can be called from several click subscriptions without
     * overlapping.
     */
    private Subject<MdlPatientDocument> mRelaySubject = PublishSubject.<MdlPatientDocument>create().toSerialized();
    /**
     * Click subscriptions keyed by the card widget's hashCode, so detach can find and dispose the
     * one made on attach.
     */
    private SparseArray<Disposable> mClickDisposables = new SparseArray<>();

    public MedicalRecordsRecyclerViewAdapter(RecyclerView pRecyclerView, final LinearLayoutManager pLayoutManager, final int pItemsPerRequest) {
        mItemsPerRequest = pItemsPerRequest;
        mRecyclerView = pRecyclerView;
        mLayoutManager = pLayoutManager;


        // Runs on each subscribe and replaces mDataRequestListener with a listener bound to that
        // subscriber's emitter.
        mDataRequestObservable = Observable.create( pSubscriber -> {
            mDataRequestListener = new DataRequestListener() {
                @Override
                public void requestData() {
                    synchronized(mRequestingData) {
                        // Checking and setting the flag inside the lock lets only one request be
                        // in flight at a time.
                        if (!pSubscriber.isDisposed() && !mRequestingData.get()) {
                            mRequestingData.set(true);
                            // Inserts the progress row at index size, the position just after the
                            // data; an empty list gets a full refresh instead.
                            mRecyclerView.post(() -> {
                                if (mDataList.size() > 0) {
                                    notifyItemInserted(mDataList.size());
                                } else {
                                    notifyDataSetChanged();
                                }
                            });
                            // One-based page from the current size, e.g. 20 items at 10 per page
                            // gives 20/10+1 = page 3, and an empty list gives page 1.
                            int pageToRequest = mDataList.size() / pItemsPerRequest + 1;
                            pSubscriber.onNext(new Pair<>(pageToRequest, pItemsPerRequest));
                        }
                    }
                }
            };

            // isDisposed reports a disposed emitter once the listener is null. If a request was
            // pending, disposing clears the flag and removes the progress row again.
            pSubscriber.setDisposable(new Disposable() {
                @Override
                public void dispose() {
                    synchronized (mRequestingData) {
                        mDataRequestListener = null;
                        if (mRequestingData.get()) {
                            mRequestingData.set(false);
                            mRecyclerView.post(() -> {
                                if (mDataList.size() > 0) {
                                    notifyItemRemoved(mDataList.size());
                                } else {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }

                @Override
                public boolean isDisposed() {
                    return mDataRequestListener == null;
                }
            });

            // First request on subscribe happens if the list is empty or the last visible row is
            // within half a page of the end, e.g. 20 items at 10 per page means positions 15 and
            // later.
            if (mHungry.get() && (mDataList.size() == 0 || mLayoutManager.findLastVisibleItemPosition() >= mDataList.size() - pItemsPerRequest / 2)) {
                mDataRequestListener.requestData();
            }
        });

        // API 23 and above use View's scroll-change listener; older versions fall back to
        // RecyclerView's scroll listener. Both routes call onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener( (pScrollView, pScrollX, pScrollY, pOldScrollX, pOldScrollY) -> onScroll());
        } else {
            mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView pRecyclerView, int pDx, int pDy) {
                    onScroll();
                }

                @Override
                public void onScrollStateChanged(RecyclerView pRecyclerView, int pNewState) {
                }
            });
        }
    }

    public Observable<Pair<Integer, Integer>> getDataRequestObservable() {
        return mDataRequestObservable;
    }

    private void onScroll() {
        // Requests only when the last adapter row is visible, a subscriber is present, the last
        // page was full and no request is pending.
        if (mDataRequestListener != null && mHungry.get() && !mRequestingData.get() && mLayoutManager.findLastVisibleItemPosition() == getItemCount() - 1) {
            mDataRequestListener.requestData();
        }
    }

    public boolean isHungry() {
        return mHungry.get();
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractViewHolder pHolder;
        switch (viewType) {
            case VIEW_TYPE_PROVIDER_CARD:
                pHolder = new MedicalRecordsViewHolder(parent);
                break;
            case VIEW_TYPE_PROGRESS_BAR:
            // Any unknown view type also gets a progress row.
            default:
                pHolder = new ProgressViewHolder(parent);
                break;
        }
        return pHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder abstractViewHolder, int i) {
        // The progress row sits at position size, so getDataItem returns null there and nothing is
        // bound.
        final MdlPatientDocument pDataItem = getDataItem(i);

        if (pDataItem != null) {
            abstractViewHolder.bindView(pDataItem);
        }
    }

    private MdlPatientDocument getDataItem(int pIndex) {
        return pIndex < mDataList.size() ? mDataList.get(pIndex) : null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull AbstractViewHolder abstractViewHolder) {
        if(abstractViewHolder instanceof MedicalRecordsViewHolder){
            MedicalRecordsViewHolder providerViewHolder = (MedicalRecordsViewHolder) abstractViewHolder;
            // Subscribes when the card appears and reads the widget's model at click time, so a
            // recycled card relays the document it currently shows; errors are only logged.
            mClickDisposables.put(providerViewHolder.mMedicalRecordsCardViewWidget.hashCode(), RxView.clicks(providerViewHolder.mMedicalRecordsCardViewWidget).subscribe(
                    pClickEvent -> mRelaySubject.onNext(providerViewHolder.mMedicalRecordsCardViewWidget.getMedicalRecordModel()),
                    pError -> LogUtil.d(MedicalRecordsRecyclerViewAdapter.this, pError.getMessage(), pError)));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AbstractViewHolder abstractViewHolder) {
        if(abstractViewHolder instanceof MedicalRecordsViewHolder) {
            MedicalRecordsViewHolder providerViewHolder = (MedicalRecordsViewHolder)abstractViewHolder;
            // Expects the entry put in by onViewAttachedToWindow for the same widget; it is
            // disposed and then removed.
            mClickDisposables.get(providerViewHolder.mMedicalRecordsCardViewWidget.hashCode()).dispose();
            mClickDisposables.remove(providerViewHolder.mMedicalRecordsCardViewWidget.hashCode());
        }
    }

    @Override
    public int getItemCount() {
        // e.g. 20 documents with a request pending gives 21 rows.
        return mDataList.size() + (mRequestingData.get() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position right after the data, the progress slot, uses the progress view type.
        return position == mDataList.size() ? VIEW_TYPE_PROGRESS_BAR : VIEW_TYPE_PROVIDER_CARD;
    }

    /**
     * Runs under the same lock as requestData. The page is full only if its size equals
     * mItemsPerRequest, e.g. 7 items at 10 per page clears mHungry.
     */
    public void addData(List<MdlPatientDocument> pNewItems) {
        synchronized(mRequestingData) {
            mLastDataSize = pNewItems.size();
            mHungry.set(pNewItems.size() == mItemsPerRequest);
            mDataList.addAll(pNewItems);
            mRequestingData.set(false);
            notifyDataSetChanged();
        }
    }

    public Observable<MdlPatientDocument> getClickSubscriptions() {
        return mRelaySubject;
    }

    /**
     * Allows requests again and drops a partial last page so it is fetched again. Example: 27
     * items from pages of 10 leaves 20, and the next request asks for page 20/10+1 = 3.
     */
    public void notifyPaginationDataSetChanged() {
        mHungry.set(true);
        if (mLastDataSize < mItemsPerRequest) {
            resetLastPage();
        }
    }

    private void resetLastPage() {
        int lastItemAddedIndex = mDataList.size() - mLastDataSize;
        // Clamped so that a recorded page size larger than the list cannot produce a negative
        // start index.
        lastItemAddedIndex = Math.max(lastItemAddedIndex, 0);
        int removedCount = mDataList.size() - lastItemAddedIndex;
        mDataList.subList(lastItemAddedIndex, mDataList.size()).clear();
        mLastDataSize = 0;
        // The removed range starts at the new list size, which is where the dropped items began.
        notifyItemRangeRemoved(mDataList.size(), removedCount);
    }

    /**
     * bindView does nothing by default, so the progress row ignores data.
     */
    abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
        public AbstractViewHolder(View itemView) {
            super(itemView);
        }

        void bindView(MdlPatientDocument pData) {
        }
    }

    /**
     * Called by onScroll and by the subscribe logic; the instance exists only while a subscriber
     * is attached.
     */
    private abstract class DataRequestListener {
        public abstract void requestData();
    }

    class ProgressViewHolder extends AbstractViewHolder {

        @BindView(R.id.fwf__progress_bar)
        FwfProgressBarWidget mProgressBar;

        public ProgressViewHolder(ViewGroup pParent) {
            super(LayoutInflater.from(pParent.getContext()).inflate(R.layout.fwf__card_progress_bar, pParent, false));
            // Fills mProgressBar from the inflated progress-card layout.
            ButterKnife.bind(this, itemView);
        }
    }

    class MedicalRecordsViewHolder extends AbstractViewHolder {
        @BindView(R.id.mdl__medical_document_card_view)
        MdlMedicalRecordCardViewWidget mMedicalRecordsCardViewWidget;

        public MedicalRecordsViewHolder(ViewGroup pParent) {
            super(LayoutInflater.from(pParent.getContext()).inflate(R.layout.page__medical_document_view_holder, pParent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bindView(MdlPatientDocument pData) {
            // Hands the document to the card widget; the click relay later reads it back through
            // getMedicalRecordModel.
            mMedicalRecordsCardViewWidget.setModel(pData);
        }
    }
}
