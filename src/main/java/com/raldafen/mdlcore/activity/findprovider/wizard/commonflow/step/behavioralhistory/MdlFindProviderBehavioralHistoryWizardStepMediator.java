/*
 * Drives the behavioral-history step of the find-provider wizard by wrapping a standalone
 * behavioral-history mediator and adding wizard-specific submit handling. The constructor builds
 * that inner mediator over the step view's delegate view, sharing the launch delegate,
 * subscription manager and analytics tracker with this mediator. When functional subscriptions
 * start, the submit stream saves the form through the delegate controller and then runs the
 * navigation action with the wizard's current payload. The toggle, pre-fill and animation streams
 * come from the inner mediator. Each time the step becomes visible, a screen event is logged and
 * subscriptions are restarted.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.page.behavioralhistory.MdlBehavioralHistoryController;
import com.raldafen.mdlcore.page.behavioralhistory.MdlBehavioralHistoryMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlFindProviderBehavioralHistoryWizardStepMediator
        extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlFindProviderBehavioralHistoryWizardStepView,
        MdlFindProviderBehavioralHistoryWizardStepController, MdlFindProviderWizardPayload> {

    private final MdlBehavioralHistoryMediator mDelegateMediator;
    private final MdlBehavioralHistoryController mDelegateController;
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlFindProviderBehavioralHistoryNavigationActions mActions;

    @SuppressWarnings("unchecked")
    @Inject
    public MdlFindProviderBehavioralHistoryWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                                              MdlFindProviderBehavioralHistoryWizardStepView viewLayer,
                                                              MdlFindProviderBehavioralHistoryWizardStepController controller,
                                                              RxSubscriptionManager subscriptionManager,
                                                              FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
                                                              MdlBehavioralHistoryController delegateController,
                                                              AnalyticsEventTracker analyticsEventTracker,
                                                              MdlFindProviderBehavioralHistoryNavigationActions actions)

    {
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate);

        // The inner mediator is built here rather than injected so that it is tied to the delegate
        // view owned by this step's view layer; it runs only through the calls this class makes
        // into it.
        mDelegateMediator =
                new MdlBehavioralHistoryMediator(launchDelegate, viewLayer.getDelegateView(), delegateController, subscriptionManager, analyticsEventTracker);
        mDelegateController = delegateController;
        mAnalyticsEventTracker = analyticsEventTracker;
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The submit subscription is the only one this class builds itself; the other functional
        // subscriptions are delegated to the inner mediator.
        startSubscriptionSubmitButton();

        mDelegateMediator.startSubscriptionPersonalHospitalizationToggle();
        mDelegateMediator.startSubscriptionOtherReasonsToggle();
        mDelegateMediator.startSubscriptionPreFillData();
    }

    private void startSubscriptionSubmitButton() {
        // Each submit emission carries the form's behavioral history, and flatMapMaybe saves it;
        // an empty result drops that emission without navigating. Navigation then runs on the main
        // thread, and the progress bar is hidden only once the navigation completable completes.
        // On an error the delegate view shows a snackbar and reports the crash, then retry()
        // resubscribes to the whole chain so later taps are still handled. Because retry()
        // resubscribes without limit, upstream errors do not reach the logging handler in
        // subscribe.
        bind(getViewLayer().getSubmitButtonObservable()
                .flatMapMaybe(mDelegateController::saveBehavioralHistory)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(saveBehavioralHistoryResult ->
                        mActions.onSubmitBehavioralHistory(getWizardDelegate().getPayload())
                                .doOnComplete(() -> getViewLayer().getDelegateView().hideProgressBar())
                )
                .doOnError(getViewLayer().getDelegateView()::showErrorSnackbarAndReportCrash)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, e -> LogUtil.d(this, "onError", e))
        );
    }


    @Override
    protected void startSubscriptionsAnimation() {
        // Animation comes entirely from the inner mediator; this step adds none of its own.
        mDelegateMediator.startSubscriptionsAnimation();
    }

    @Override
    protected void onVisibilityStateChanged(boolean wizardStepVisible) {
        // Only a true value acts here: the screen event is tracked and the base class restarts
        // subscriptions each time the step is shown, while becoming hidden does nothing in this
        // method.
        if (wizardStepVisible) {
            mAnalyticsEventTracker.trackScreenEvent("BehavHist", "SAVBehavHist");
            restartSubscriptions();
        }
    }
}
