/*
 * Drives the behavioral-history form through reactive streams. It loads any saved history into the
 * view, shows or hides two optional sections as their toggles change, and saves the form when the
 * floating button is tapped. Each stream is handed to bind from the base mediator. Every error
 * path ends in showErrorDialogAndReportCrash. The analytics tracker logs a tap on each submit and
 * a screen view when the page becomes visible.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoFormMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MdlBehavioralHistoryMediator extends MdlRodeoFormMediator<MdlRodeoLaunchDelegate, MdlBehavioralHistoryView, MdlBehavioralHistoryController> {
    /**
     * The same tracker instance is passed to super; this copy serves the submit tap and the
     * visibility screen event.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlBehavioralHistoryMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                                        MdlBehavioralHistoryView pViewLayer,
                                        MdlBehavioralHistoryController pController,
                                        RxSubscriptionManager pSubscriptionManager,
                                        AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
        mAnalyticsEventTracker = pAnalyticsEventTracker;
    }

    /**
     * No animation streams are started for this page.
     */
    @Override
    public void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Base functional streams start before this page's toggle and submit streams.
        super.startSubscriptionsFunctional();
        startSubscriptionOtherReasonsToggle();
        startSubscriptionPersonalHospitalizationToggle();
        startSubscriptionSubmit();
    }

    @Override
    protected void startSubscriptionsPreFillData() {
        startSubscriptionPreFillData();
    }

    public void startSubscriptionPreFillData() {
        // The form stays hidden until the saved history (if any) is in place.
        getViewLayer().hideViews();
        // Because doFinally sits after observeOn, showViews runs whether the load succeeds, fails
        // or is disposed, so an error still leaves the form visible. If the source ends without a
        // value, fillData is skipped and the empty form shows.
        bind(getController().getBehavioralHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(getViewLayer()::showViews)
                .subscribe(getViewLayer()::fillData, getViewLayer()::showErrorDialogAndReportCrash));
    }

    public void startSubscriptionOtherReasonsToggle() {
        // No scheduler is applied, so show and hide run on the thread the checkbox stream emits
        // on. True shows the text field and false hides it.
        bind(getViewLayer().getOtherReasonCheckBoxObservable()
                .subscribe(pChecked -> {
                    if (pChecked) {
                        getViewLayer().showOtherReasonField();
                    } else {
                        getViewLayer().hideOtherReasonField();
                    }
                }, getViewLayer()::showErrorDialogAndReportCrash));
    }

    public void startSubscriptionPersonalHospitalizationToggle() {
        // Same pattern as the other-reason toggle, applied to the hospitalization details block.
        bind(getViewLayer().getPersonalHospitalizedToggleObservable()
                .subscribe(pChecked -> {
                    if (pChecked) {
                        getViewLayer().showPersonalHospitalizationDetails();
                    } else {
                        getViewLayer().hidePersonalHospitalizationDetails();
                    }
                }, getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionSubmit() {
        // A failed save hides the progress bar and shows the error; the button keeps working.
        bind(getViewLayer().getFabObservable()
                .doOnNext(pHistory -> mAnalyticsEventTracker.trackTapEvent("FAB", "BehavioralHistory"))
                .flatMapMaybe(pHistory -> getController().saveBehavioralHistory(pHistory)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(pError -> {
                            getViewLayer().hideProgressBar();
                            getViewLayer().showErrorDialogAndReportCrash(pError);
                        })
                        .onErrorComplete())
                .subscribe(pHistory -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    @Override
    protected void onVisibilityStateChanged(boolean pIsVisible) {
        // Becoming hidden logs nothing.
        if (pIsVisible)
            mAnalyticsEventTracker.trackScreenEvent("BehavioralHistory", "BehavioralHistory");
    }
}
