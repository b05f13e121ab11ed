/*
 * Runs the address step of the confirm-appointment wizard. On start it loads the billing address
 * from the controller into the view's address widget. It then listens for submit clicks, saves
 * each submitted address through the controller and runs the submit navigation action. Both
 * subscriptions switch the view's loading indicator on and off and are bound to this mediator with
 * bindTo. A screen event is tracked each time the step becomes visible.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlConfirmAppointmentAddressWizardStepMediator @Inject
constructor(launchDelegate: MdlRodeoLaunchDelegate,
            viewLayer: MdlConfirmAppointmentAddressWizardStepView,
            controller: MdlConfirmAppointmentAddressWizardStepController,
            subscriptionManager: RxSubscriptionManager,
            wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
            private val analyticsEventTracker: AnalyticsEventTracker,
            internal val actions: MdlConfirmAppointmentAddressNavigationActions) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlConfirmAppointmentAddressWizardStepView, MdlConfirmAppointmentAddressWizardStepController, MdlFindProviderWizardPayload>(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate) {

    override fun startSubscriptionsFunctional() {

        // Prefill is subscribed before the submit stream, so the loading indicator is already on
        // before any click can arrive.
        startSubscriptionPreFillAddress()
        startSubscriptionSubmitButton()
    }

    override fun startSubscriptionsAnimation() {

    }

    private fun startSubscriptionPreFillAddress() {

        // The indicator is set before subscribing so it shows during the fetch; doFinally clears
        // it on success, error or disposal.
        viewLayer.isLoading = true

        // observeOn moves the result to the main thread because both handlers touch views.
        val subscription = controller.billingAddress
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewLayer.isLoading = false }
                .subscribe({ address -> viewLayer.addressWidget.setAddress(address) }, viewLayer::showErrorDialogAndReportCrash)

        subscription.bindTo(this)
    }

    private fun startSubscriptionSubmitButton() {

        val address = viewLayer.submitButtonObservable
                .doOnNext { viewLayer.isLoading = true }
                .flatMapCompletable { address -> controller.updateAddress(address).observeOn(AndroidSchedulers.mainThread()).doFinally { viewLayer.isLoading = false }.andThen(actions.onSubmitAddress()).doOnError(viewLayer::showErrorDialogAndReportCrash).onErrorComplete() }
                .subscribe({ }, viewLayer::showErrorDialogAndReportCrash)

        address.bindTo(this)
    }

    override fun onVisibilityStateChanged(pVisible: Boolean) {

        if (pVisible) {
            // Only the change to visible is tracked; hiding the step records nothing.
            analyticsEventTracker.trackScreenEvent("RequestAddress", "RequestAddress")
        }
    }
}
