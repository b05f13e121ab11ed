/*
 * Maps every connectivity event to 0L, ignoring its contents, so each event yields the same zero
 * value.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent
import io.reactivex.functions.Function

object ZeroDelayMapper : Function<NetworkConnectivityAndroidRxBusEvent, Long> {
    override fun apply(event: NetworkConnectivityAndroidRxBusEvent) = 0L
}
