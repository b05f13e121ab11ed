/*
 * Maps a Boolean to Unit, running the stored action only when the value is true; false does
 * nothing.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Function

class SwitchUserHandler(private val action: () -> Unit) : Function<Boolean, Unit> {
    override fun apply(switchUser: Boolean) {
        if (switchUser) action.invoke()
    }
}
