/*
 * Drives the benefit provider step by subscribing to the view's streams: autocomplete, business
 * unit changes, the dependent checkbox, skip, back and submit. Submit works in two phases tracked
 * by mIsCompanyFound: taps before a successful company lookup perform that lookup and reveal step
 * 2 with its business units. Later taps either hand a dependent on through the actions, or check
 * eligibility and create the account. Errors from submit are shown and then retried, so the button
 * keeps working after a failure.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayload;
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientRegistration;
import com.raldafen.services.exception.model.MdlEligibilityVerifyException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The company name is looked up first; once known, its business units and plans are offered. A
 * dependent goes on to the primary subscriber's step, anyone else is checked and registered here.
 */
class MdlBenefitProviderWizardStepMediator extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlBenefitProviderWizardStepView,
        MdlBenefitProviderWizardStepController,
        MdlRegistrationV2WizardPayload> {

    /**
     * Index of the form's second section, passed to updateStepVisibility.
     */
    private static final int STEP_2 = 2;

    private final MdlBenefitProviderActions mActions;
    /**
     * Set only after a successful company lookup; it survives submit retries because it lives on
     * the mediator, not in the stream.
     */
    private boolean mIsCompanyFound;

    @Inject
    MdlBenefitProviderWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                         MdlBenefitProviderWizardStepView viewLayer,
                                         MdlBenefitProviderWizardStepController controller,
                                         RxSubscriptionManager subscriptionManager,
                                         FwfCoordinator<MdlRegistrationV2WizardPayload> coordinator,
                                         MdlBenefitProviderActions actions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, coordinator);
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The view passes each typed query through searchAffiliation; results are delivered on the
        // main thread because they update the list. An error is only logged, and it ends this
        // subscription.
        bind(getViewLayer().getSearchAffiliationAutocompleteObservable(query -> getController().searchAffiliation(query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::addSearchAffiliationAutocompleteData, e -> LogUtil.d(this, "", e)));

        bind(getViewLayer().getBusinessUnitChangeObservable()
                .subscribe(getViewLayer()::fillHealthPlans, e -> LogUtil.d(this, "", e)));

        bind(getViewLayer().getInsuredAsADependentObservable()
                .subscribe(isDependent -> {
                    // A dependent still has another step ahead, so the button reads next;
                    // otherwise this step ends the flow and the button reads done.
                    if (isDependent) {
                        getViewLayer().setButtonTextNext();
                    } else {
                        getViewLayer().setButtonTextDone();
                    }
                }, e -> LogUtil.d(this, "", e)));

        bind(getViewLayer().getSkipObservable()
                .flatMapCompletable(click -> mActions.onSkip(getWizardDelegate().getPayload()))
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));

        bind(getViewLayer().getPreviousButtonObservable()
                .flatMapCompletable(click -> mActions.onGoBack(getWizardDelegate().getPayload()))
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));

        // retry resubscribes after doOnError has shown the message, so a failed lookup, a refused
        // eligibility check or a failed registration leaves the submit button live for another
        // try.
        bind(getViewLayer().getSubmitButtonObservable()
                .flatMapCompletable(this::onSubmit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showError)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, e -> LogUtil.d(this, "", e)));
    }

    private Completable onSubmit(MdlBenefitProviderPayload form) {
        // A failed lookup leaves the flag false, so the next tap repeats the lookup instead of
        // moving on.
        if (!mIsCompanyFound) {
            // First tap: look the company up and offer its business units.
            return getController().checkCompanyName(form.getBenefitProviderName())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(eligibility -> {
                        mIsCompanyFound = true;
                        getViewLayer().hideProgressBar();
                        // An absent business unit list becomes an empty one, and the list is
                        // copied before the view receives it.
                        getViewLayer().fillBusinessUnits(new ArrayList<>(eligibility.getBusinessUnits().or(new ArrayList<>())));
                        getViewLayer().updateStepVisibility(STEP_2);
                        getViewLayer().setButtonTextDone();
                    })
                    .ignoreElement();
        }

        // The form is merged into the wizard payload before branching, so both paths pass this
        // step's answers on.
        final MdlRegistrationV2WizardPayload payload = getWizardDelegate().getPayload()
                .withBenefitProviderPayload(form);
        // A null isDependent counts as not dependent and takes the eligibility path below.
        if (Boolean.TRUE.equals(form.isDependent())) {
            // Dependents are neither checked nor registered here; the registration only gains the
            // affiliation id before the actions take over.
            return mActions.onAccountCreatedWithBenefitAsDependent(payload.withPatientRegistration(payload.getPatientRegistration()
                    .toBuilder().affiliationId(getController().getAffiliationId()).build()));
        }

        // The account is created only after a passing check, and the actions then receive the
        // registration carrying the affiliation id and the check's token, or null when the token
        // is absent.
        final MdlPatientRegistration registration = payload.getPatientRegistration();
        // An absent eligibility flag counts as not eligible; a refusal becomes an
        // MdlEligibilityVerifyException with the view's default message, which reaches showError
        // through the submit subscription. The progress bar is hidden here only when the whole
        // chain completes.
        return getController().checkEligibility(registration, form)
                .flatMap(result -> result.isEligible().or(false)
                        ? Single.just(registration.toBuilder()
                            .affiliationId(getController().getAffiliationId())
                            .eligibilityCheckToken(result.getToken().orNull())
                            .build())
                        : Single.<MdlPatientRegistration>error(new MdlEligibilityVerifyException(getViewLayer().getVerifyDefaultError())))
                .flatMapCompletable(eligibleRegistration -> getController().createAccount(eligibleRegistration)
                        .andThen(mActions.onAccountCreatedWithBenefit(payload.withPatientRegistration(eligibleRegistration))))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(getViewLayer()::hideProgressBar);
    }
}
