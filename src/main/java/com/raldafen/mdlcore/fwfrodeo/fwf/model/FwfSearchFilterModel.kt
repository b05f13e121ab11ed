/*
 * Wraps a filter text and an optional widget as a FwfChipWidget.Filter, exposing them through the
 * interface's overridden properties. Both factory methods derive spanType from the text length,
 * while the primary constructor takes spanType exactly as given.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfChipWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidgetFilterable

data class FwfSearchFilterModel<T>(
    val widget: T? = null,
    val filter: String,
    val spanType: Int
) : FwfChipWidget.Filter<T> where T : FwfWidgetFilterable, T : FwfDataAdapter<*> {

    override val widgetFilter: T? get() = widget

    override val spanSize: Int get() = spanType

    override val stringToShow get() = filter

    companion object {

        @JvmStatic
        fun <T> withWidgetAndFilter(widget: T, filter: String): FwfSearchFilterModel<T>
                where T : FwfDataAdapter<*>, T : FwfWidgetFilterable
                = FwfSearchFilterModel(widget, filter, calculateSpanType(filter))

        /**
         * Leaves widget null, so widgetFilter returns null for filters built this way.
         */
        @JvmStatic
        fun <T> withFilter(filter: String): FwfSearchFilterModel<T>
                where T : FwfDataAdapter<*>, T : FwfWidgetFilterable
                = FwfSearchFilterModel(null, filter, calculateSpanType(filter))

        // Longer filter texts take a wider span in the chip grid
        private fun calculateSpanType(filter: String) = when {
            // The thresholds are strict. "Paris" (5 chars) gets span 3, "Amsterdam" (9 chars) gets
            // 4, and a 17-char text gets 7.
            filter.length > 16 -> 7
            filter.length > 5 -> 4
            else -> 3
        }

    }

}
