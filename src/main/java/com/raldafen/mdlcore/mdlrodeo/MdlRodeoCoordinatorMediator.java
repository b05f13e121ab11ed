/*
 * A mediator that, when its functional subscriptions start, runs an injected coordinator's
 * start-with-progress-bar flow and binds the result. The coordinator is passed in at construction
 * with the usual mediator dependencies and is held for the mediator's lifetime. A failing start is
 * retried before the error reaches the view layer.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.internal.functions.Functions;

import javax.annotation.Nonnull;

public abstract class MdlRodeoCoordinatorMediator<L extends MdlRodeoLaunchDelegate,
                                                  V extends FwfRodeoView,
                                                  C extends MdlRodeoController,
                                                  T>
    extends MdlRodeoMediator<L, V, C>
{

    /**
     * The coordinator is set once in the constructor, and every start goes through it.
     */
    private final FwfCoordinator<T> mCoordinator;

    //region //Construction
    public MdlRodeoCoordinatorMediator(@Nonnull L pLaunchDelegate,
                                       @Nonnull V viewLayer,
                                       @Nonnull C controller,
                                       @Nonnull RxSubscriptionManager rxSubscriptionManager,
                                       @Nonnull AnalyticsEventTracker pAnalyticsEventTracker,
                                       @Nonnull FwfCoordinator<T> pCoordinator)
    {
        super(pLaunchDelegate, viewLayer, controller, rxSubscriptionManager, pAnalyticsEventTracker);

        mCoordinator = pCoordinator;
    }
    //endregion


    //region //Rx subscribing and handling
    @Override //MdlRodeoMediator
    protected void startSubscriptionsFunctional() {
        subscribeStartCoordinatorStep();
    }


    private void subscribeStartCoordinatorStep() {
        // retry(3) resubscribes after each of the first three errors, so the start can run up to
        // four times. Only a fourth failure reaches showErrorDialogAndReportCrash. Success runs
        // the empty action and does nothing further.
        bind(mCoordinator
            .startWithProgressBar()
            .retry(3)
            .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }
    //endregion
}
