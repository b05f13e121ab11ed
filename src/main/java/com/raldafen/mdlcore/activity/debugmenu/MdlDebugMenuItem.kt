/*
 * Immutable debug-menu entry that pairs an adapter view type, an integer title and a click
 * callback; instances are created through the builder returned by builder().
 */
package com.raldafen.mdlcore.activity.debugmenu

import android.view.View
import com.raldafen.mdlcore.activity.debugmenu.adapter.DebugMenuRecyclerViewAdapter
import io.reactivex.functions.Consumer

data class MdlDebugMenuItem constructor(
    val viewType: DebugMenuRecyclerViewAdapter.ViewType,
    val title: Int,
    val onClickAction: Consumer<View>
) {
    companion object {
        @JvmStatic
        fun builder(): MdlDebugMenuItemBuilder = MdlDebugMenuItemBuilder()
    }
}
