package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.internal.functions.Functions;

import javax.annotation.Nonnull;

/**
 * Secure mediator of a wizard activity: besides the session timeout it starts the coordinator,
 * which shows the wizard's first step.
 *
 * @param <T> the wizard payload type.
 */
public abstract class SecureShallowMdlRodeoCoordinatorMediator<L extends MdlRodeoLaunchDelegate, V extends FwfRodeoView, C extends MdlRodeoController, T> extends SecureShallowMdlRodeoMediator<L, V, C> {

    private final FwfCoordinator<T> mCoordinator;

    public SecureShallowMdlRodeoCoordinatorMediator(@Nonnull L launchDelegate,
                                                    @Nonnull V viewLayer,
                                                    @Nonnull C controller,
                                                    @Nonnull RxSubscriptionManager rxSubscriptionManager,
                                                    @Nonnull AnalyticsEventTracker analyticsEventTracker,
                                                    @Nonnull FwfCoordinator<T> coordinator) {
        super(launchDelegate, viewLayer, controller, rxSubscriptionManager, analyticsEventTracker);
        mCoordinator = coordinator;
    }

    public FwfCoordinator<T> getCoordinator() {
        return mCoordinator;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();
        // Only an empty back stack starts the wizard, so resuming keeps the step shown.
        bind(mCoordinator
                .startWithProgressBar()
                .subscribe(Functions.EMPTY_ACTION, ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }
}
