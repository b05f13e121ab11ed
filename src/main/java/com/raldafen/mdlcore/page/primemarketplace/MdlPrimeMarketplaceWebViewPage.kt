/*
 * The page entry point: it names the screen for analytics and builds its Dagger component from the
 * factory.
 */
package com.raldafen.mdlcore.page.primemarketplace

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPrimeMarketplaceWebViewPage : MdlRodeoPage<MdlPrimeMarketplaceWebViewPage, MdlPrimeMarketplaceWebViewEventDelegate>() {

  /**
   * Gives "MdlPrimeMarketplaceWebViewPage", the runtime class's simple name.
   */
  override fun getScreenClassName(): String = javaClass.simpleName

  /**
   * pSession is not used; the component is built from this page alone.
   */
  override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlPrimeMarketplaceWebViewPage> =
      MdlPrimeMarketplaceWebViewDependencyFactory.buildDaggerComponent(this)

  override fun getAnalyticsScreenName(): MdlAnalyticScreen {
    return MdlAnalyticScreen.PRIME_MARKET_PLACE
  }
}
