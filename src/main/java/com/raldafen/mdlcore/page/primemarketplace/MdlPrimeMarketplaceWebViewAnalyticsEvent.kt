/*
 * Screen name and category that the mediator reports when the page becomes visible.
 */
package com.raldafen.mdlcore.page.primemarketplace

object MdlPrimeMarketplaceWebViewAnalyticsEvent {
  // Page Screen View
  const val SCREEN_NAME = "PrimeMarketplace"
  const val CATEGORY_TYPE = "PrimeMarketplace"
}
