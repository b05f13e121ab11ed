/*
 * A Consumer that ignores each Unit it receives, giving a subscription that does nothing per item.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

object SwitchUserCompletionConsumer: Consumer<Unit> {
    override fun accept(t: Unit) {}
}
