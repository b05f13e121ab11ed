/*
 * Wires the pharmacy step's view to the patient's pharmacy and to the wizard. Three streams are
 * bound when subscriptions start: the current pharmacy, the change button, and the floating action
 * button. The floating action button runs the navigation action with the wizard payload as it
 * stands at click time.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

/**
 * Shows the current pharmacy (read again each time the step shows, so a change made on the
 * pharmacy screen appears on return), opens the pharmacy change, and moves on.
 */
public class MdlFindProviderPharmacyWizardStepMediator extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
        MdlFindProviderPharmacyWizardStepView, MdlFindProviderPharmacyWizardStepController, MdlFindProviderWizardPayload> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlFindProviderPharmacyNavigationActions mActions;

    @Inject
    public MdlFindProviderPharmacyWizardStepMediator(MdlRodeoLaunchDelegate launchDelegate,
                                                     MdlFindProviderPharmacyWizardStepView viewLayer,
                                                     MdlFindProviderPharmacyWizardStepController controller,
                                                     RxSubscriptionManager subscriptionManager,
                                                     FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
                                                     AnalyticsEventTracker analyticsEventTracker,
                                                     MdlFindProviderPharmacyNavigationActions actions) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate);
        mAnalyticsEventTracker = analyticsEventTracker;
        mActions = actions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // A found pharmacy is shown on the main thread; when the Maybe is empty no view method
        // runs, so the text already on screen stays, either the "none" text set after binding or a
        // pharmacy shown earlier.
        bind(getController().getCurrentPharmacy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showPharmacy, getViewLayer()::showErrorDialogAndReportCrash));
        // Each click starts the pharmacy change activity through the launch delegate.
        bind(getViewLayer().getChangePharmacyObservable()
                .subscribe(o -> getLaunchDelegate().startActivityChangePharmacy(false), getViewLayer()::showErrorDialogAndReportCrash));
        // An error from the navigation action shows the dialog and ends this subscription; there
        // is no retry, so submit stays inactive until subscriptions restart.
        bind(getViewLayer().getSubmitObservable()
                .flatMapCompletable(o -> mActions.onSubmitPharmacy(getWizardDelegate().getPayload()))
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Empty: this step binds no animation streams.
     */
    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void onVisibilityStateChanged(boolean visible) {
        // Each showing sends the screen event first and then restarts subscriptions.
        if (visible) {
            mAnalyticsEventTracker.trackScreenEvent("Pharmacy", "SAVPharmacy");
            restartSubscriptions();
        }
    }
}
