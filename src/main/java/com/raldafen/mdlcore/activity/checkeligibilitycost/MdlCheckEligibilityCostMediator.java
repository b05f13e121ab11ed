/*
 * Drives the check-eligibility-cost screen with one reactive chain, started once the functional
 * subscriptions begin. The chain reads the verify-eligibility flag and shows it on the view,
 * checks the appointment cost, pairs the result with the pending balance, and stores both in the
 * wizard payload. On success it passes the updated payload to the confirm-appointment activity and
 * finishes this one. On any error it shows an error dialog and finishes the activity from the
 * dialog callback. The payload field is the only mutable state.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import android.util.Pair;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.enumz.MdlProviderAvailabilityType;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlProviderProfile;
import com.raldafen.services.exception.MdlRunTimeException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MdlCheckEligibilityCostMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlCheckEligibilityCostView,
        MdlCheckEligibilityCostController> {

    /**
     * Starts as the injected payload and is reassigned by setPayload before startNextActivity
     * reads it.
     */
    private MdlFindProviderWizardPayload mFindProviderWizardPayload;

    @Inject
    MdlCheckEligibilityCostMediator(MdlRodeoLaunchDelegate launchDelegate,
                                    MdlCheckEligibilityCostView viewLayer,
                                    MdlCheckEligibilityCostController controller,
                                    RxSubscriptionManager subscriptionManager,
                                    MdlFindProviderWizardPayload findProviderWizardPayload,
                                    AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mFindProviderWizardPayload = findProviderWizardPayload;
    }

    @Override
    protected Integer getMenuResourceId() {
        return null;
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The parent's subscriptions start before the eligibility chain is bound.
        super.startSubscriptionsFunctional();
        startSubscriptionVerifyEligibility();
    }

    private Single<MdlCheckPromoCodeCostResult> checkCost() {
        MdlPerson patient = mFindProviderWizardPayload.getPatient();
        MdlProviderAvailabilityType providerAvailabilityType = mFindProviderWizardPayload.getAvailability().getProviderAvailabilityType();
        String errorMessage = null;

        // A missing patient id becomes an error Single, so it reaches the error dialog instead of
        // throwing.
        if (!patient.getId().isPresent()) {
            errorMessage = "Person.getId() must be present.";
        }
        if (errorMessage != null) {
            return Single.error(new MdlRunTimeException(errorMessage));
        }

        Integer patientId = patient.getId().get();

        // Because this method runs inside flatMap, a missing provider type id throws
        // NullPointerException there and RxJava delivers it as an error, again ending in the error
        // dialog.
        int providerTypeId = Preconditions.checkNotNull(mFindProviderWizardPayload.getProviderType().getId().orNull());

        MdlProviderProfile mdlProviderProfile = mFindProviderWizardPayload.getSelectedProviderProfile();
        // When no provider profile is selected, providerId is null.
        Integer providerProfileId = mdlProviderProfile != null ? mdlProviderProfile.getId().orNull() : null;

        // soonestToday comes from the availability type, and serverTriangulated is always true.
        return getController().checkCost(patientId,
                providerTypeId,
                mFindProviderWizardPayload.getState(),
                providerAvailabilityType.isFirstAvailable(),
                true,
                providerProfileId);
    }

    private void startNextActivity() {
        // Launches the next screen before finishing this one, and passes the payload that
        // setPayload has already updated.
        getLaunchDelegate().startActivityConfirmAppointment(mFindProviderWizardPayload);
        getLaunchDelegate().finishActivity();
    }

    private void startSubscriptionVerifyEligibility() {
        // The flatMap ignores the flag's value, so the cost check runs whether the flag is true or
        // false. zipWith subscribes to the pending-balance Single as well, and an error from any
        // source fails the whole chain. setPayload runs before observeOn, on whatever thread the
        // sources emit on, while both subscribe callbacks run on the Android main thread.
        bind(getController().isVerifyEligibility()
                .doOnSuccess(getViewLayer()::showCheckingEligibilityInfo)
                .flatMap(verifyEligibility -> checkCost())
                .zipWith(getController().getPendingBalance(), Pair::create)
                .doOnSuccess(this::setPayload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cost -> startNextActivity(),
                        error -> getViewLayer().showErrorDialogAndReportCrash(error, () -> getViewLayer().getActivity().finish()))
        );
    }

    private void setPayload(Pair<MdlCheckPromoCodeCostResult, Double> resultWithBalance) {
        // For example, the pair (cost result, 12.5) yields a payload that carries that cost result
        // and a pending balance of 12.5. The field is reassigned to whatever the with calls
        // return.
        mFindProviderWizardPayload = mFindProviderWizardPayload.withPromoCodeCostResult(resultWithBalance.first)
                .withPendingBalance(resultWithBalance.second);
    }
}
