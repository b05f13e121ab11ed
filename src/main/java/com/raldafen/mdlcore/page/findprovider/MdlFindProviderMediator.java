/*
 * Runs the get-started screen of the provider search by wiring the view's event streams to
 * controller queries, analytics events and launches of other screens or apps. The base mediator
 * calls startSubscriptionsFunctional to bind the streams, and then onPostStartSubscriptions loads
 * the patient form. A result from another activity reloads that form with the family member just
 * added. Person and state choices go through the view's subjects into a combineLatest that fetches
 * provider types, and a form submit picks one of three paths: the Breakthrough hand-off, the
 * dermatologist redirect or the find-provider activity. Several network calls share one retry
 * scheme bounded by mNetworkTimeoutRetryCount.
 */
package com.raldafen.mdlcore.page.findprovider;

import android.content.Intent;
import android.util.Pair;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.GeoLocationUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlDeepLinkCredential;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlProviderType;
import com.raldafen.services.exception.MdlNetworkException;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class MdlFindProviderMediator
        extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlFindProviderView, MdlFindProviderController> {

    /**
     * Owns the location-permission subscription: the disposable from
     * startSubscriptionRequestLocationPermissions is bound here rather than through the mediator's
     * own bind.
     */
    private final RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    /**
     * Maximum number of re-subscriptions after an MdlNetworkException. Each retryWhen zips errors
     * with range(1, count + 1), so with 2 the first and second network errors re-subscribe and the
     * third error reaches the subscriber. Any other exception fails at once.
     */
    private final int mNetworkTimeoutRetryCount;
    /**
     * Chooses the dermatologist portal base URL, and is read only when the user confirms the
     * dermatologist dialog.
     */
    private final Single<Boolean> mIsProductionSingle;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    /**
     * Held outside bind so startSubscriptionInitializeForm can cancel a pending load before
     * starting another one. It is disposed manually in onPostStopSubscriptions.
     */
    private Disposable mInitializationDisposable;

    /**
     * Id passed to initializeForm, where 0 means no family member was just added. It is reset on
     * inflate and set from the PATIENT_ID extra when an activity returns OK.
     */
    private int mAddedFamilyMemberId;

    @Inject
    public MdlFindProviderMediator(MdlRodeoLaunchDelegate pLaunchDelegate, MdlFindProviderView pViewLayer, MdlFindProviderController pController,
                                   RxSubscriptionManager pSubscriptionManager, @Named("NetworkTimeoutRetryCount") int pNetworkTimeoutRetryCount,
                                   @Named("isProduction") Single<Boolean> pIsProductionSingle,
                                   RodeoPermissionedActionDelegate pPermissionedActionDelegate,
                                   AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);

        mPermissionedActionDelegate = pPermissionedActionDelegate;
        mNetworkTimeoutRetryCount = pNetworkTimeoutRetryCount;
        mAnalyticsEventTracker = pAnalyticsEventTracker;
        mIsProductionSingle = pIsProductionSingle;
    }

    /**
     * Each stream is registered through bind, so all of them share the mediator's subscription
     * lifetime.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionPersonChangeEvent();
        startSubscriptionFormSubmit();
        startSubscriptionStateChangeEvent();
        startSubscriptionStateLocation();
        startSubscriptionPhoneNumberClick();
        startSubscriptionProviderChange();
        startSubscriptionDependentSharedAccount();
        startSubscriptionTranslationServices();
    }

    @Override
    protected void startSubscriptionsAnimation() {

    }

    /**
     * Only a person with a present, non-zero id reaches the controller. The result of
     * isValidSession for that id is passed directly to the view's dependant validation rule.
     */
    private void startSubscriptionDependentSharedAccount() {
        bind(
                getViewLayer()
                        .getPersonSelectionChangeObservable()
                        .filter(pPerson -> pPerson.getId().isPresent())
                        .filter(pPerson -> !pPerson.getId().get().equals(0))
                        .map(pPerson -> getController().isValidSession(pPerson.getId().get()))
                        .subscribe(
                                getViewLayer()::updateDependantValidationRule,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    /**
     * Passing false loads the form only if it is still empty, so a form already filled in is not
     * overwritten when subscriptions restart.
     */
    @Override
    protected void onPostStartSubscriptions() {
        super.onPostStartSubscriptions();

        startSubscriptionInitializeForm(false);
    }

    @Override
    public void onActivityResultOk(int requestCode, Intent data) {
        // The form is reloaded with override true, so it refreshes even if already filled, and the
        // added member id lets initializeForm pick that person.
        super.onActivityResultOk(requestCode, data);

        // Id of the family member added in the previous activity, if any
        if (data != null) {
            // A missing extra also gives 0, the same value as a null intent.
            mAddedFamilyMemberId = data.getIntExtra("PATIENT_ID", 0);
        } else {
            mAddedFamilyMemberId = 0;
        }

        startSubscriptionInitializeForm(true);
    }

    @Override
    public void onActivityResultCancel() {
        super.onActivityResultCancel();

        // No form reload happens on cancel; the view's patient choice is reset instead.
        getViewLayer().resetPatient();
    }

    @Override
    protected void onPostStopSubscriptions() {
        super.onPostStopSubscriptions();

        // Only the form-load stream needs this; the bound streams are handled by the base class.
        if (mInitializationDisposable != null) {
            mInitializationDisposable.dispose();
        }
    }

    /**
     * The telemedicine restriction check given to the view uses the shared retry scheme around
     * isTelemedicineRestricted for each person and state pair.
     */
    @Override
    protected void onPostInflateView() {
        super.onPostInflateView();

        // Network errors are retried up to the configured count, other errors are not retried
        getViewLayer().initializeValidationRuleTelemedicineRestricted(
                (pPerson, pState) -> getController().isTelemedicineRestricted(pPerson, pState)
                        .retryWhen(pFlowable -> pFlowable
                                .zipWith(Flowable.range(1, mNetworkTimeoutRetryCount + 1), (pError, pAttempt) -> Pair.create(pError, pAttempt))
                                .flatMap(pRetry -> pRetry.first instanceof MdlNetworkException && pRetry.second <= mNetworkTimeoutRetryCount
                                        ? Flowable.just(pRetry.second) : Flowable.<Integer>error(pRetry.first)))
        );

        // A fresh inflate starts with no added family member.
        mAddedFamilyMemberId = 0;
    }

    @Override
    protected void onVisibilityStateChanged(boolean pIsVisible) {
        // Each time the screen becomes visible, a screen event is tracked and location permission
        // is asked for again.
        if (pIsVisible) {
            mAnalyticsEventTracker.trackScreenEvent("GetStarted", "SAVGetStarted");
            startSubscriptionRequestLocationPermissions();
            getViewLayer().showProgressBarIfWaitingForPatientNames();
        } else {
            getViewLayer().hideProgressBar();
        }
    }

    /**
     * If permission is denied, the filter drops the result and nothing is emitted. If it is
     * granted, the state resolved with a US locale is pushed into the view's state subject before
     * observeOn, so it feeds the provider-type query, and updateLocation then runs on the main
     * thread.
     */
    private void startSubscriptionRequestLocationPermissions() {
        Disposable disposable = mPermissionedActionDelegate.requestLocationPermission()
                .filter(aBoolean -> aBoolean)
                .flatMap(aBoolean -> GeoLocationUtil.requestState(getViewLayer().getActivity(), Locale.US))
                .doOnNext(pState -> getViewLayer().getStateSubject().onNext(pState))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::updateLocation,
                        getViewLayer()::showErrorDialogAndReportCrash
                );

        mPermissionedActionDelegate.bind(disposable);
    }

    /**
     * Each submit becomes a Single of an Action that is run on the main thread. Upstream errors
     * show a snackbar, and retry() then re-subscribes to the submit stream, so later taps keep
     * working.
     */
    private void startSubscriptionFormSubmit() {
        bind(
                getViewLayer().getFormSubmitObservable()
                        .doOnNext(p -> mAnalyticsEventTracker.trackTapEvent("FAB", "SAVGetStarted"))
                        .flatMapSingle(pPayload -> getController().isBreakthroughAllowed()
                                .zipWith(getController().isMagellan(), Pair::new)
                                .flatMap(pPair -> {
                                            final boolean isBreakthroughAllowed = pPair.first;
                                            final boolean isMagellan = pPair.second;
                                            final MdlProviderType providerType = pPayload.getProviderType();
                                            // For example, a therapist with Breakthrough allowed
                                            // goes to the hand-off. A psychiatrist when isMagellan
                                            // is false skips it and, not being a dermatologist,
                                            // falls through to startActivityFindProvider.
                                            final boolean isTherapistSelectedAndAllowed = providerType.isTherapist() && isBreakthroughAllowed;
                                            final boolean isTherapistOrPsychiatristSelectedAndAllowed = (providerType.isTherapist()
                                                    || providerType.isPsychiatrist()) && isMagellan;
                                            // Eligible behavioral health visits are handed over to the Breakthrough application
                                            if (isTherapistSelectedAndAllowed
                                                    || isTherapistOrPsychiatristSelectedAndAllowed) {
                                                // The deep-link credential is saved with network
                                                // retries before launching. If saving finally fails,
                                                // the submit error path runs and the app is not
                                                // started.
                                                return getController()
                                                        .saveDataForDeepLink(ModelExtensionsKt.build(MdlDeepLinkCredential.Companion, (MdlApplicationSupport.getApplication())))
                                                        .retryWhen(throwableFlowable -> throwableFlowable
                                                                .zipWith(Flowable.range(1, mNetworkTimeoutRetryCount + 1), (i, pAttempt) -> Pair.create(i, pAttempt))
                                                                .flatMap(pRetry -> pRetry.first instanceof MdlNetworkException && pRetry.second <= mNetworkTimeoutRetryCount
                                                                        ? Flowable.just(pRetry.second) : Flowable.<Integer>error(pRetry.first)))
                                                        .map(deepLinkCredential -> {
                                                                    Action startBreakthroughApplicationAction = () -> getLaunchDelegate().startBreakthroughApplication();
                                                                    return startBreakthroughApplicationAction;
                                                                }
                                                        );
                                            } else if (providerType.isDermatologist()) {
                                                // The alert is tracked when the branch is chosen,
                                                // before the dialog is shown.
                                                mAnalyticsEventTracker.trackAlertEvent("DermRedirect", "DermSSO");
                                                // When the Action is run, it shows the warning
                                                // dialog. Only a true answer tracks the tap, builds
                                                // the URL and opens it in an external app. A false
                                                // answer, or a missing token, launches nothing.
                                                return Single.just((Action) () ->
                                                        bind(
                                                                getViewLayer()
                                                                        .showDermatologistWarningDialog()
                                                                        .filter(aBoolean -> aBoolean)
                                                                        .doOnSuccess(aBoolean -> mAnalyticsEventTracker.trackTapEvent("Ok", "DermSSO"))
                                                                        .flatMap(aBoolean -> buildDermatologistOkAction())
                                                                        .subscribe(
                                                                                url -> getLaunchDelegate().startActivityExternalApp(url),
                                                                                getViewLayer()::showErrorDialogAndReportCrash
                                                                        )

                                                        )
                                                );
                                            } else {
                                                // The submitted payload is forwarded unchanged to
                                                // the find-provider activity.
                                                return Single.just((Action) () -> getLaunchDelegate().startActivityFindProvider(pPayload));
                                            }
                                        }
                                )
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                        .retry()
                        .subscribe(
                                Action::run,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    /**
     * Zipping two Maybes yields a URL only when both the token and the production flag emit; an
     * empty token makes the result empty.
     */
    private Maybe<String> buildDermatologistOkAction() {
        return getController().getToken().zipWith(mIsProductionSingle.toMaybe(),
                this::buildDermatologistUrl);
    }

    private String buildDermatologistUrl(String pToken, boolean pIsProduction) {
        return buildUrl(getBaseUrl(pIsProduction), pToken);
    }

    /**
     * A running load is disposed first, so only the latest request calls initializeForm.
     */
    private void startSubscriptionInitializeForm(boolean pOverride) {
        if (pOverride || getViewLayer().isFormEmpty()) {
            if (mInitializationDisposable != null) {
                mInitializationDisposable.dispose();
            }

            // Patient options are zipped with the account holder's can-add-family-member flag,
            // which defaults to false when absent. retryWhen re-subscribes both calls together, so
            // initializeForm always receives a matching pair.
            mInitializationDisposable =
                    Observable.zip(
                            getController().getPatientOptions().toObservable(),
                            getController().getAccountHolder().toObservable().map(
                                    patientData -> patientData.getCanAddFamilyMember().or(false)
                            ),
                            Pair::create)
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(pFlowable -> pFlowable
                                    .zipWith(Observable.range(1, mNetworkTimeoutRetryCount + 1), (pError, pAttempt) -> Pair.create(pError, pAttempt))
                                    .flatMap(pRetry -> pRetry.first instanceof MdlNetworkException && pRetry.second <= mNetworkTimeoutRetryCount
                                            ? Observable.just(pRetry.second) : Observable.<Integer>error(pRetry.first)))
                            .subscribe(
                                    pPair -> getViewLayer().initializeForm(
                                            pPair.first,
                                            pPair.second,
                                            mAddedFamilyMemberId
                                    ),
                                    getViewLayer()::showErrorSnackbarAndReportCrash
                            );
        }
    }

    /**
     * The view's person stream is subscribed to twice. The first subscription reacts in the UI and
     * the second feeds the person subject that drives the provider-type query.
     */
    private void startSubscriptionPersonChangeEvent() {
        final Observable<MdlPerson> personObservable = getViewLayer().getPersonSelectionChangeObservable();

        bind(
                personObservable.observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(pPerson -> {
                            // Picking the add-family-member entry hides the progress bar and opens
                            // that activity. The filter below keeps the entry from reaching
                            // updatePerson.
                            if (getViewLayer().isAddFamilyMemberSignalValue(pPerson)) {
                                getViewLayer().hideProgressBar();
                                getLaunchDelegate().startActivityAddFamilyMember();
                            } else if (pPerson != null) {
                                mAnalyticsEventTracker.trackTapEvent("PatientName", "SAVGetStarted");
                            }
                        })
                        .filter(this::isNotAddFamilyMemberSignalValue)
                        .subscribe(
                                getViewLayer()::updatePerson,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );

        // Only real persons are forwarded to the subject, with error and completion passed along,
        // so the provider-type query never sees the add-family-member entry.
        bind(personObservable
                .filter(this::isNotAddFamilyMemberSignalValue)
                .subscribe(getViewLayer().getPersonSubject()::onNext, getViewLayer().getPersonSubject()::onError,
                        getViewLayer().getPersonSubject()::onComplete));
    }

    private boolean isNotAddFamilyMemberSignalValue(MdlPerson pPerson) {
        return !getViewLayer().isAddFamilyMemberSignalValue(pPerson);
    }


    /**
     * Forwards state picks into the same state subject as the location lookup, so both sources
     * feed the provider-type query. Only non-null states are tracked.
     */
    private void startSubscriptionStateLocation() {
        bind(getViewLayer()
                .getStateSelectionChangeObservable()
                .doOnNext(pState -> {
                    if (pState != null) {
                        mAnalyticsEventTracker.trackTapEvent("Location", "SAVGetStarted");
                    }
                })
                .subscribe(getViewLayer().getStateSubject()::onNext, getViewLayer().getStateSubject()::onError,
                        getViewLayer().getStateSubject()::onComplete));
    }

    /**
     * combineLatest emits only after both the person and state streams have emitted once. After
     * that, each change to either one triggers a new provider-type fetch.
     */
    private void startSubscriptionStateChangeEvent() {
        bind(
                Observable.combineLatest(
                        getViewLayer().getPersonObservable(),
                        getViewLayer().getStateObservable(),
                        Pair::create)
                        .filter(pPair -> pPair.first != null)
                        .flatMapSingle(pPair -> {
                                    // The spinner is cleared before each fetch, so old provider
                                    // types are not shown while the request runs.
                                    getViewLayer().cleanResetProviderTypeSpinner();
                                    final MdlPerson person = pPair.first;
                                    // With no state picked, the person's own state is used, or
                                    // null if the person has none.
                                    final FwfState state = pPair.second != null ? pPair.second : pPair.first.getState().orNull();
                                    return getController().getProviderTypes(person, state);
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(pFlowable -> pFlowable
                                .zipWith(Observable.range(1, mNetworkTimeoutRetryCount + 1), (e, pAttempt) -> Pair.create(e, pAttempt))
                                .flatMap(pRetry -> pRetry.first instanceof MdlNetworkException && pRetry.second <= mNetworkTimeoutRetryCount
                                        ? Observable.just(pRetry.second) : Observable.<Integer>error(pRetry.first)))
                        .subscribe(pProviderTypes -> {
                                    // The progress bar is hidden on success and on final failure
                                    // alike, so it cannot stay visible after the query ends.
                                    getViewLayer().updateProviderTypes(pProviderTypes);
                                    getViewLayer().hideProgressBar();
                                },
                                pError -> {
                            getViewLayer().showErrorDialogAndReportCrash(pError);
                            getViewLayer().hideProgressBar();
                        })
        );
    }

    /**
     * Phone-number taps are only tracked, and errors are just logged.
     */
    private void startSubscriptionPhoneNumberClick() {
        bind(
                getViewLayer()
                        .getPhoneNumberClickObservable()
                        .subscribe(
                                pPhoneNumber -> {
                                    mAnalyticsEventTracker.trackTapEvent("PhoneNumber", "SAVGetStarted");
                                },
                                pError -> LogUtil.d(this, "onError", pError)
                        )
        );
    }

    /**
     * Provider-type changes are tracked only when non-null, and errors are logged rather than
     * shown.
     */
    private void startSubscriptionProviderChange() {
        bind(
                getViewLayer()
                        .getProviderChangeObservable()
                        .subscribe(
                                pProviderType -> {
                                    if (pProviderType != null) {
                                        mAnalyticsEventTracker.trackTapEvent("ProviderType", "SAVGetStarted");
                                    }
                                },
                                pError -> LogUtil.d(this, "onError", pError)
                        )
        );
    }

    /**
     * The translation question is shown only when the flag is true. Failures are logged and the
     * question stays hidden.
     */
    private void startSubscriptionTranslationServices() {
        bind(
                getController().isVideoTranslationEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                enabled -> {
                                    if (enabled) {
                                        getViewLayer().showTranslationQuestion();
                                    }
                                },
                                pError -> LogUtil.d(this, "onError", pError)
                        )
        );
    }

    /**
     * Plain string concatenation: the base URL gets a query string with a fixed sso parameter,
     * followed by the token exactly as given.
     */
    private String buildUrl(final String pBaseUrl, final String pToken) {
        // For example, base B with token abc gives B?sso=raldafen&token=abc.
        return pBaseUrl + "?sso=mdlive&token=" + pToken;
    }

    /**
     * The production flag chooses between two fixed portal hosts, and any other value takes the
     * non-production one.
     */
    private String getBaseUrl(boolean isProduction) {
        return isProduction ? "https://portal.skincare-partner.example"
                : "https://portal-dev.skincare-partner-test.example";
    }

}
