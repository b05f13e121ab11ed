/*
 * Wires the verify-current-password wizard step. Each submit click from the view carries the
 * entered text, which is checked through the controller and then handed to the actions object.
 * When that action completes, the submit button is disabled. Errors are shown by the view and the
 * chain resubscribes, so later clicks are still handled. The whole chain is started from
 * startSubscriptionsFunctional.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.activity.passwordchange.wizard.MdlPasswordChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator
        extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlPasswordChangeVerifyCurrentPasswordWizardStepView,
        MdlPasswordChangeVerifyCurrentPasswordWizardStepController,
        MdlPasswordChangeWizardPayload
        > {

    /**
     * Receives the entered password after the controller check has produced a value; the
     * Completable it returns decides when the button is disabled.
     */
    private final MdlPasswordChangeVerifyCurrentPasswordActions mActions;

    @Inject
    MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlPasswordChangeVerifyCurrentPasswordWizardStepView viewLayer,
            MdlPasswordChangeVerifyCurrentPasswordWizardStepController controller,
            RxSubscriptionManager subscriptionManager,
            FwfCoordinator<MdlPasswordChangeWizardPayload> wizardNavigationDelegate,
            MdlPasswordChangeVerifyCurrentPasswordActions actions) {
        // The first five dependencies go to the base mediator, which supplies the getViewLayer and
        // getController calls used below.
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardNavigationDelegate);

        mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionSubmitButton();
    }

    /**
     * This step has no animation subscriptions; only the functional submit chain is started.
     */
    @Override
    protected void startSubscriptionsAnimation() {
    }

    /**
     * Delegates to the controller; the returned Maybe may emit a Boolean or complete empty.
     */
    private Maybe<Boolean> isPasswordValid(String currentPassword) {
        return getController().isPasswordValid(currentPassword);
    }

    private void startSubscriptionSubmitButton() {
        // flatMapMaybe keeps a click only if the controller Maybe emits, and it replaces that
        // Boolean with the entered text, so an empty Maybe drops the click. flatMapCompletable
        // then runs the actions call and disables the button on completion. observeOn moves later
        // steps to the main thread, so doOnError touches the view there. retry() resubscribes to
        // the click stream after each error, so the step keeps accepting input. The Disposable
        // returned by subscribe is passed to bind.
        bind(
                getViewLayer()
                        .getSubmitButtonClickObservable()
                        .flatMapMaybe(newPassword -> isPasswordValid(newPassword).map(b -> newPassword))
                        .flatMapCompletable(currentPassword ->
                                mActions
                                        .onCurrentPasswordVerified(currentPassword)
                                        .doOnComplete(getViewLayer()::hideSubmitButton)
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            // Shows a message matched to the exception type and clears the field,
                            // before retry resubscribes.
                            getViewLayer().showError(e);
                        })
                        .retry()
                        .subscribe(
                                Functions.EMPTY_ACTION,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }
}
