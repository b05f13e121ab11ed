/*
 * Dagger factory for MdlPrimeMarketplaceWebViewController, which needs no dependencies. create
 * always returns one shared factory instance, while get and newInstance each return a new
 * controller.
 */
package com.raldafen.mdlcore.page.primemarketplace;

import dagger.internal.Factory;

public final class MdlPrimeMarketplaceWebViewController_Factory implements Factory<MdlPrimeMarketplaceWebViewController> {
  private static final MdlPrimeMarketplaceWebViewController_Factory INSTANCE = new MdlPrimeMarketplaceWebViewController_Factory();

  @Override
  public MdlPrimeMarketplaceWebViewController get() {
    return new MdlPrimeMarketplaceWebViewController();
  }

  public static MdlPrimeMarketplaceWebViewController_Factory create() {
    return INSTANCE;
  }

  public static MdlPrimeMarketplaceWebViewController newInstance() {
    return new MdlPrimeMarketplaceWebViewController();
  }
}
