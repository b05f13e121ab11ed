/*
 * Runs the insurance-info step. It reads the payer chosen in an earlier step from the payload and
 * shows its name. On each submit it saves the member id, the dependent flag and the payer id
 * through the controller. After a save succeeds, the payload with this step's form is handed to
 * the insurance actions on the main thread. A failure shows the error dialog and the stream
 * resubscribes, so the user can submit again.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadInsuranceProvider;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.models.model.MdlInsuranceDetails;
import com.raldafen.models.model.MdlInsuranceDetailsBasic;
import com.raldafen.models.model.MdlInsurancePayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

/**
 * Saves the insurance for the chosen payer, keeps it in the wizard payload and moves on.
 */
public class MdlFindProviderInsuranceInfoWizardStepMediator extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
        MdlFindProviderInsuranceInfoWizardStepView, MdlFindProviderInsuranceInfoWizardStepController, MdlFindProviderWizardPayload> {

    private final MdlFindProviderInsuranceInfoActions mActions;

    @Inject
    public MdlFindProviderInsuranceInfoWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                                          MdlFindProviderInsuranceInfoWizardStepView viewLayer,
                                                          MdlFindProviderInsuranceInfoWizardStepController controller,
                                                          RxSubscriptionManager subscriptionManager,
                                                          FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
                                                          MdlFindProviderInsuranceInfoActions actions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate);
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Read once when subscriptions start; later changes to the provider in the payload are not
        // seen by this binding.
        final MdlFindProviderWizardPayloadInsuranceProvider chosen = getWizardDelegate().getPayload().getInsuranceProviderPayload();
        // Null when no provider payload exists yet.
        final MdlInsurancePayer payer = chosen == null ? null : chosen.getInsuranceProvider();
        // With no chosen provider, or no description, the label is empty rather than null.
        getViewLayer().showPayer(payer == null ? "" : payer.getDescription().or(""));
        // The view's form has no payer, so the captured one is added first. The saved details use
        // the payer id, or null when there is no payer or it has no id. The eligibility response
        // is discarded, and the payload is fetched again at that point, so earlier changes are
        // kept. observeOn comes before flatMapCompletable, so the actions run on the main thread.
        // retry after doOnError resubscribes to the submit stream after each failure.
        bind(getViewLayer().getSubmitObservable()
                .map(form -> form.toBuilder().insuranceProvider(payer).build())
                .flatMapSingle(form -> getController().saveInsurance(MdlInsuranceDetails.builder()
                                .insuranceDetailsBasic(MdlInsuranceDetailsBasic.builder()
                                        .insurancePayerId(payer == null ? null : payer.getId().orNull())
                                        .memberId(form.getMemberId())
                                        .isDependent(form.isDependent())
                                        .build())
                                .build())
                        .map(response -> getWizardDelegate().getPayload().withInsuranceProvider(form)))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(mActions::onInsuranceUpdated)
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }
}
