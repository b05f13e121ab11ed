/*
 * Drives the first personal-info step once subscriptions start. It fills the form from the wizard
 * payload, then turns each valid FAB tap into a username availability check. When the name is
 * free, it calls the actions with a payload carrying the new basic info. Errors show a dialog and
 * the stream restarts, so later taps still work.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Checks that the username is free, then hands the entered basic info to the coordinator.
 */
class MdlRegistrationPersonalInfoPartOneWizardStepMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlRegistrationPersonalInfoPartOneWizardStepView,
    controller: MdlRegistrationPersonalInfoPartOneWizardStepController,
    subscriptionManager: RxSubscriptionManager,
    wizardNavigationDelegate: FwfCoordinator<MdlRegistrationV2WizardPayload>,
    private val actions: MdlRegistrationPersonalInfoPartOneActions)
    : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlRegistrationPersonalInfoPartOneWizardStepView, MdlRegistrationPersonalInfoPartOneWizardStepController, MdlRegistrationV2WizardPayload>(
        launchDelegate, viewLayer, controller, subscriptionManager, wizardNavigationDelegate) {

    /**
     * This step starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
    }

    /**
     * payload!! assumes the coordinator already holds a payload; if it is null, this throws
     * NullPointerException.
     */
    override fun startSubscriptionsFunctional() {
        // Values entered before going forward and coming back are shown again.
        viewLayer.initFields(wizardDelegate.payload!!.registrationWizardPayloadBasicInfo)

        // flatMapCompletable does not wait for one check to finish before starting the next. Quick
        // repeated taps each trigger their own check, and possibly their own submit.
        bind(viewLayer.submitButtonObservable
            .flatMapCompletable { basicInfo ->
                controller.isUsernameAvailable(basicInfo.username)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable { isAvailable ->
                        if (isAvailable) {
                            actions.onSubmitPartOne(wizardDelegate.payload!!.withBasicInfo(basicInfo))
                        } else {
                            viewLayer.showUsernameTaken()
                            // Completing instead of failing keeps the tap stream alive after a
                            // taken username.
                            Completable.complete()
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
            .retry()
            .subscribe({ }, { LogUtil.d(this, "onError", it) }))
    }
}
