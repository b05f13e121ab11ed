/*
 * Drives the search-criteria step of the pharmacy-change wizard by wiring view events to view
 * updates and to the search action. startSubscriptionsFunctional opens five streams: filling the
 * state spinner, a learn-why dialog, two toggles that swap which form fields are visible, and the
 * search button. A search click shows progress and runs the criteria through
 * formSearchTransformer, which may ask for location permission and substitute the device's
 * coordinates. The criteria are then folded into the wizard payload and handed to
 * mActions.onSearchPharmacies.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.GeoLocationUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlCoordinates;
import com.raldafen.models.model.MdlPharmacySearchCriteria;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

class MdlPharmacyChangeSearchCriteriaWizardStepMediator extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlPharmacyChangeSearchCriteriaWizardStepView, MdlPharmacyChangeSearchCriteriaWizardStepController, MdlPharmacyChangeWizardPayload> {

    /**
     * Requests location permission in formSearchTransformer and also holds the search-button
     * subscription.
     */
    private final RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Runs the pharmacy search for a payload; completion of its Completable is what hides the
     * progress bar.
     */
    private final MdlPharmacyChangeSearchCriteriaActions mActions;

    @Inject
    MdlPharmacyChangeSearchCriteriaWizardStepMediator(
            MdlRodeoLaunchDelegate pLaunchDelegate,
            MdlPharmacyChangeSearchCriteriaWizardStepView pViewLayer,
            MdlPharmacyChangeSearchCriteriaWizardStepController pController,
            RxSubscriptionManager pSubscriptionManager,
            final FwfCoordinator<MdlPharmacyChangeWizardPayload> pWizardNavigationDelegate,
            RodeoPermissionedActionDelegate pPermissionedActionDelegate,
            AnalyticsEventTracker pAnalyticsEventTracker,
            MdlPharmacyChangeSearchCriteriaActions pActions) {
        // The first five dependencies go to the base class; the remaining three are kept in this
        // class.
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pWizardNavigationDelegate);
        mPermissionedActionDelegate = pPermissionedActionDelegate;
        mAnalyticsEventTracker = pAnalyticsEventTracker;
        mActions = pActions;
    }

    /**
     * The search button is wired first, and the screen event is tracked once per call, after all
     * five streams are subscribed.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionFormSearchButton();
        startSubscriptionCheckboxCurrentLocationToggle();
        startSubscriptionCityOrZipCodeButtonToggle();
        startSubscriptionPopulateStateWidget();
        startSubscriptionLearnMore();

        mAnalyticsEventTracker.trackScreenEvent("AddPharmacy", "AddPharmacy");
    }

    private void startSubscriptionPopulateStateWidget() {

        // Builds the spinner list off the main thread: every FwfState value in declaration order,
        // collected into one list, then a null inserted at index 0. With N states the spinner gets
        // N+1 entries and index 0 is blank. initFields runs only after the spinner is filled, and
        // the stream emits once and then ends.
        bind(Observable
                .fromArray(FwfState.values())
                .observeOn(Schedulers.computation())
                .toList()
                .map(x -> {
                    // leading empty entry so that no state is preselected
                    x.add(0, null);
                    return x;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statesList -> {
                    getViewLayer().populateStateSpinner(statesList);
                    getViewLayer().initFields(getWizardDelegate().getPayload());
                }, getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionLearnMore() {
        // The dialog's result is discarded; only errors reach the view.
        bind(getViewLayer().getLearnWhyObservable()
                .flatMapSingle(object -> getViewLayer().showPrimaryConfirmDialogOfDependentUpcoming())
                .subscribe(action -> {
                }, getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionCheckboxCurrentLocationToggle() {
        // doOnError shows the error and retry() resubscribes, so a failing checkbox stream keeps
        // reacting to later toggles instead of ending.
        bind(getViewLayer()
                .getCurrentLocationCheckboxObservable()
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(action -> {
                    // A checked box hides the more-options section; unchecked shows it again.
                    if (action) {
                        getViewLayer().hideMoreOptions();
                    } else {
                        getViewLayer().showMoreOptions();
                    }
        }, throwable -> {
            getViewLayer().showErrorDialogAndReportCrash(throwable);
        }));
    }

    private void startSubscriptionCityOrZipCodeButtonToggle() {
        bind(getViewLayer()
                .getCityOrZipCodeButtonObservable()
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(action -> {
                    // true shows the city field and hides the zip code field, false does the
                    // reverse, so exactly one of the two is visible after each event.
                    if (action) {
                        getViewLayer().hideZipCodeOption();
                        getViewLayer().showCityOption();
                    } else {
                        getViewLayer().hideCityOptions();
                        getViewLayer().showZipCodeOption();
                    }
                }, throwable -> {
                    getViewLayer().showErrorDialogAndReportCrash(throwable);
                }));

    }

    private void startSubscriptionFormSearchButton() {
        // Progress is shown on every click, before any permission or location work; it is turned
        // off when the search completes or when the permission-denied dialog closes.
        Disposable disposable = getViewLayer()
                .getSearchButtonClickObservable()
                .doOnNext(action -> getViewLayer().showProgressBar(true))
                .compose(formSearchTransformer())
                .map(getWizardDelegate().getPayload()::withNewSearchCriteria)
                .flatMapCompletable(payload -> mActions
                        .onSearchPharmacies(payload)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(this::hideProgressBarAndSubmitButton))
                .doOnError(t -> getViewLayer().showErrorDialogAndReportCrash(t))
                .retry()
                .subscribe(Functions.EMPTY_ACTION, t -> LogUtil.d(this, "onError", t));

        // This subscription is handed to the permission delegate instead of going through bind().
        mPermissionedActionDelegate.bind(disposable);
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // Only the state field is reset here.
        getViewLayer().resetStateField();
    }

    private MdlPharmacySearchCriteria generateSearchCriteriaWithUsersLocation(
            double lat,
            double lon,
            MdlPharmacySearchCriteria criteria) {
        // Copies the criteria through its builder and stores the coordinates as decimal strings,
        // for example lat 40.5 and lon -73.25 become "40.5" and "-73.25", with isUsingCoordinates
        // set.
        return criteria.toBuilder().coordinates(MdlCoordinates.builder()
                .latitude(String.valueOf(lat))
                .longitude(String.valueOf(lon))
                .build())
                .isUsingCoordinates(true)
                .build();
    }

    private ObservableTransformer<MdlPharmacySearchCriteria, MdlPharmacySearchCriteria> formSearchTransformer() {
        // Criteria pass through unchanged unless isUsingCoordinates is set; an absent flag counts
        // as false.
        return pearchCriteriaUpstream -> pearchCriteriaUpstream
                .flatMap(criteria -> {
                    if (criteria.isUsingCoordinates().or(false)) {
                        return mPermissionedActionDelegate.requestMandatoryLocationPermission()
                                .doOnNext(granted -> {
                                    if (granted) getViewLayer().showProgressBar(true);
                                })
                                .flatMapMaybe(granted -> {
                                    if (granted) {
                                        // Only the first location emitted is used; firstElement
                                        // makes this a Maybe, so each click yields at most one
                                        // criteria.
                                        return GeoLocationUtil.requestLocation()
                                                .map(location -> generateSearchCriteriaWithUsersLocation(
                                                        location.getLatitude(),
                                                        location.getLongitude(),
                                                        criteria))
                                                .firstElement();
                                    }
                                    // On refusal the denied dialog is shown and progress is hidden
                                    // once it succeeds; the branch then completes empty in every
                                    // case, so no search runs for that click.
                                    return getViewLayer()
                                            .buildDialogPermissionDenied(getLaunchDelegate())
                                            .doOnSuccess(dialogClosedSuccessfully -> getViewLayer()
                                                    .showProgressBar(false))
                                            .filter(dialogClosedSuccessfully -> dialogClosedSuccessfully)
                                            .flatMap(__ -> Maybe.empty());
                                });
                    } else {
                        return Observable.just(criteria);
                    }
                });
    }

    /**
     * Only the progress bar is changed here.
     */
    private void hideProgressBarAndSubmitButton() {
        getViewLayer().showProgressBar(false);
    }
}
