package com.raldafen.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates and binds the view holders of one view type for a delegating adapter.
 */
interface ViewTypeDelegatedAdapterSimple {

    fun onCreateViewHolder(pItem: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(pHolder: RecyclerView.ViewHolder, pItem: ViewType)
}
