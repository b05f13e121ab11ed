/*
 * Maps every connectivity event to 0L, ignoring its contents, for streams that need a Long.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent
import io.reactivex.functions.Function

object UpcomingZeroMapper : Function<NetworkConnectivityAndroidRxBusEvent, Long> {
    override fun apply(networkInfo: NetworkConnectivityAndroidRxBusEvent) = 0L
}
