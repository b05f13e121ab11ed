/*
 * Coordinates the page's view and controller. It records a screen view when the page becomes
 * visible and sends back navigation to the web view. No subscriptions are started.
 */
package com.raldafen.mdlcore.page.primemarketplace

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlPrimeMarketplaceWebViewMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                                             pViewLayer: MdlPrimeMarketplaceWebViewView,
                                                             pController: MdlPrimeMarketplaceWebViewController,
                                                             pSubscriptionManager: RxSubscriptionManager,
                                                             private val analyticsEventTracker: AnalyticsEventTracker
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPrimeMarketplaceWebViewView, MdlPrimeMarketplaceWebViewController>(
    pLaunchDelegate,
    pViewLayer,
    pController,
    pSubscriptionManager,
    analyticsEventTracker
) {

  override fun startSubscriptionsAnimation() {
  }

  override fun startSubscriptionsFunctional() {
    // MdlPrimeMarketplaceWebViewEventDelegate doesn't use events, so there are no subscriptions.
  }

  /**
   * Tracks only when the page becomes visible, once per change to visible; hiding records nothing.
   */
  override fun onVisibilityStateChanged(pVisible: Boolean) {
    if (pVisible) {
      analyticsEventTracker.trackScreenEvent(MdlPrimeMarketplaceWebViewAnalyticsEvent.SCREEN_NAME,
          MdlPrimeMarketplaceWebViewAnalyticsEvent.CATEGORY_TYPE)
    }
  }

  /**
   * Because && short-circuits, goBack runs only for back events. The result is true only when the
   * web view stepped back in its own history; otherwise it is false.
   */
  override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent): Boolean =
      pNavigationEvent.direction.isBack && viewLayer.goBack()

}
