/*
 * Adapts two caller-supplied comparison functions to the item callback DiffUtil uses to match old
 * and new items and to decide whether a matched item needs rebinding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.paging

import androidx.recyclerview.widget.DiffUtil

class FwfDiffCallback<T : Any>(private val areItemsTheSameFunc: (T, T) -> Boolean,
                         private val areContentsTheSameFunc: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return areItemsTheSameFunc(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return areContentsTheSameFunc(oldItem, newItem)
    }
}
