/*
 * Consumer that runs each deferred zero-argument action a stream emits.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

object Function0Invoker : Consumer<() -> Unit> {
    override fun accept(function: () -> Unit) {
        function.invoke()
    }
}
