/*
 * Collects the three debug-menu item fields through chained setters, each of which returns the
 * same builder. build() then checks that all three were set and creates the item.
 */
package com.raldafen.mdlcore.activity.debugmenu

import android.view.View
import com.raldafen.mdlcore.activity.debugmenu.adapter.DebugMenuRecyclerViewAdapter
import io.reactivex.functions.Consumer

class MdlDebugMenuItemBuilder(
    private var viewType: DebugMenuRecyclerViewAdapter.ViewType? = null,
    private var title: Int? = null,
    private var onClickAction: Consumer<View>? = null
) {
    /**
     * Copy constructor that fills every field from an existing item, so a caller can change one
     * field and rebuild.
     */
    constructor(mdlDebugMenuItem: MdlDebugMenuItem) : this(
        mdlDebugMenuItem.viewType,
        mdlDebugMenuItem.title,
        mdlDebugMenuItem.onClickAction
    )

    fun viewType(viewType: DebugMenuRecyclerViewAdapter.ViewType) = apply { this.viewType = viewType }

    fun title(title: Int) = apply { this.title = title }

    fun onClickAction(onClickAction: Consumer<View>) = apply { this.onClickAction = onClickAction }

    fun build(): MdlDebugMenuItem {
        requireNotNull(viewType) { "viewType is mandatory!!!" }
        requireNotNull(title) { "title is mandatory!!!" }
        requireNotNull(onClickAction) { "onClickAction is mandatory!!!" }
        // The !! operators are needed because smart casts do not apply to mutable properties; the
        // checks above have already rejected nulls.
        return MdlDebugMenuItem(viewType!!, title!!, onClickAction!!)
    }
}
