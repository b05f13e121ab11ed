/*
 * Supplies the view holder for the loading row: it inflates a static progress-bar card layout into
 * the parent and has no per-item data to show.
 */
package com.raldafen.mdlcore.page.myproviders.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.adapter.ViewType
import com.raldafen.common.adapter.ViewTypeDelegatedAdapterSimple
import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R

/**
 * Displays the progress bar card shown while more providers are loading.
 */
class DelegatedAdapterMdlProgress : ViewTypeDelegatedAdapterSimple {

    override fun onCreateViewHolder(pItem: ViewGroup): RecyclerView.ViewHolder {
        return ProgressBarViewHolder(pItem)
    }

    /**
     * Left empty because the progress card carries no item data, so any ViewType routed here is
     * ignored.
     */
    override fun onBindViewHolder(pHolder: RecyclerView.ViewHolder, pItem: ViewType) {
    }

    class ProgressBarViewHolder(pParent: ViewGroup) :
            RecyclerView.ViewHolder(pParent.inflate(R.layout.fwf__card_progress_bar))
}
