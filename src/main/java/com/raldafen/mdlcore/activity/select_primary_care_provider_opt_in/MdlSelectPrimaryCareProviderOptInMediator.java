/*
 * Drives the primary care provider opt-in screen. Building it records a screen event. When
 * functional subscriptions start, it shows the message from the intent and listens to the view's
 * FAB stream. The first yes/no answer is tracked and saved through the controller. On success the
 * activity is finished and the home dashboard is started, and on failure the view shows an error
 * dialog.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptInUpdate;

import javax.inject.Inject;

public class MdlSelectPrimaryCareProviderOptInMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlSelectPrimaryCareProviderOptInView, MdlSelectPrimaryCareProviderOptInController> {

    /**
     * The text from the intent extra, or an empty string when the intent carried none.
     */
    private final String messageToShow;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlSelectPrimaryCareProviderOptInMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlSelectPrimaryCareProviderOptInView viewLayer,
            MdlSelectPrimaryCareProviderOptInController controller,
            RxSubscriptionManager rxPermissionsSubscriptionManager,
            String messageToShow,
            AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, rxPermissionsSubscriptionManager, analyticsEventTracker);
        this.messageToShow = messageToShow;
        mAnalyticsEventTracker = analyticsEventTracker;
        // Fires once per mediator instance, when it is built, not each time subscriptions restart.
        mAnalyticsEventTracker.trackScreenEvent("PCPOptIn", "PCPOptIn");
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();

        // Shown each time functional subscriptions start, before the FAB stream is bound.
        getViewLayer().showMessage(messageToShow);

        startSubscriptionFabButton();
    }

    private void startSubscriptionFabButton() {

        // Only the first answer starts a save; later taps are ignored. A failed save goes to the
        // error dialog and ends this stream, so later taps do nothing until subscriptions start
        // again.
        bind(getViewLayer().getFabObservable().
                doOnNext(answer -> {
                    // One answer records a Yes or No tap plus a FAB tap, so a single press gives
                    // two tap events. doOnNext sits before take(1), so only the first press is
                    // tracked.
                    if (answer) {
                        mAnalyticsEventTracker.trackTapEvent("Yes", "PCPOptIn");
                    } else {
                        mAnalyticsEventTracker.trackTapEvent("No", "PCPOptIn");
                    }
                   mAnalyticsEventTracker.trackTapEvent("FAB", "PCPOptIn");
                }).take(1).flatMapSingle(answer -> getController()
                .savePatientAnswer(MdlPatientPrimaryCarePhysicianOptInUpdate.builder()
                        .answer(answer)
                        .build()))
                .subscribe(update -> {
                    // The activity is finished first and the dashboard is started after it.
                    getLaunchDelegate().finishActivity();
                    getLaunchDelegate().startActivityHomeDashboard();
                },getViewLayer()::showErrorDialogAndReportCrash));
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // No Animation
    }
}
