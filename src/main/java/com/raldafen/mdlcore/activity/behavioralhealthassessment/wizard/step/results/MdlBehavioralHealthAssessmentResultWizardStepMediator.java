/*
 * Runs the results step of the behavioral health assessment wizard. Each time the step becomes
 * visible, it posts the chosen assessment's id and the collected responses. It then passes the
 * returned response, together with a maximum score worked out from the assessment's questions, to
 * the view. It also wires the view's find-provider and disclaimer click streams to analytics tap
 * events, a provider action and a disclaimer dialog. Every read goes through the payload held by
 * the wizard delegate, so earlier steps must have filled it before this step is shown.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import android.util.Log;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentQuestion;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResponse;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultRequest;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentResultWizardStepMediator
        extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlBehavioralHealthAssessmentResultWizardStepView, MdlBehavioralHealthAssessmentResultWizardStepController, MdlBehavioralHealthAssessmentWizardPayload> {

    /**
     * Records tap events for both buttons and a per-assessment screen event when the step is
     * shown.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Supplies the completable that is run for each find-provider click.
     */
    private final  MdlBehavioralHealthAssessmentResultActions mActions;

    @Inject
    MdlBehavioralHealthAssessmentResultWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                                          MdlBehavioralHealthAssessmentResultWizardStepView wizardStepView,
                                                          MdlBehavioralHealthAssessmentResultWizardStepController wizardStepController,
                                                          RxSubscriptionManager rxSubscriptionManager,
                                                          FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> wizardNavigationDelegate,
                                                          AnalyticsEventTracker analyticsEventTracker,
                                                          MdlBehavioralHealthAssessmentResultActions actions) {

        // The base class receives the launch delegate, view, controller, subscription manager and
        // coordinator; only the tracker and the actions are stored here.
        super(launchDelegate, wizardStepView, wizardStepController, rxSubscriptionManager, wizardNavigationDelegate);
        mAnalyticsEventTracker = analyticsEventTracker;
        mActions = actions;
    }

    @Override
    protected void onPostInflateView() {
        super.onPostInflateView();

        getViewLayer().setActionBarTitle("Results");
    }

    /**
     * Called from onVisibilityStateChanged, so every showing of the step sends a fresh request.
     */
    private void sendResult() {
        final MdlBehavioralHealthAssessmentWizardPayload wizardPayload = getWizardDelegate().getPayload();

        // Both fields may be null: the assessment id is null when the test or its id is absent,
        // and responses is null when none are stored.
        final MdlBehavioralHealthAssessmentResultRequest request = MdlBehavioralHealthAssessmentResultRequest.builder()
                .assessment(wizardPayload.getBehavioralHealthAssessmentTest().isPresent() ? wizardPayload.getBehavioralHealthAssessmentTest().get().getId().orNull() : null)
                .responses(wizardPayload.getResponses().orNull())
                .build();

        // Results are observed on the Android main thread because the subscriber touches views.
        // Filtering out an absent response turns the Single into a Maybe, which completes without
        // calling showResults and without an error. Failures of the post go to the crash-reporting
        // error dialog.
        bind(getController().postBehavioralHealthAssessmentResult(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(mdlBehavioralHealthAssessmentResultResponse -> getViewLayer().showProgressBar())
                .map(MdlBehavioralHealthAssessmentResultResponse::getResponse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .subscribe(this::showResults, getViewLayer()::showErrorDialogAndReportCrash));
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionFindProvider();
        startSubscriptionDisclaimer();
    }

    private void startSubscriptionDisclaimer() {
        // doOnError sits above flatMapSingle, so it sees only errors from the click stream itself.
        // retry then resubscribes to the clicks, so the button keeps working after any failure.
        bind(getViewLayer().getDisclaimerButtonClickObservable()
                .doOnNext(unused -> mAnalyticsEventTracker.trackTapEvent("BHAssess_AnxietyDisclaim_Tap", "BHAssessments"))
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .flatMapSingle(unused -> getViewLayer().showAlertDisclaimer())
                .retry()
                .subscribe(o -> Log.e("Disclaimer", "disclaimer"), error -> LogUtil.d(this, "onError", error)));
    }

    private void startSubscriptionFindProvider() {
        // flatMapCompletable emits no items, so only errors and completion reach the subscriber.
        // doOnError sits below the action, so failures of both the clicks and the action show the
        // crash dialog, and retry resubscribes so that later clicks still run.
        bind(getViewLayer().getFindProviderButtonClickObservable()
                .doOnNext(payload-> mAnalyticsEventTracker.trackTapEvent("BHAssess_SeeACounselor_Tap", "BHAssessments"))
                .flatMapCompletable(ignored -> mActions.onFindProviderAction())
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, this::showErrorDialog));
    }

    @Override
    public void showExitWizardDialog() {
        // The action passed to the dialog finishes the whole activity through the launch delegate.
        getViewLayer().showExitWizardDialog(() -> getLaunchDelegate().finishActivity());
    }

    @Override
    protected void onVisibilityStateChanged(boolean isVisible) {
        if (isVisible) {
            sendResult();
            String behavioralAssessmentName = null;
            if (getWizardDelegate().getPayload().getBehavioralHealthAssessmentTest().isPresent()) {
                behavioralAssessmentName = getWizardDelegate().getPayload().getBehavioralHealthAssessmentTest().get().getName().orNull();
            }
            if (behavioralAssessmentName != null) {
                // Only the first word of the name goes into the event name; the limit of 2 leaves
                // the rest in the ignored second slot. Example: "Anxiety Screening" gives the
                // event "BHAssess_AnxietyResults_Screen". A null name skips the event.
                final String[] children = behavioralAssessmentName.split(" ", 2);
                mAnalyticsEventTracker.trackTapEvent(String.format("BHAssess_%1$sResults_Screen", children[0]),
                        "BHAssessments");
            }
        }
    }

    private void showResults(MdlBehavioralHealthAssessmentResponse response) {
        final MdlBehavioralHealthAssessmentWizardPayload wizardPayload = getWizardDelegate().getPayload();

        final List<MdlBehavioralHealthAssessmentQuestion> questions =
                wizardPayload.getBehavioralHealthAssessmentTest().isPresent() ?
                wizardPayload.getBehavioralHealthAssessmentTest().get().getQuestions().orNull() : null;

        // Highest reachable score: each question contributes its option count minus one
        int score = 0;
        // The maximum stays 0 when the test or its question list is absent. Example: three
        // questions with 4 options each give 3 + 3 + 3 = 9. A question without options adds 0, and
        // one whose option list is empty adds -1.
        if (questions != null) {
            for (MdlBehavioralHealthAssessmentQuestion question : questions) {
                score += question.getOptions().isPresent() ? question.getOptions().get().size() - 1 : 0;
            }
        }
        // The maximum becomes the indicator's upper bound; the achieved score is read from the
        // response inside the view.
        getViewLayer().showResults(score, response);
    }
}
