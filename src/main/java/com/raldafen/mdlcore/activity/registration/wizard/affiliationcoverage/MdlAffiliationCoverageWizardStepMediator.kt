/*
 * Drives the affiliation coverage step from the coordinator's shared payload. It first shows the
 * stored affiliation. On each submit tap it registers the patient when a registration is present,
 * then calls the host's onSubmitAffiliationCoverage.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Creates the account with the registration built in the previous step, then moves on.
 */
class MdlAffiliationCoverageWizardStepMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlAffiliationCoverageWizardStepView,
    controller: MdlAffiliationCoverageWizardStepController,
    subscriptionManager: RxSubscriptionManager,
    wizardNavigationDelegate: FwfCoordinator<MdlRegistrationV2WizardPayload>,
    private val actions: MdlAffiliationCoverageActions)
    : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlAffiliationCoverageWizardStepView, MdlAffiliationCoverageWizardStepController, MdlRegistrationV2WizardPayload>(
        launchDelegate, viewLayer, controller, subscriptionManager, wizardNavigationDelegate) {

    /**
     * This step has nothing to animate.
     */
    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        // payload!! throws if the coordinator has no payload when subscriptions start.
        viewLayer.showAffiliation(wizardDelegate.payload!!.affiliation)

        bind(viewLayer.submitButtonObservable
            .flatMapCompletable {
                // The payload is read again on each tap. Without a patientRegistration the account
                // step is skipped and only the host action runs.
                val payload = wizardDelegate.payload!!
                (payload.patientRegistration?.let { controller.createAccount(it) } ?: Completable.complete())
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(actions.onSubmitAffiliationCoverage(payload))
                    .doOnComplete { viewLayer.hideProgressBar() }
            }
            .doOnError {
                // Errors hide the progress bar and show the dialog, then retry() resubscribes to
                // the taps. After a failed host action, the next tap calls createAccount again.
                viewLayer.hideProgressBar()
                viewLayer.showErrorDialogAndReportCrash(it)
            }
            .retry()
            .subscribe({ }, { viewLayer.showErrorDialogAndReportCrash(it) }))
    }
}
