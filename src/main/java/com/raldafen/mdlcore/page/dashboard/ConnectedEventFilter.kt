/*
 * Lets through only connectivity events whose isConnected is true.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent
import io.reactivex.functions.Predicate

object ConnectedEventFilter : Predicate<NetworkConnectivityAndroidRxBusEvent> {
    override fun test(event: NetworkConnectivityAndroidRxBusEvent) = event.isConnected
}
