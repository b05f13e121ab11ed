/*
 * Drives the thank-you step. On start it shows the registered username. It then waits for the done
 * button, signs the user in with the payload's credentials and fires the actions' submit call.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager

import io.reactivex.android.schedulers.AndroidSchedulers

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

    /**
     * Left empty: this step runs no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        // A null payload throws here. A null basic-info block or a null username shows the message
        // with an empty name.
        viewLayer.showUsername(wizardDelegate.payload!!.registrationWizardPayloadBasicInfo?.username)

        // Done signs the new user in with the username and password just registered, then goes on.
        bind(viewLayer.doneButtonObservable
            .flatMapCompletable {
                // The payload is read on each click. A missing basic-info block throws inside the
                // mapper, and RxJava routes that to the error handler below, which shows the error
                // dialog. After any error the chain has ended, so later clicks are no longer
                // observed.
                val basicInfo = wizardDelegate.payload!!.registrationWizardPayloadBasicInfo!!
                controller.signIn(basicInfo.username, basicInfo.password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(actions.onSubmitThankYou())
            }
            .subscribe({ }, { viewLayer.showErrorDialogAndReportCrash(it) }))
    }
}
