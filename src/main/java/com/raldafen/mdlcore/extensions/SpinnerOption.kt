/*
 * Wraps a value and a string resource id as a spinner option whose getters return the two fields
 * as given.
 */
package com.raldafen.mdlcore.extensions

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget

data class SpinnerOption<T>(val v: T, val displayResourceId: Int) : FwfSpinnerWidget.ResourceSpinnerOption<T> {
    override fun getValue(): T {
        return v
    }

    override fun getLabelResourceId(): Int {
        return displayResourceId
    }
}
