/*
 * Dagger factory that builds MdlPrimeMarketplaceWebViewEventDelegate around a mediator. create
 * wraps a mediator provider, and newInstance takes a ready mediator.
 */
package com.raldafen.mdlcore.page.primemarketplace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPrimeMarketplaceWebViewEventDelegate_Factory implements Factory<MdlPrimeMarketplaceWebViewEventDelegate> {
  private final Provider<MdlPrimeMarketplaceWebViewMediator> mediatorProvider;

  public MdlPrimeMarketplaceWebViewEventDelegate_Factory(
      Provider<MdlPrimeMarketplaceWebViewMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlPrimeMarketplaceWebViewEventDelegate get() {
    // The mediator provider is queried on every get, so whether delegates share a mediator depends
    // on how that provider is scoped. The component in this package instead builds a new mediator
    // for each delegate itself.
    return new MdlPrimeMarketplaceWebViewEventDelegate(mediatorProvider.get());
  }

  public static MdlPrimeMarketplaceWebViewEventDelegate_Factory create(
      Provider<MdlPrimeMarketplaceWebViewMediator> mediatorProvider) {
    return new MdlPrimeMarketplaceWebViewEventDelegate_Factory(mediatorProvider);
  }

  public static MdlPrimeMarketplaceWebViewEventDelegate newInstance(
      MdlPrimeMarketplaceWebViewMediator mediator) {
    return new MdlPrimeMarketplaceWebViewEventDelegate(mediator);
  }
}
