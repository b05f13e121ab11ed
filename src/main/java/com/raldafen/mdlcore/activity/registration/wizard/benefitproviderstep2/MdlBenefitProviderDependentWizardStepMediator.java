/*
 * Drives the step that finishes a dependent's registration: it turns the primary subscriber's
 * details from the view into an eligibility check, builds the final patient registration and
 * creates the account. The registration read from the wizard payload at construction supplies the
 * dependent's own fields. transform merges those fields into each form payload before the
 * controller checks eligibility. The done button fails the step when the check finds the dependent
 * not eligible, and any error on that path makes the view show a continue button. The continue
 * path attaches a skip-eligibility block instead of failing, then creates the account. Each
 * successful account creation hands the updated wizard payload to the actions object.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayload;
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayloadBuilder;
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.fwf.FwfGender;
import com.raldafen.models.model.MdlEligibilityCheckResult;
import com.raldafen.models.model.MdlPatientPrimaryAttributes;
import com.raldafen.models.model.MdlPatientRegistration;
import com.raldafen.models.model.MdlPatientRegistrationBuilder;
import com.raldafen.models.model.MdlPatientSkipEligibilityCheck;
import com.raldafen.services.exception.model.MdlEligibilityVerifyException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.Date;

import javax.inject.Inject;

class MdlBenefitProviderDependentWizardStepMediator extends
        FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
                MdlBenefitProviderDependentWizardStepView,
                MdlBenefitProviderDependentWizardStepController,
                MdlRegistrationV2WizardPayload> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlBenefitProviderDependentActions mActions;
    private final MdlPatientRegistration mPatientRegistration;
    /**
     * Set only when the done path fails with MdlEligibilityVerifyException, and never cleared, so
     * from then on the continue button follows the form's validity.
     */
    private boolean mIsVerifiedAtLeastOnce;

    @Inject
    MdlBenefitProviderDependentWizardStepMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlBenefitProviderDependentWizardStepView uiView,
            MdlBenefitProviderDependentWizardStepController controller,
            RxSubscriptionManager subscriptionManager,
            AnalyticsEventTracker analyticsEventTracker,
            FwfCoordinator<MdlRegistrationV2WizardPayload> navigationDelegate,
            MdlBenefitProviderDependentActions actions) {

        super(launchDelegate, uiView, controller, subscriptionManager, navigationDelegate);
        mAnalyticsEventTracker = analyticsEventTracker;
        // Read once here; transform and both registration builders start from this snapshot.
        // transform checks it for null before every read.
        mPatientRegistration = navigationDelegate.getPayload().getPatientRegistration();
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // No-op
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionPreviousButton();
        startSubscriptionDoneButton();
        startSubscriptionContinue();
        startSubscriptionVerifyEnableListener();
    }

    @Override
    protected Integer getMenuResourceId() {
        return null;
    }

    private void startSubscriptionPreviousButton() {
        bind(getViewLayer()
                .getPreviousButtonObservable()
                .flatMapCompletable(o -> {
                    // Read at click time rather than at subscription, so the back action sees the
                    // wizard's current state.
                    MdlRegistrationV2WizardPayload payload = getWizardDelegate().getPayload();
                    // The progress bar is hidden only when the back action completes; an error
                    // there is only logged and ends this subscription, because no retry follows.
                    return mActions.onGoBackToBenefitProviderPartOne(payload)
                            .doOnComplete(getViewLayer()::hideProgressBar);
                })
                .subscribe(Functions.EMPTY_ACTION, e -> LogUtil.d(this, "", e)));
    }

    /**
     * Marks the form payload as a dependent one and copies the dependent's affiliation, names,
     * gender, birth date, member id (as subscriberId) and zip from the stored registration,
     * leaving the primary* fields from the form as they are. An affiliation id of 42 becomes "42";
     * an absent id or a null registration yields null.
     */
    private MdlBenefitProviderPayload transform(MdlBenefitProviderPayload payload) {
        return payload
                .toBuilder()
                .isDependent(true)
                .affiliationId(mPatientRegistration != null && mPatientRegistration.getAffiliationId().isPresent() ? String.valueOf(
                        mPatientRegistration.getAffiliationId().get()) : null)
                .firstName(mPatientRegistration != null ? mPatientRegistration.getFirstName()
                        .orNull() : null)
                .lastName(mPatientRegistration != null ? mPatientRegistration.getLastName()
                        .orNull() : null)
                .gender(mPatientRegistration != null ? mPatientRegistration.getGender()
                        .orNull() : null)
                .birthDate(mPatientRegistration != null ? mPatientRegistration.getBirthDate()
                        .orNull() : null)
                .subscriberId(mPatientRegistration != null ? mPatientRegistration.getMemberId()
                        .orNull() : null)
                .zip(mPatientRegistration != null ? mPatientRegistration.getZip().orNull() : null)
                .build();
    }

    /**
     * An absent isEligible counts as not eligible. Eligible yields the stored registration with
     * the check token attached and memberId cleared; otherwise the Single fails with
     * MdlEligibilityVerifyException carrying the result's reason or, if none, the view's default
     * review-data text.
     */
    private Single<MdlPatientRegistration> buildPatientRegistration(MdlEligibilityCheckResult eligibilityCheckResult) {
        if (eligibilityCheckResult.isEligible().or(false)) {
            // Eligible, build the patient onboarding payload and provide it to create account.
            return Single.just(mPatientRegistration
                    .toBuilder()
                    .eligibilityCheckToken(eligibilityCheckResult.getToken().orNull())
                    .memberId(null)
                    .build());
        } else {
            // Invalid, provide an error so we can show the results to the user
            return Single.error(new MdlEligibilityVerifyException(eligibilityCheckResult.reason().or(getViewLayer().getVerifyDefaultError())));
        }
    }

    /**
     * Only a failure of buildPatientRegistration is replaced; an eligible result passes through
     * unchanged. The fallback clears terms of service and memberId, marks the registration
     * dependent and moves the subscriber id and primary subscriber details into a skip-eligibility
     * block. Errors from checkEligibility itself are not caught here.
     */
    private Single<MdlPatientRegistration> buildNotVerifyPatientRegistration(MdlEligibilityCheckResult eligibilityCheckResult, MdlBenefitProviderPayload payload) {
        return buildPatientRegistration(eligibilityCheckResult).onErrorReturn(e -> mPatientRegistration
                        .toBuilder()
                        .termsOfService(null)
                        .dependent(true)
                        .memberId(null)
                        .skipEligibilityCheck(MdlPatientSkipEligibilityCheck.builder()
                                .dependent(true)
                                .memberId(payload.getSubscriberId())
                                .primaryAttributes(MdlPatientPrimaryAttributes.builder()
                                        .firstName(payload.getPrimaryFirstName())
                                        .lastName(payload.getPrimaryLastName())
                                        .birthDate(payload.getPrimaryBirthDate())
                                        .gender(payload.getPrimaryGender())
                                        .memberId(payload.getPrimarySubscriberId())
                                        .build())
                                .build())
                        .build());
    }

    private void startSubscriptionDoneButton() {
        // Errors are moved to the main thread so the view calls run there. showError, the flag
        // check and showContinueOption run for every error, then retry resubscribes to the button
        // stream so the next click starts over; since retry never stops, such errors never reach
        // the logging handler.
        bind(getViewLayer()
                .getDoneButtonObservable()
                .doOnNext(payload -> sendAnalyticsEventUserRegistered(payload.getAffiliationId(), AnalyticsEvent.ActionState.ATTEMPT))
                .map(payload -> transform(payload))
                .flatMapSingle(payload -> getController().checkEligibility(payload))
                .flatMapSingle(result -> buildPatientRegistration(result))
                .flatMapCompletable(registration -> createAccount(registration)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> getViewLayer().hideProgressBar()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showError)
                .doOnError(e -> {
                    if (e instanceof MdlEligibilityVerifyException) {
                        // Only a not-eligible verdict sets the flag; other errors show the
                        // continue option now but do not make it track form validity later.
                        mIsVerifiedAtLeastOnce = true;
                    }
                })
                .doOnError(e -> getViewLayer().showContinueOption())
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.EMPTY_ACTION,
                        e -> LogUtil.d(this, "", e)));
    }

    private void startSubscriptionContinue() {
        // Same flow as the done button, except that a not-eligible result becomes a
        // skip-eligibility registration instead of an error, and errors neither set the flag nor
        // show the continue option. The inner flatMap keeps the transformed payload in scope for
        // the fallback.
        bind(getViewLayer()
                .getContinueButtonObservable()
                .doOnNext(payload -> sendAnalyticsEventUserRegistered(payload.getAffiliationId(), AnalyticsEvent.ActionState.ATTEMPT))
                .map(payload -> transform(payload))
                .flatMapSingle(payload -> getController().checkEligibility(payload)
                        .flatMap(result -> buildNotVerifyPatientRegistration(result, payload)))
                .flatMapCompletable(registration -> createAccount(registration)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> getViewLayer().hideProgressBar()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showError)
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.EMPTY_ACTION,
                        e -> LogUtil.d(this, "", e)));
    }

    private void startSubscriptionVerifyEnableListener() {
        // Enabled events are ignored until the first not-eligible verdict; afterwards a valid form
        // shows the continue button and an invalid one hides it.
        bind(getViewLayer()
                .getButtonEnabledObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEnabled -> {
                            if (mIsVerifiedAtLeastOnce) {
                                if (isEnabled) {
                                    getViewLayer().showContinueOption();
                                } else {
                                    getViewLayer().hideContinueOption();
                                }
                            }
                        },
                        e -> LogUtil.d(this, "", e)));
    }

    private Completable createAccount(MdlPatientRegistration registration) {
        // Success and error are tracked with the registration's affiliation id, read with get, so
        // it must be present. The Completable from onDependentAccountCreated is built when
        // createAccount is called but runs only after the controller's creation completes; an
        // error skips it.
        return getController().createAccount(registration)
                .doOnError(e -> sendAnalyticsEventUserRegistered(String.valueOf(registration
                        .getAffiliationId().get()), AnalyticsEvent.ActionState.ERROR))
                .doOnComplete(() -> sendAnalyticsEventUserRegistered(String.valueOf(registration
                        .getAffiliationId().get()), AnalyticsEvent.ActionState.SUCCESS))
                .andThen(mActions.onDependentAccountCreated(getWizardDelegate().getPayload().withPatientRegistration(registration)));
    }

    private void sendAnalyticsEventUserRegistered(String affiliationId, AnalyticsEvent.ActionState actionState) {
        AnalyticsEvent.User event = new AnalyticsEvent.User.Builder(
                AnalyticsEvent.User.Action.REGISTERED,
                actionState)
                .affiliationId(affiliationId)
                .build();

        mAnalyticsEventTracker.trackEvent(event);
    }
}
