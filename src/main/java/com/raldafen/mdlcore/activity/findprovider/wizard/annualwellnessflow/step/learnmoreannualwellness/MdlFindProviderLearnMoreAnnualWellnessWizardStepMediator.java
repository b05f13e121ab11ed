/*
 * Drives the annual wellness learn-more wizard step by reusing the learn-more page mediator for
 * the page content, and adds the step's own floating action button and screen tracking.
 * Subscriptions start through the parent's hooks. The functional hook starts the delegate's
 * streams and then the button stream; the animation hook only forwards to the delegate. A button
 * click is tracked, marks the wizard payload with the annual wellness reason, and hands it to the
 * navigation actions to finish the informative pages.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.page.learnmoreannualwellness.MdlLearnMoreAnnualWellnessController;
import com.raldafen.mdlcore.page.learnmoreannualwellness.MdlLearnMoreAnnualWellnessMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlFindProviderLearnMoreAnnualWellnessWizardStepView,
        MdlFindProviderLearnMoreAnnualWellnessWizardStepController,
        MdlFindProviderWizardPayload> {

    private final MdlLearnMoreAnnualWellnessMediator mDelegateMediator;
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlFindProviderLearnMoreAnnualWellnessNavigationActions mActions;

    @Inject
    MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlFindProviderLearnMoreAnnualWellnessWizardStepView viewLayer,
            MdlFindProviderLearnMoreAnnualWellnessWizardStepController responseHandler,
            RxSubscriptionManager subscriptionManager,
            FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
            MdlLearnMoreAnnualWellnessController learnMoreController,
            AnalyticsEventTracker analyticsEventTracker,
            MdlFindProviderLearnMoreAnnualWellnessNavigationActions actions) {
        super(launchDelegate, viewLayer, responseHandler, subscriptionManager, wizardDelegate);
        // The delegate mediator shares this step's launch delegate, subscription manager and
        // tracker, and drives the delegate view exposed by the step view. The inner page therefore
        // runs against the same view and subscriptions as this step.
        this.mDelegateMediator = new MdlLearnMoreAnnualWellnessMediator(launchDelegate, viewLayer.getDelegateView(), learnMoreController, subscriptionManager, analyticsEventTracker);
        this.mAnalyticsEventTracker = analyticsEventTracker;
        this.mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        mDelegateMediator.startSubscriptionsFunctional();
        startSubscriptionFloatingActionButton();
    }

    private void startSubscriptionFloatingActionButton() {
        // The tap is tracked before the payload is read, so it is recorded even when navigation
        // later fails. Any error from the stream or from a returned Completable ends the whole
        // subscription, so clicks after the error dialog appears are not handled.
        bind(getViewLayer()
                .getFloatingActionButtonClickObservable()
                .doOnNext(v -> mAnalyticsEventTracker.trackTapEvent(
                        MdlFindProviderLearnMoreAnnualWellnessAnalyticsEvent.ACTION_FAB,
                        MdlFindProviderLearnMoreAnnualWellnessAnalyticsEvent.CATEGORY_TYPE
                ))
                .map(v -> getWizardDelegate()
                        .getPayload()
                        .withAnnualWellnessReason()
                )
                .flatMapCompletable(mActions::onFinishLearnMoreAnnualWellnessInformativePages)
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash)
        );
    }

    @Override
    protected void startSubscriptionsAnimation() {
        mDelegateMediator.startSubscriptionsAnimation();
    }

    @Override
    protected void onVisibilityStateChanged(boolean isVisible) {
        // Only showing the step is tracked, once each time it becomes visible; hiding it records
        // nothing.
        if (isVisible) {
            mAnalyticsEventTracker.trackScreenEvent(MdlFindProviderLearnMoreAnnualWellnessAnalyticsEvent.SCREEN_NAME, MdlFindProviderLearnMoreAnnualWellnessAnalyticsEvent.CATEGORY_TYPE);
        }
    }
}
