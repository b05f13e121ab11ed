/*
 * Wires the add-medication screen's view events to its controller and closes the activity when
 * work is done. startSubscriptionsFunctional first starts the superclass subscriptions and then
 * binds five of its own. The current medication list becomes a duplicate-description rule on the
 * view. FAB clicks save the form snapshot and finish the activity, typed text drives a medication
 * search whose descriptions feed the autocomplete, the cancel button finishes directly, and the
 * form-dirty stream is tracked through a coordinator. handleNavigationEvent reads the same dirty
 * flag to hold back navigation behind a confirmation dialog.
 */
package com.raldafen.mdlcore.activity.addmedication;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfDirtyFormCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlMedication;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class MdlAddMedicationMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAddMedicationView, MdlAddMedicationController> {
    /**
     * Created on the first startSubscriptionFormDirty call and kept afterwards, so later calls
     * rebind the existing coordinator's disposable rather than wrapping the dirty observable
     * again.
     */
    private FwfDirtyFormCoordinator mDirtyFormCoordinator;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlAddMedicationMediator(MdlRodeoLaunchDelegate launchDelegate,
                             MdlAddMedicationView viewLayer,
                             MdlAddMedicationController controller,
                             RxSubscriptionManager subscriptionManager,
                             AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Superclass subscriptions start before this screen's own ones.
        super.startSubscriptionsFunctional();

        startSubscriptionValidationRules();
        startSubscriptionFabButton();
        startSubscriptionAutocompleteFieldTextChanged();
        startSubscriptionCancelButton();
        startSubscriptionFormDirty();
    }

    private void startSubscriptionValidationRules() {
        // Each emission of the current medications makes the view add another widget rule that
        // flags a description already in that list; errors go to an error dialog.
        bind(getController().getCurrentMedicationList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::addExistingMedicationRule, getViewLayer()::showErrorDialogAndReportCrash)
        );
    }

    /**
     * Each FAB click saves the form snapshot through the controller, and the activity finishes on
     * success. An error is shown and the chain resubscribes, so later clicks are still observed.
     */
    private void startSubscriptionFabButton() {
        // flatMapSingle starts one addMedication Single per click and merges their results, so
        // saves for quick repeated clicks can run side by side rather than queue.
        Observable<MdlPatientMedication> addMedicationObservable = getViewLayer().getFabObservable()
                .flatMapSingle(getController()::addMedication);
        bind(addMedicationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                .retry()
                .subscribe(listResponse -> {
                    // The saved medication itself is not used; any successful save closes the
                    // screen.
                    getLaunchDelegate().finishActivity();
                }, getViewLayer()::showErrorSnackbarAndReportCrash)
        );
    }

    private void startSubscriptionAutocompleteFieldTextChanged() {
        // Turns typed text into a list of non-empty descriptions: each search result is flattened,
        // medications whose description is absent or empty are dropped, and the rest are collected
        // back into one list. For example, results with descriptions "A", absent and "" yield
        // ["A"].
        final Function<String, Observable<List<String>>> search = text -> getController().searchMedications(text)
                .flatMap(medications -> Observable.fromIterable(medications)
                        .map(MdlMedication::getDescription)
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .filter(description -> !TextUtils.isEmpty(description))
                        .toList())
                .toObservable();
        // The function is handed to the view, which decides when text triggers a search; it is not
        // subscribed here.
        final Observable<List<String>> autocompleteObservable = getViewLayer().getAutocompleteObservable(search);

        // As in the FAB chain, an error shows a snackbar and retry resubscribes, so typing keeps
        // producing suggestions.
        bind(
                autocompleteObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                        .retry()
                        .subscribe(getViewLayer()::addMedicationAutoCompleteData, e -> LogUtil.d(this, "onError", e))
        );
    }

    private void startSubscriptionCancelButton() {
        // Cancel finishes the activity at once, without the dirty-form confirmation that
        // handleNavigationEvent applies.
        bind(getViewLayer().getCancelButtonClickObservable()
                .subscribe(o -> getLaunchDelegate().finishActivity(), getViewLayer()::showErrorDialogAndReportCrash)
        );
    }

    /**
     * Returns whether the form is dirty. When it is dirty, a confirmation dialog is shown, and its
     * action finishes the activity only for back or quit-activity directions. For any other
     * direction, confirming does nothing.
     */
    @Override
    public boolean handleNavigationEvent(RodeoNavigationEvent event) {
        if (getViewLayer().isFormDirty()) {
            showConfirmationExitDialog(() -> {
                if (event.getDirection().isBack() || event.getDirection().isQuitActivity()) {
                    getLaunchDelegate().finishActivity();
                }
            });
        }
        return getViewLayer().isFormDirty();
    }

    private void startSubscriptionFormDirty() {
        if (mDirtyFormCoordinator == null) {
            mDirtyFormCoordinator = new FwfDirtyFormCoordinator(getViewLayer().getFormDirtyObservable());
        }
        // bind receives the coordinator's disposable on every call, even when the coordinator was
        // reused.
        bind(mDirtyFormCoordinator.getFormDirtyDisposable());
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // No animation
    }
}
