/*
 * A no-op Action for places where a completion callback is required.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Action

internal object GrantAuthorizationEmptyAction : Action {
    
    override fun run(): Unit {
        // do nothing
    }
}
