/*
 * Once the menu is ready, sets up its state-location entry for the given state, then starts the
 * GPS state-update subscription and the wait-time card subscription, in that order.
 */
package com.raldafen.mdlcore.page.dashboard

import android.view.Menu
import com.raldafen.models.enumz.fwf.FwfState
import io.reactivex.functions.Consumer

internal class StateLocationMenuConsumer(private val mediator: MdlDashboardMediator, private val state: FwfState) : Consumer<Menu> {

    override fun accept(menu: Menu) {
        mediator.viewLayer.setupStateLocationMenu(menu, state)
        mediator.startSubscriptionUpdateStateByGps()
        mediator.startSubscriptionWaitTimeCard()
    }
}
