/*
 * Drives the support screen. When functional subscriptions start, it asks the controller whether
 * contact pages are excluded and passes the answer to the view, which then builds its pager.
 * Results arrive on the main thread, and failures show an error dialog and are reported as a
 * crash. The subscription is bound to this mediator. No options menu is supplied, and the
 * animation subscriptions are left empty.
 */
package com.raldafen.mdlcore.activity.support

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Mediator for the [MdlSupportActivity].
 *
 * @constructor Used to inject dependencies.
 */
class MdlSupportMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlSupportView,
    controller: MdlSupportController,
    subscriptionManager: RxSubscriptionManager,
    analyticsEventTracker: AnalyticsEventTracker
) : SecureShallowMdlRodeoMediator<
        MdlRodeoLaunchDelegate,
        MdlSupportView,
        MdlSupportController>(
    launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker
) {

    override fun getMenuResourceId(): Int? = null

    override fun startSubscriptionsFunctional() {
        // The base class's subscriptions start before this screen's own.
        super.startSubscriptionsFunctional()
        startSubscriptionExcludeRaldaFenContact()
    }

    override fun startSubscriptionsAnimation() { }

    private fun startSubscriptionExcludeRaldaFenContact() {
        // observeOn moves delivery to the main thread because setupViewPager changes the ViewPager
        // and its adapter.
        val disposable = controller.shouldExcludeRaldaFenContact()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewLayer.setupViewPager(it)
            }, {
                viewLayer.showErrorDialogAndReportCrash(it)
            })
        disposable.bindTo(this)
    }
}
