/*
 * Connects the pending-balance payment screen to its controller and to the billing launch
 * delegate. When functional subscriptions start, it wires three streams. Pay clicks run a payment
 * through the controller and update the view. Clicks to edit or add a card launch billing editing
 * with a production flag. The stored credit card is loaded into the view. Each subscription is
 * handed to the mediator through bindTo, and analytics events record both the payment attempt and
 * its success.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlCreditCard
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlPendingBalancePaymentMediator @Inject constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlPendingBalancePaymentView,
        pController: MdlPendingBalancePaymentController,
        pSubscriptionManager: RxSubscriptionManager,
        val mAnalyticsEventTracker: AnalyticsEventTracker,
        val mIsProductionObservable: Single<Boolean>)
    : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPendingBalancePaymentView, MdlPendingBalancePaymentController>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        mAnalyticsEventTracker) {

    override fun startSubscriptionsAnimation() = Unit

    /**
     * The base class subscriptions start first, then the three screen streams.
     */
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionFloatingActionButton()
        startSubscriptionCreditCard()
        startSubscriptionCreditCardEditRequest()
    }

    override fun getMenuResourceId(): Int? {
        return null
    }

    private fun startSubscriptionFloatingActionButton(): Boolean {
        return viewLayer
                .getPayButtonObservable()
                .doOnNext {
                    // This is tracked on every click before the controller call, so attempts are
                    // counted even when the payment fails.
                    mAnalyticsEventTracker.trackEvent(
                            AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.PAID_PENDING_BALANCE)
                                    .pendingBalance(viewLayer.mPendingValance)
                                    .build())
                }
                .flatMapSingle { controller.payOutstandingBalance(it) }
                .map { if (it.isSuccess()) it else throw Exception(it.error.get()) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // These view resets run before retry resubscribes, so after a failure the
                    // progress bar is hidden and the pay button can be pressed again.
                    viewLayer.showErrorDialogAndReportCrash(it)
                    viewLayer.hideProgressBar()
                    viewLayer.enablePayButton()
                }
                // keep listening for pay clicks after a failed payment
                .retry()
                .doOnNext {
                    viewLayer.showSuccessScreen()
                    mAnalyticsEventTracker.trackEvent(
                            AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.PAID_PENDING_BALANCE, AnalyticsEvent.ActionState.SUCCESS).pendingBalance(viewLayer.mPendingValance).build()
                    )
                }
                .subscribe({
                    viewLayer.showSuccessScreen()
                    viewLayer.hideProgressBar()
                }, viewLayer::showErrorDialogAndReportCrash)
                .bindTo(this)
    }

    private fun startSubscriptionCreditCardEditRequest(): Boolean {
        return viewLayer
                .getCreditCardActivityLaunchObservable()
                .mergeWith(viewLayer.getAddCreditCardButtonObservable())
                .flatMapSingle { mIsProductionObservable }
                .subscribe({ launchDelegate.startActivityEditBilling(it, viewLayer.isCreditCardAvailable()) }, viewLayer::showErrorDialogAndReportCrash)
                .bindTo(this)
    }

    private fun startSubscriptionCreditCard(): Boolean {
        return controller
                .getCreditCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pCreditCard: MdlCreditCard -> viewLayer.showCreditCardInfo(pCreditCard) },
                        viewLayer::showErrorDialogAndReportCrash,
                        viewLayer::showAddCreditCardButton)
                .bindTo(this)
    }
}
