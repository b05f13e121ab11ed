/*
 * Drives the pharmacy-selection step of the pharmacy change wizard by wiring view events and
 * controller calls into Rx subscriptions that are bound to the step's lifecycle. When functional
 * subscriptions start, it listens for the save button and for radio-group selections, launches the
 * pharmacy search from the wizard payload's criteria, and records a screen view. Search results
 * are merged into a new payload and handed to the view. A save sends the chosen pharmacy to the
 * controller and then runs the injected actions. When subscriptions stop, the map fragment is
 * removed from the view.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPharmacySearchCriteria;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlPharmacyChangeSelectPharmacyWizardStepMediator extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlPharmacyChangeSelectPharmacyWizardStepView,
        MdlPharmacyChangeSelectPharmacyWizardStepController,
        MdlPharmacyChangeWizardPayload> {

    /**
     * Records the screen view and the tap events; every tap event is filed under the same screen
     * name as the screen event.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Runs after a pharmacy update succeeds; its Completable is the last step of a save.
     */
    private final MdlPharmacyChangeSelectPharmacyActions mActions;

    @Inject
    MdlPharmacyChangeSelectPharmacyWizardStepMediator(final MdlRodeoLaunchDelegate launchDelegate,
                                                      final MdlPharmacyChangeSelectPharmacyWizardStepView viewLayer,
                                                      final MdlPharmacyChangeSelectPharmacyWizardStepController controller,
                                                      final RxSubscriptionManager subscriptionManager,
                                                      final FwfCoordinator<MdlPharmacyChangeWizardPayload> wizardNavigationDelegate,
                                                      final AnalyticsEventTracker mAnalyticsEventTracker,
                                                      final MdlPharmacyChangeSelectPharmacyActions mActions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardNavigationDelegate);
        this.mAnalyticsEventTracker = mAnalyticsEventTracker;
        this.mActions = mActions;
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //NOP
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The button and selection streams are subscribed before the search starts, so both
        // listeners are already live when results reach the view.
        startSubscriptionSaveButton();
        startSubscriptionSelectionEvent();
        startSubscriptionSearchPharmacies();
        mAnalyticsEventTracker.trackScreenEvent("ChoosePharmacy",
                "ChoosePharmacy");
    }

    @Override
    protected void onPostStopSubscriptions() {
        // Removes the map fragment when the step stops; the view looks it up by id and skips
        // removal when it is absent.
        getViewLayer().releaseMapFragment();
    }

    private void startSubscriptionSearchPharmacies() {
        final MdlPharmacyChangeWizardPayload payload = getWizardDelegate().getPayload();
        // Fails with NullPointerException before any request is made if the payload carries no
        // search criteria.
        final MdlPharmacySearchCriteria searchCriteria = Preconditions.checkNotNull(payload.getSearchCriteria());

        // The receiver of the method reference is evaluated here, once, so every result is merged
        // through withNewPharmacyList into the payload as it was when the subscription started.
        final Observable<MdlPharmacyChangeWizardPayload> observable = getController()
                .searchPharmacy(searchCriteria).toObservable()
                .map(getWizardDelegate().getPayload()::withNewPharmacyList);

        // Results and errors are delivered on the main thread because both touch views; on failure
        // an error dialog is shown, and its click action steps the wizard back.
        bind(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showPharmacyResult,
                        e -> getViewLayer().showErrorDialogAndReportCrash(e,
                                () -> getWizardDelegate().goBack())));
    }

    private void startSubscriptionSaveButton() {
        // Each click carries the pharmacy currently chosen in the radio group. flatMapMaybe drops
        // clicks for which updatePharmacy completes empty, observeOn moves the rest to the main
        // thread before onPharmacySaved runs, and doOnError shows a dialog for a failure at any
        // stage. retry() then resubscribes to the click stream, so a failed save leaves the button
        // working for another attempt.
        bind(getViewLayer().getSaveButtonEventObservable()
                .doOnNext(pharmacy -> mAnalyticsEventTracker.trackTapEvent("UpdatePharmacy",
                        "ChoosePharmacy"))
                .flatMapMaybe(getController()::updatePharmacy)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(pharmacy -> mActions.onPharmacySaved())
                .doOnError(this::showErrorDialog)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, e -> LogUtil.d(this, "onError", e)));
    }

    private void startSubscriptionSelectionEvent() {
        // Tracks each selection tap and passes the pharmacy to the view, which enables saving and
        // highlights its map marker; as with the save stream, retry() keeps the listener alive
        // after an error.
        bind(getViewLayer().getRadioGroupSelectionEventObservable()
                .doOnNext(pharmacy -> mAnalyticsEventTracker.trackTapEvent("SelectPharmacy",
                        "ChoosePharmacy"))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::showErrorDialog)
                .retry()
                .subscribe(getViewLayer()::updatePharmacySelection,
                        e -> LogUtil.d(this, "onError", e)));
    }
}
