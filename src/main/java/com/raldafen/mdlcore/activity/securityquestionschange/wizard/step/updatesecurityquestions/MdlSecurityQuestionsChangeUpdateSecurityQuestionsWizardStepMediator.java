/*
 * Drives the update step. The view, controller and coordinator go to the base mediator, while the
 * tracker and actions are kept here. On start it loads the question list into the view and turns
 * each valid submit from the view into a save, then the actions callback. Errors reach the view on
 * the main thread, and a failed save leaves the form ready for another tap.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

/**
 * Loads the questions, then saves the two chosen questions with their answers and ends the flow.
 */
public class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView,
        MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController,
        Object> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Called after each successful save; an error from its Completable is handled like a failed
     * save.
     */
    private final MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions mActions;

    @Inject
    public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                  MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView viewLayer,
                                  MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController controller,
                                  RxSubscriptionManager subscriptionManager,
                                  FwfCoordinator<Object> coordinator,
                                  AnalyticsEventTracker analyticsEventTracker,
                                  MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions actions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, coordinator);
        mAnalyticsEventTracker = analyticsEventTracker;
        mActions = actions;
    }

    /**
     * Both start together; a tap before the list arrives is filtered out by the view, as a spinner
     * with no adapter has no selected item.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionSecurityQuestions();
        startSubscriptionSubmitButton();
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    private void startSubscriptionSecurityQuestions() {
        // Loaded once per start; on error the dialog shows and the pickers stay empty, with no
        // retry.
        bind(getController().getSecurityQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showSecurityQuestions, getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * The view lets a tap through only when both questions are chosen and answered.
     */
    private void startSubscriptionSubmitButton() {
        // The progress bar shows before the request, and the actions callback runs only after a
        // save succeeds. observeOn puts error handling on the main thread so doOnError can touch
        // views; retry() with no limit then resubscribes to the click stream, so the next tap
        // starts a new attempt.
        bind(getViewLayer().getSubmitButtonClickObservable()
                .doOnNext(request -> getViewLayer().showProgressBar(true))
                .flatMapSingle(request -> getController().updateSecurityQuestions(request))
                .flatMapCompletable(answers -> mActions.onSecurityQuestionsUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Hidden only on failure; after a successful save it stays visible.
                    getViewLayer().showProgressBar(false);
                    getViewLayer().showErrorDialogAndReportCrash(e);
                })
                .retry()
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }
}
