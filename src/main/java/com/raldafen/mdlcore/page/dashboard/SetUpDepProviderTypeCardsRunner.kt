/*
 * Invokes each function it receives on whichever thread delivers it.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

internal object SetUpDepProviderTypeCardsRunner : Consumer<() -> Unit> {

    override fun accept(function: () -> Unit) {
        function.invoke()
    }
}
