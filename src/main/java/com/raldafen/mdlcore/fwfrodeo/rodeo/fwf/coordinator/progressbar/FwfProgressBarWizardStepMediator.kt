/*
 * Mediator of the progress-bar step, built by Dagger from the launch delegate, view, controller
 * and subscription manager. It holds no coordinator, so navigation events get FwfRodeoMediator's
 * inherited handling.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager

import javax.inject.Inject

/**
 * Nothing to subscribe to: the coordinator replaces the step once it has started.
 */
class FwfProgressBarWizardStepMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: FwfProgressBarWizardStepView,
    controller: FwfProgressBarWizardStepController,
    subscriptionManager: RxSubscriptionManager)
    : FwfRodeoMediator<MdlRodeoLaunchDelegate, FwfProgressBarWizardStepView, FwfProgressBarWizardStepController>(
        launchDelegate, viewLayer, controller, subscriptionManager) {

    /**
     * Both overrides are empty, so this step registers nothing with the subscription manager.
     */
    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
    }
}
