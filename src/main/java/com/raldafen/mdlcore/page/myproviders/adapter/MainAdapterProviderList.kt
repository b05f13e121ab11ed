/*
 * Drives a paging RecyclerView list of providers that shows a trailing progress row while a page
 * loads. Item views come from delegates keyed by view type. Subscribing to dataRequestObservable
 * installs a listener that emits (page, page size) pairs; the subscription itself or a scroll to
 * the last row calls it, and it appends the progress row. The caller answers with addData, which
 * drops that row, appends the page and clears the in-flight flag. mRequestingData, also used as
 * the lock, keeps one request open at a time, and mHungry stops requests once a short page
 * arrives.
 */
package com.raldafen.mdlcore.page.myproviders.adapter

import android.os.Build
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.adapter.ViewType
import com.raldafen.common.adapter.ViewTypeDelegatedAdapterSimple

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

class MainAdapterProviderList constructor(
        private val mRecyclerView: RecyclerView,
        private val mLayoutManager: LinearLayoutManager,
        private val mItemsPerRequest: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each view type to the delegate that creates and binds its holders; onCreateViewHolder
     * and onBindViewHolder throw if a type has no entry.
     */
    private val mDelegatedAdapterList = SparseArrayCompat<ViewTypeDelegatedAdapterSimple>()
    private val mItemList = mutableListOf<ViewType>()
    /**
     * One shared placeholder for the progress row, found later only by its viewType when it is
     * removed.
     */
    private val mLoadingItem = object : ViewType {
        override val viewType: Int
            get() = VIEW_TYPE_PROGRESS_BAR
    }

    private var mDataRequestListener: DataRequestListener? = null
    private val mRequestingData = AtomicBoolean(false)
    private val mHungry = AtomicBoolean(true)
    val dataRequestObservable: Observable<Pair<Int, Int>>

    val isHungry: Boolean
        get() = mHungry.get()

    init {
        mDelegatedAdapterList.put(VIEW_TYPE_PROVIDER_CARD, DelegatedAdapterProviderView())
        mDelegatedAdapterList.put(VIEW_TYPE_PROGRESS_BAR, DelegatedAdapterMdlProgress())
        this.dataRequestObservable = Observable.create { subscriber ->
            // This will prevent multiple data request from being emitted at the same time
            mDataRequestListener = object : MainAdapterProviderList.DataRequestListener() {
                public override fun requestData() {
                    synchronized(mRequestingData) {
                        if (!subscriber.isDisposed && !mRequestingData.get()) {
                            mRequestingData.set(true)
                            mRecyclerView.post {
                                mItemList.add(mLoadingItem)
                                if (mItemList.size > 0) {
                                    notifyItemInserted(mItemList.lastIndex)
                                } else {
                                    notifyDataSetChanged()
                                }
                            }
                            // Integer division of the current count gives the next page number,
                            // e.g. 40 items with 20 per request yields page 3.
                            val page = mItemList.size / mItemsPerRequest + 1
                            subscriber.onNext(Pair(page, mItemsPerRequest))
                        }
                    }
                }
            }
            subscriber.setDisposable(object : Disposable {
                override fun dispose() {
                    synchronized(mRequestingData) {
                        mDataRequestListener = null
                        // The progress row is taken off only when a request is still in flight,
                        // and only if it is still the last item, on the UI thread via post.
                        if (mRequestingData.get()) {
                            mRequestingData.set(false)
                            mRecyclerView.post {
                                if (mItemList.size > 0 && mItemList[mItemList.lastIndex].viewType == VIEW_TYPE_PROGRESS_BAR) {
                                    mItemList.removeAt(mItemList.lastIndex)
                                    notifyItemRemoved(mItemList.size)
                                } else {
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                // Disposal is tracked only through the listener reference, which dispose clears.
                override fun isDisposed(): Boolean {
                    return mDataRequestListener == null
                }
            })
            // On subscribe, requests at once when the list is empty or the last visible position
            // is within half a page of the end, e.g. 30 items and 20 per request set the threshold
            // at position 20.
            if (mHungry.get() && (mItemList.size == 0 || mLayoutManager.findLastVisibleItemPosition() >= mItemList.size - mItemsPerRequest / 2)) {
                mDataRequestListener!!.requestData()
            }
        }
        // View.setOnScrollChangeListener exists only from API 23, so older devices use
        // RecyclerView's scroll listener instead; both paths end in onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                onScroll()
            }
        } else {
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScroll()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            })
        }
    }

    private fun onScroll() {
        // Requests the next page only while subscribed, hungry and idle, and only when the very
        // last row is visible.
        if (mDataRequestListener != null && mHungry.get() && !mRequestingData.get() && mLayoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            mDataRequestListener!!.requestData()
        }
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): RecyclerView.ViewHolder {
        return mDelegatedAdapterList.get(pViewType)!!.onCreateViewHolder(pParent)
    }

    override fun onBindViewHolder(pHolder: RecyclerView.ViewHolder, pPosition: Int) {
        mDelegatedAdapterList.get(getItemViewType(pPosition))!!.onBindViewHolder(pHolder, mItemList[pPosition])
    }

    override fun getItemViewType(position: Int): Int {
        return mItemList[position].viewType
    }

    fun addData(pProviders: List<ProviderModel>) {
        synchronized(mRequestingData) {
            // A full page means more data may still be available
            mHungry.set(pProviders.size == mItemsPerRequest)
            // Removes the progress row before appending, so it does not end up in the middle of
            // the list.
            if (mItemList.size > 0 && mItemList[mItemList.lastIndex].viewType == MainAdapterProviderList.VIEW_TYPE_PROGRESS_BAR) {
                mItemList.removeAt(mItemList.lastIndex)
            }
            mItemList.addAll(pProviders)
            // Clearing the flag under the same lock as requestData lets the next scroll to the end
            // start another request.
            mRequestingData.set(false)
            notifyDataSetChanged()
        }
    }

    internal abstract class DataRequestListener {
        abstract fun requestData()
    }

    companion object {
        /**
         * Item view type ids: ProviderModel reports VIEW_TYPE_PROVIDER_CARD and the loading
         * placeholder reports VIEW_TYPE_PROGRESS_BAR.
         */
        const val VIEW_TYPE_PROVIDER_CARD = 0
        const val VIEW_TYPE_PROGRESS_BAR = 1
    }
}
