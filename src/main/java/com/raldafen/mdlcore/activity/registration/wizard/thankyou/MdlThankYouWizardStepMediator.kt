package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager

import javax.inject.Inject

class MdlThankYouWizardStepMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlThankYouWizardStepView,
    controller: MdlThankYouWizardStepController,
    subscriptionManager: RxSubscriptionManager,
    wizardNavigationDelegate: FwfCoordinator<MdlRegistrationV2WizardPayload>,
    private val actions: MdlThankYouActions)
    : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlThankYouWizardStepView, MdlThankYouWizardStepController, MdlRegistrationV2WizardPayload>(
        launchDelegate, viewLayer, controller, subscriptionManager, wizardNavigationDelegate) {

    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        viewLayer.showUsername(wizardDelegate.payload!!.registrationWizardPayloadBasicInfo?.username)

        bind(viewLayer.doneButtonObservable
            .flatMapCompletable { actions.onSubmitThankYou() }
            .subscribe({ }, { viewLayer.showErrorDialogAndReportCrash(it) }))
    }
}
