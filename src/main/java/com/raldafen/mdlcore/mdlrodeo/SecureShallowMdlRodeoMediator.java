package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.rx.android.bus.event.SessionTimeoutEvent;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.enumz.MdlSessionRestoreType;

/**
 * Mediator of a screen that needs a signed-in session: when the session times out (or the user
 * locks the screen) while the screen is shown, the user is sent to resume the session.
 */
public abstract class SecureShallowMdlRodeoMediator<L extends MdlRodeoLaunchDelegate, V extends FwfRodeoView, C extends MdlRodeoController> extends MdlRodeoMediator<L, V, C> {

    public SecureShallowMdlRodeoMediator(L launchDelegate, V view, C controller, RxSubscriptionManager rxSubscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, rxSubscriptionManager, analyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionSessionTimeout();
    }

    private void startSubscriptionSessionTimeout() {
        bind(MdlApplicationSupport.getAndroidRxBus()
                .toObservableMainThread(SessionTimeoutEvent.class)
                .subscribe(event -> MdlApplicationSupport.getAuthenticationCenter()
                                .startActivityResumeSession(getLaunchDelegate(), MdlSessionRestoreType.PASSWORD),
                        ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }
}
