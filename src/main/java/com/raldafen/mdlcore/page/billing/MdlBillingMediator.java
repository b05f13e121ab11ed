/*
 * When startSubscriptionsFunctional runs, the billing page's view and controller are connected
 * through RxJava subscriptions, each registered with bind(). The stored credit card is loaded from
 * the controller, and the view shows either the card's details or the add-card state. Taps on the
 * add/replace button log an analytics event, resolve the injected production flag and ask the
 * launch delegate to open the edit screen, passing whether a card is shown. Taps on the delete
 * icon open a confirmation dialog, and accepting it deletes the card through the controller. A
 * screen event is tracked each time the page becomes really visible.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

class MdlBillingMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlBillingView, MdlBillingController>
{

    /**
     * Only the constructor assigns this. Each replace tap subscribes to it again through
     * flatMapSingle, so the flag is looked up per tap rather than cached.
     */
    private Single<Boolean> mIsProductionSingle;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    /**
     * The same analytics tracker goes to the base mediator and is also kept here for the screen
     * and tap events.
     */
    @Inject
    MdlBillingMediator(
            final MdlRodeoLaunchDelegate pLaunchDelegate
            , final MdlBillingView pViewLayer
            , final MdlBillingController pController
            , final RxSubscriptionManager pSubscriptionManager
            , final Single<Boolean> isProductionSingle
            , final AnalyticsEventTracker analyticsEventTracker
    )
    {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager,
                analyticsEventTracker
        );

        mIsProductionSingle = isProductionSingle;
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    /**
     * A screen event is tracked only when the page becomes really visible; becoming hidden does
     * nothing.
     */
    @Override
    protected void onVisibilityStateChanged( final boolean pIsReallyVisible ) {

        if( pIsReallyVisible ) {
            mAnalyticsEventTracker.trackScreenEvent( "Billing", "MyAccountBilling" );
        }
    }

    /**
     * This page subscribes to no animation streams.
     */
    @Override
    protected void startSubscriptionsAnimation()
    {
    }

    /**
     * The card load starts first so the view's card state is set before any tap is handled; the
     * three listeners do not depend on each other's order.
     */
    @Override
    protected void startSubscriptionsFunctional()
    {
        startSubscriptionInitView();
        startSubscriptionButtonClick();
        startSubscriptionRemoveCreditCardDialog();
        startSubscriptionRemoveCreditCard();
    }

    private void startSubscriptionInitView()
    {
        // Results are moved to the main thread because every callback changes views. A value shows
        // the card, an error shows the error dialog, and completion switches the view to the
        // add-card state.
        bind(getController().getCreditCard()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(
                    getViewLayer()::showCreditCardInfo,
                    getViewLayer()::showErrorDialogAndReportCrash,
                    getViewLayer()::showAddCreditCardButton )
        );
    }

    private void startSubscriptionButtonClick()
    {
        // The tap is logged before the flag lookup, so failed lookups still count as taps.
        // isCreditCardAvailable is read only after the flag resolves, so it reflects the view's
        // state at launch time. An error from the lookup goes to the error dialog and ends this
        // subscription.
        bind( getViewLayer().getEditActivityLaunchRequestObservable()
            .doOnNext( o -> mAnalyticsEventTracker.trackTapEvent(
                    "Replace", "MyAccountBilling" ) )
            .flatMapSingle( o -> mIsProductionSingle )
            .subscribe(
            isProduction -> getLaunchDelegate().startActivityEditBilling(
                    isProduction, getViewLayer().isCreditCardAvailable() ),
            getViewLayer()::showErrorDialogAndReportCrash )
        );
    }

    private void startSubscriptionRemoveCreditCardDialog()
    {
        // A click on the delete icon only opens the confirmation dialog; the delete itself waits
        // for the dialog's answer stream.
        bind( getViewLayer().getRemoveCreditCardClickObservable()
                .observeOn( AndroidSchedulers.mainThread() )
            .subscribe(
                    ignore -> getViewLayer().showDeleteCreditCardDialog(),
                    getViewLayer()::showErrorDialogAndReportCrash )
        );
    }

    private void startSubscriptionRemoveCreditCard()
    {
        // A failing delete is reported and completes the inner stream, so later confirmations
        // still run. The button is swapped on the main thread because observeOn comes before
        // doOnComplete.
        bind( getViewLayer().getRemoveCreditCardDialogClickObservable()
            .flatMapCompletable( dialogAnswer -> getController().deleteCreditCard()
                    .observeOn( AndroidSchedulers.mainThread() )
                    .doOnComplete( () -> getViewLayer().showAddCreditCardButton() )
                    .doOnError( getViewLayer()::showErrorDialogAndReportCrash )
                    .onErrorComplete() )
            .subscribe(
                () -> {},
                getViewLayer()::showErrorDialogAndReportCrash
            ) );
    }

}
