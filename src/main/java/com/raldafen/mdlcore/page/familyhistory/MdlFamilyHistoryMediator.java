/*
 * Drives the family history form by connecting view streams to controller calls through bind. It
 * shows the progress bar and loads the saved conditions to pre-fill the form. It then subscribes
 * to the switch, add and submit streams from the view. Add and submit taps are tracked before they
 * are handled. A successful save finishes the activity, and errors at each step are sent to the
 * view's handleError. A screen event is recorded each time the page becomes visible.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoFormMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MdlFamilyHistoryMediator extends MdlRodeoFormMediator<MdlRodeoLaunchDelegate, MdlFamilyHistoryView, MdlFamilyHistoryController> {
    /**
     * Also handed to the base class; this copy is used for the tap and screen events here.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlFamilyHistoryMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                                    MdlFamilyHistoryView pViewLayer,
                                    MdlFamilyHistoryController pController,
                                    RxSubscriptionManager pSubscriptionManager,
                                    AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
        mAnalyticsEventTracker = pAnalyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Lets the base class set up its own functional subscriptions before this page adds its
        // three streams.
        super.startSubscriptionsFunctional();
        startSubscriptionSaveButton();
        startSubscriptionSwitchAction();
        startSubscriptionAddButtonAction();
    }

    @Override
    protected void startSubscriptionsPreFillData() {
        startSubscriptionGetData();
    }

    private void startSubscriptionGetData() {
        // Shown before the request is made so the load is visible from the start.
        getViewLayer().showProgressBar(true);

        // Results are moved to the main thread before either view callback runs, because both of
        // them touch the UI.
        bind(getController().getFamilyHealthConditionHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showFamilyConditionHistoryResult, getViewLayer()::handleError));
    }

    private void startSubscriptionSwitchAction() {
        bind(getViewLayer().getSwitchObservable()
                .subscribe(getViewLayer()::updateListInAdapterSwitchAndSpinner, getViewLayer()::handleError));
    }

    private void startSubscriptionAddButtonAction() {
        // Tracks the tap before addNewCondition runs, so the event is sent even if adding then
        // fails.
        bind(getViewLayer().getAddButtonObservable()
                .doOnNext(fwfEditTextWidget -> mAnalyticsEventTracker.trackTapEvent("AddOther", "FamilyHistory"))
                .subscribe(getViewLayer()::addNewCondition, getViewLayer()::handleError));
    }

    private void startSubscriptionSaveButton() {
        bind(getViewLayer().getFormSubmitObservable()
                .doOnNext(mdlPatientFamilyHealthConditionHistories -> mAnalyticsEventTracker.trackTapEvent("FAB", "FamilyHistory"))
                .flatMapMaybe(mdlPatientFamilyHealthConditionHistories -> getController().saveFamilyHealthConditionHistory(mdlPatientFamilyHealthConditionHistories)
                        .toMaybe()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::handleError)
                        .onErrorComplete())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mdlPatientFamilyHealthConditionHistories -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::handleError));
    }

    @Override
    protected void onVisibilityStateChanged(boolean pIsVisible) {
        // Records the screen only when the page becomes visible, not when it is hidden.
        if (pIsVisible)
            mAnalyticsEventTracker.trackScreenEvent("FamilyHistory", "FamilyHistory");
    }
}
