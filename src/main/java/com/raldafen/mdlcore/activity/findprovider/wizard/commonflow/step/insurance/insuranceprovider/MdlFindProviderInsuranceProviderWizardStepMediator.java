/*
 * Drives the insurance-payer step with three Rx streams registered through the base class's bind.
 * Payers load into the view; a submit tap attaches the chosen payer to a copy of the wizard
 * payload and passes it to the actions; a skip tap calls the actions with no change to the
 * payload. Each stream shows the view's error dialog on failure.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadInsuranceProvider;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlFindProviderInsuranceProviderWizardStepMediator extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
        MdlFindProviderInsuranceProviderWizardStepView, MdlFindProviderInsuranceProviderWizardStepController, MdlFindProviderWizardPayload> {

    /**
     * The coordinator, cast to the actions interface by the step's dependency factory.
     */
    private final MdlFindProviderInsuranceProviderActions mActions;

    @Inject
    public MdlFindProviderInsuranceProviderWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                                              MdlFindProviderInsuranceProviderWizardStepView viewLayer,
                                                              MdlFindProviderInsuranceProviderWizardStepController controller,
                                                              RxSubscriptionManager subscriptionManager,
                                                              FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
                                                              MdlFindProviderInsuranceProviderActions actions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate);
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Spinner updates must run on the Android main thread, and the InsuranceCenter's Single
        // may emit on another thread, hence observeOn before subscribing.
        bind(getController().getInsurancePayers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showInsurancePayers, getViewLayer()::showErrorDialogAndReportCrash));
        // The payload is read at tap time, so it holds whatever earlier steps stored; an error
        // from the actions ends this stream after the dialog shows.
        bind(getViewLayer().getSubmitObservable()
                .map(payer -> getWizardDelegate().getPayload().withInsuranceProvider(
                        MdlFindProviderWizardPayloadInsuranceProvider.builder().insuranceProvider(payer).build()))
                .flatMapCompletable(mActions::onInsuranceProviderSelected)
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
        // The click value itself is ignored; only the fact of the tap matters.
        bind(getViewLayer().getSkipObservable()
                .flatMapCompletable(o -> mActions.onSkipStep())
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * This step adds no animation streams.
     */
    @Override
    protected void startSubscriptionsAnimation() {
    }
}
