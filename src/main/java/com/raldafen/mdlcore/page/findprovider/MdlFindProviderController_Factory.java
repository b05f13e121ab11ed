/*
 * Dagger Factory that constructs MdlFindProviderController from three providers. Each get() asks
 * every provider for a value and builds a new controller, so nothing is cached between calls.
 * newInstance skips the providers and takes the three values directly.
 */
package com.raldafen.mdlcore.page.findprovider;

import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderController_Factory implements Factory<MdlFindProviderController> {
  /**
   * Supplies the session center each time get() runs.
   */
  private final Provider<MdlSessionCenter> pSessionCenterProvider;

  private final Provider<AccountCenter> pAccountCenterProvider;

  private final Provider<BreakthroughAuthenticationCenter> pBreakthroughAuthenticationCenterProvider;

  public MdlFindProviderController_Factory(
      Provider<MdlSessionCenter> pSessionCenterProvider, 
      Provider<AccountCenter> pAccountCenterProvider, 
      Provider<BreakthroughAuthenticationCenter> pBreakthroughAuthenticationCenterProvider) {
    this.pSessionCenterProvider = pSessionCenterProvider;
    this.pAccountCenterProvider = pAccountCenterProvider;
    this.pBreakthroughAuthenticationCenterProvider = pBreakthroughAuthenticationCenterProvider;
  }

  @Override
  public MdlFindProviderController get() {
    // The providers are resolved in constructor-parameter order on every call. Any scoping
    // therefore depends on the providers themselves, not on this factory.
    return new MdlFindProviderController(
        pSessionCenterProvider.get(), 
        pAccountCenterProvider.get(), 
        pBreakthroughAuthenticationCenterProvider.get());
  }

  /**
   * Static creation path that only stores the providers; nothing is resolved until get().
   */
  public static MdlFindProviderController_Factory create(
      Provider<MdlSessionCenter> pSessionCenterProvider, 
      Provider<AccountCenter> pAccountCenterProvider, 
      Provider<BreakthroughAuthenticationCenter> pBreakthroughAuthenticationCenterProvider) {
    return new MdlFindProviderController_Factory(
        pSessionCenterProvider, pAccountCenterProvider, pBreakthroughAuthenticationCenterProvider);
  }

  /**
   * Builds a controller from values that are already resolved, bypassing providers entirely.
   */
  public static MdlFindProviderController newInstance(
      MdlSessionCenter pSessionCenter, 
      AccountCenter pAccountCenter, 
      BreakthroughAuthenticationCenter pBreakthroughAuthenticationCenter) {
    return new MdlFindProviderController(
        pSessionCenter, pAccountCenter, pBreakthroughAuthenticationCenter);
  }
}
