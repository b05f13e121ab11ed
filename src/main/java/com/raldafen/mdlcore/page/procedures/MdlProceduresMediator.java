/*
 * Drives the procedures page through three subscriptions, started together when the base starts
 * functional subscriptions. They cover the first list load, the add button and the delete flow.
 * Each is handed to bind from the base class, and each reads the view, controller and launch
 * delegate through base getters. The delete flow keeps the tapped procedure in a field between its
 * steps. No animation subscriptions are started.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientProcedure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlProceduresMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlProceduresView, MdlProceduresController> {

    /**
     * Written on every relay item in the delete chain and read by its delete step; it stays null
     * until the first tap.
     */
    private MdlPatientProcedure mPatientProcedure;
    /**
     * Kept in its own field so the add-button chain can log tap events.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlProceduresMediator(MdlRodeoLaunchDelegate aLaunchDelegate,
                          MdlProceduresView aViewLayer,
                          MdlProceduresController aController,
                          RxSubscriptionManager aSubscriptionManager,
                          AnalyticsEventTracker aAnalyticsEventTracker){
        super(aLaunchDelegate, aViewLayer, aController, aSubscriptionManager, aAnalyticsEventTracker);
        mAnalyticsEventTracker = aAnalyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // All three subscriptions start in sequence; the first one triggers the network or data
        // load right away.
        startSubscriptionFillData();
        startSubscriptionAddButton();
        startSubscriptionDeleteAction();
    }

    private void startSubscriptionFillData(){
        // Shown before subscribing; both showProcedureResult and handleError hide it again.
        getViewLayer().showProgressBar(true);
        // This load has no retry: an error reaches handleError once, and the subscription ends.
        bind(
                getController().getProcedures().observeOn(AndroidSchedulers.mainThread())
                       .subscribe(getViewLayer()::showProcedureResult, getViewLayer()::handleError)
        );
    }

    private void startSubscriptionAddButton(){
        // Each tap is logged with event "AddProcedure" and screen "Procedures" before the add
        // screen launches. An error ends this subscription after the dialog.
        bind(
                getViewLayer().getAddButtonClickObservable()
                        .doOnNext(ignore -> mAnalyticsEventTracker.trackTapEvent("AddProcedure", "Procedures"))
                        .subscribe(ignore -> getLaunchDelegate().startActivityAddProcedure(),
                                   getViewLayer()::showErrorDialogAndReportCrash)
        );

    }

    /**
     * Example: a tap where the user answers no yields false, the filter drops it, and nothing is
     * deleted or reloaded. The field keeps that procedure until the next tap replaces it.
     */
    private void startSubscriptionDeleteAction(){

        // Flow: store the tapped procedure, ask for confirmation, drop a "no", delete, reload,
        // then show the list and a snackbar. The procedure is kept in a field because the
        // confirmation step replaces the stream value with a Boolean. Any error is shown to the
        // user and the chain subscribes again, so later delete taps are still handled.
        bind(
                getViewLayer()
                    .getProcedureRelayObservable()
                    .doOnNext(procedure -> mPatientProcedure = procedure)
                    .flatMapSingle(mdlPatientProcedure -> getViewLayer().askForConfirmation())
                    .filter(isConfirmed -> isConfirmed)
                    .flatMapSingle(b -> getController().deleteProcedure(mPatientProcedure))
                    .flatMapSingle(s1 -> getController().getProcedures())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(getViewLayer()::showProcedureResult)
                    .flatMapCompletable(list -> getViewLayer().showNotifyingSnackbar())
                    .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                    .retry()
                    .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash)
        );

    }

    /**
     * Intentionally empty; this page starts no animation subscriptions.
     */
    @Override
    protected void startSubscriptionsAnimation() { }

}
