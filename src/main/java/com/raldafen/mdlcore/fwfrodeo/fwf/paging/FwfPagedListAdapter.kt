/*
 * Pages items into a RecyclerView and appends one progress bar row after the loaded items while a
 * loading flag is set. Subclasses handle all other rows through the abstract hooks. Item count,
 * view type, holder creation and binding all check that flag. The progress card's layout resource
 * id serves as its view type, so subclass view types must use other values.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.paging

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R

abstract class FwfPagedListAdapter<T>(areItemsTheSameFunc: (T, T) -> Boolean,
                                      areContentsTheSameFunc: (T, T) -> Boolean) : PagedListAdapter<T, RecyclerView.ViewHolder>(FwfDiffCallback(areItemsTheSameFunc, areContentsTheSameFunc)) {

    /**
     * Holds the inflated progress bar card, which never receives any binding.
     */
    class ProgressBarViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.fwf__card_progress_bar))

    // While loading, an extra progress bar item is shown after the last item
    var isLoading: Boolean = false
        set(value) =
            if (field == value) Unit
            else {
                // The field is set before notifying, so getItemCount already includes or drops the
                // extra row when RecyclerView queries it.
                field = value

                if (field) {
                    // super.getItemCount() counts only the paged items, so it is the progress
                    // row's position. For example, with 10 items the row is inserted or removed at
                    // position 10.
                    notifyItemInserted(super.getItemCount())
                } else {
                    notifyItemRemoved(super.getItemCount())
                }
            }



    /**
     * This adds one extra row while loading, so 10 items become a count of 11.
     */
    final override fun getItemCount(): Int = super.getItemCount() + if (isLoading) 1 else 0

    /**
     * Only the last position is the progress row, and only while loading. Every other position is
     * passed to the subclass.
     */
    final override fun getItemViewType(position: Int): Int =
            if (isLoading && position == itemCount - 1) R.layout.fwf__card_progress_bar
            else getItemViewTypeAtPosition(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == R.layout.fwf__card_progress_bar) {
        ProgressBarViewHolder(parent)
    } else {
        onCreateViewHolderForViewType(parent, viewType)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row is skipped, and every other position gets its paged item cast to T.
        if (holder !is ProgressBarViewHolder) {
            @Suppress("UNCHECKED_CAST")
            onBindViewHolder(holder, getItem(position) as T)
        }
    }

    abstract fun onCreateViewHolderForViewType(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T)
    abstract fun getItemViewTypeAtPosition(position: Int): Int
}
