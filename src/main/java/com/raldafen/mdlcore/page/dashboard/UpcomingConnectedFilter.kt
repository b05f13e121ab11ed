/*
 * Lets network-connectivity bus events through only when they report a connected network.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent
import io.reactivex.functions.Predicate

object UpcomingConnectedFilter : Predicate<NetworkConnectivityAndroidRxBusEvent> {
    override fun test(networkInfo: NetworkConnectivityAndroidRxBusEvent) = networkInfo.isConnected
}
