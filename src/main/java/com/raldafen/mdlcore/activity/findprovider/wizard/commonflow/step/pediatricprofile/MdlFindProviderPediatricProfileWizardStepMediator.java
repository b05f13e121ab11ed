/*
 * Drives the pediatric profile wizard step by pairing a pediatric-history mediator, which runs the
 * form, with its own submit chain. That inner mediator works on the wrapped view taken from the
 * step view, so both mediators act on the same form widgets. When subscriptions start, the submit
 * stream is bound first, then the inner mediator shows fields by age and prefills. Submit merges
 * the stored measurement into the form data, saves it through the history controller, then runs
 * the wizard's navigation action with the current payload.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.page.pediatrichistory.MdlPediatricHistoryController;
import com.raldafen.mdlcore.page.pediatrichistory.MdlPediatricHistoryMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientLifestyleMeasurement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

/**
 * Reuses the pediatric-history page's mediator for the form (prefill, fields by age) and adds the
 * wizard submit: save the profile, then go on to the next step.
 */
public class MdlFindProviderPediatricProfileWizardStepMediator
        extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlFindProviderPediatricProfileWizardStepView,
        MdlFindProviderPediatricProfileWizardStepController, MdlFindProviderWizardPayload> {

    /**
     * Built in the constructor rather than injected, and given the same launch delegate,
     * subscription manager and tracker that this mediator receives.
     */
    private final MdlPediatricHistoryMediator mDelegateMediator;
    private final MdlPediatricHistoryController mDelegateController;
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlFindProviderPediatricProfileNavigationActions mActions;

    @Inject
    public MdlFindProviderPediatricProfileWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                                             MdlFindProviderPediatricProfileWizardStepView viewLayer,
                                                             MdlFindProviderPediatricProfileWizardStepController controller,
                                                             RxSubscriptionManager subscriptionManager,
                                                             FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
                                                             MdlPediatricHistoryController delegateController,
                                                             AnalyticsEventTracker analyticsEventTracker,
                                                             MdlFindProviderPediatricProfileNavigationActions actions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate);
        mDelegateMediator = new MdlPediatricHistoryMediator(launchDelegate, viewLayer.getDelegateView(), delegateController, subscriptionManager, analyticsEventTracker);
        mDelegateController = delegateController;
        mAnalyticsEventTracker = analyticsEventTracker;
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionSubmitButton();
        mDelegateMediator.showPatientFieldsByAge();
        mDelegateMediator.startSubscriptionPreFillData();
    }

    /**
     * The stored height and weight go with the profile, as on the pediatric-history page.
     */
    private void startSubscriptionSubmitButton() {
        // Order in the chain matters: andThen starts navigation only after the save completes, so
        // a failed save never leaves the step, and the payload is read at that moment. On error
        // the dialog shows first, then retry resubscribes the whole chain, which keeps the submit
        // button working after a failure.
        bind(getViewLayer().getSubmitButtonObservable()
                .zipWith(mDelegateController.getPediatricHeight().toObservable(), (formData, height) -> {
                    // No measurement gives weight 0 and a null lifestyle condition, and a
                    // measurement without a weight also gives 0; a stored weight of 42 becomes
                    // currentWeightInPounds 42.
                    final MdlPatientLifestyleMeasurement measurement = height.getPatientLifestyleMeasurement().orNull();
                    return formData.toBuilder()
                            .pediatricProfile(formData.getPediatricProfile().toBuilder()
                                    .currentWeightInPounds(measurement != null ? measurement.getWeight().or(0) : 0)
                                    .build())
                            .patientLifestyleCondition(measurement)
                            .build();
                })
                .flatMapCompletable(formData -> mDelegateController.savePediatricHistory(formData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .andThen(mActions.onSubmitPediatricProfile(getWizardDelegate().getPayload())))
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Empty: this step binds no animation streams.
     */
    @Override
    protected void startSubscriptionsAnimation() {
    }

    /**
     * Only the screen event is sent on showing; unlike the pharmacy step, subscriptions are not
     * restarted here.
     */
    @Override
    protected void onVisibilityStateChanged(boolean visible) {
        if (visible) {
            mAnalyticsEventTracker.trackScreenEvent("PediatricProfile", "SAVPediatricProfile");
        }
    }
}
