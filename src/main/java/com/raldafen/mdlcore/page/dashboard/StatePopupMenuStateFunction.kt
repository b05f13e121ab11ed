/*
 * Maps any emitted item to the fixed FwfState given at construction, ignoring the item itself.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.enumz.fwf.FwfState
import io.reactivex.functions.Function

internal class StatePopupMenuStateFunction(
    private val state: FwfState
) : Function<Any, FwfState> {
    override fun apply(it: Any): FwfState {
        return state
    }

}
