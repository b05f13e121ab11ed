/*
 * Creates account details controllers for dependency injection: get() reads the account center
 * from its provider on every call and returns a new controller. create() wraps a provider in a
 * factory, and newInstance() builds a controller from a ready account center.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAccountDetailsController_Factory
    implements Factory<MdlAccountDetailsController> {
  private final Provider<AccountCenter> pAccountCenterProvider;

  public MdlAccountDetailsController_Factory(Provider<AccountCenter> pAccountCenterProvider) {
    this.pAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlAccountDetailsController get() {
    // The provider is queried on each call, so every controller receives whatever account center
    // the provider returns at that moment.
    return new MdlAccountDetailsController(pAccountCenterProvider.get());
  }

  public static MdlAccountDetailsController_Factory create(
      Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlAccountDetailsController_Factory(pAccountCenterProvider);
  }

  /** Proxies {@link MdlAccountDetailsController#MdlAccountDetailsController(AccountCenter)}. */
  public static MdlAccountDetailsController newInstance(
      AccountCenter accountCenter) {
    // Skips providers entirely; the caller supplies the account center directly.
    return new MdlAccountDetailsController(accountCenter);
  }
}
