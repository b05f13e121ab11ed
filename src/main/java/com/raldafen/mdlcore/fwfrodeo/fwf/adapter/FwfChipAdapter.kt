/*
 * RecyclerView adapter that shows filter chips, each with an optional remove button. Every
 * ViewHolder maps its remove-button clicks to its current item, and onCreateViewHolder forwards
 * these into one shared subject, exposed as removeItemObservable. The adapter never deletes an
 * item on click: callers react to the observable and call removeItem. The cancel-icon flag chooses
 * the layout when a holder is created, and it also drives the view type and the button visibility
 * on bind.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfChipWidget
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FwfChipAdapter<T : FwfChipWidget.Filter<*>> : RecyclerView.Adapter<FwfChipAdapter.ViewHolder<T>>() {
    private val mItemList: MutableList<T> = ArrayList()
    /**
     * Serialized because many holders feed this one subject, so their onNext calls reach
     * subscribers one at a time.
     */
    private val mRemoveItemSubject: Subject<T>
    val removeItemObservable: Observable<T>
        get() = mRemoveItemSubject

    private var mCancelIconVisibility: Boolean = false

    init {
        mRemoveItemSubject = PublishSubject.create<T>().toSerialized()
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    /**
     * The view type comes from spanSize. With the cancel icon shown, 4 becomes 5, 7 becomes 9 and
     * any other size becomes 4; for example, spanSize 7 gives type 9. Without the icon, spanSize
     * is used as it is.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.mCancelIconVisibility) {
            when (this.mItemList[position].spanSize) {
                4 -> 5
                7 -> 9
                else -> 4
            }
        } else this.mItemList[position].spanSize
    }

    override fun onBindViewHolder(pHolder: ViewHolder<T>, pPosition: Int) {
        pHolder.bindView(this.mItemList[pPosition], this.mCancelIconVisibility)
    }

    override fun onCreateViewHolder(pParent: ViewGroup, viewType: Int): ViewHolder<T> {
        val view = LayoutInflater.from(pParent.context).inflate(if (this.mCancelIconVisibility) R.layout.fwf__chip_item_closable else R.layout.fwf__chip_item, pParent, false)
        val holder = ViewHolder<T>(view)
        // Forwards this holder's remove events into the adapter's shared subject.
        holder.removeItemObservable.subscribe(this.mRemoveItemSubject)
        return holder
    }

    fun isEmpty(): Boolean {
        return this.mItemList.isEmpty()
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun addData(pNewList: List<T>) {
        this.mItemList.clear()
        this.mItemList.addAll(pNewList)
        notifyDataSetChanged()
    }

    fun removeItem(pItem: T) {
        // Matching uses equals, and only the first equal item is removed; an item that isn't in
        // the list is ignored.
        val indexOf = this.mItemList.indexOf(pItem)
        if (indexOf != -1) {
            this.mItemList.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    fun addItem(pItem: T) {
        // An item equal to one already in the list is ignored, so the list never holds duplicates.
        if (!this.mItemList.contains(pItem)) {
            this.mItemList.add(pItem)
            notifyDataSetChanged()
        }
    }

    /**
     * Nothing is notified here, so the new setting appears only as rows are next created or bound.
     */
    fun setCancelIconVisibility(pIconVisibility: Boolean) {
        mCancelIconVisibility = pIconVisibility
    }

    class ViewHolder<T : FwfChipWidget.Filter<*>>(pItemView: View) : RecyclerView.ViewHolder(pItemView) {
        /**
         * Set on every bind. The remove stream reads it at click time, so a reused holder reports
         * the item it currently shows.
         */
        lateinit var mItem: T

        @BindView(R2.id.filter_label)
        lateinit var mTitle: TextView

        @JvmField
        @Nullable
        @BindView(R2.id.remove_button)
        var mDeleteButton: ImageButton? = null

        var mRemoveClickObservable: Observable<Any>? = null

        /**
         * With no delete button in the layout, the stream is empty.
         */
        val removeItemObservable: Observable<T>
            get() {
                return when (mDeleteButton) {
                    null -> Observable.empty()
                    else -> mRemoveClickObservable!!.map { mItem }
                }
            }

        init {
            ButterKnife.bind(this, pItemView)
            if (mDeleteButton != null) {
                // The clicks observable is built once per holder, because the button view stays
                // the same across binds.
                mRemoveClickObservable = RxView.clicks(mDeleteButton as ImageButton)
            }
        }

        fun bindView(pItem: T, pCancelIconVisibility: Boolean) {
            this.mItem = pItem
            this.mTitle.text = pItem.stringToShow

            if (mDeleteButton != null) {
                mDeleteButton?.visibility = if (pCancelIconVisibility) View.VISIBLE else View.GONE
            }
        }
    }
}
