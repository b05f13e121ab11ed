/*
 * Creates MdlMyAccountController instances from an account center and a session center. It either
 * queries its two providers on each get() or takes the values directly through newInstance.
 */
package com.raldafen.mdlcore.page.myaccount;

import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMyAccountController_Factory implements Factory<MdlMyAccountController> {
  private final Provider<AccountCenter> accountCenterProvider;

  private final Provider<MdlSessionCenter> sessionCenterProvider;

  public MdlMyAccountController_Factory(Provider<AccountCenter> accountCenterProvider,
      Provider<MdlSessionCenter> sessionCenterProvider) {
    this.accountCenterProvider = accountCenterProvider;
    this.sessionCenterProvider = sessionCenterProvider;
  }

  @Override
  public MdlMyAccountController get() {
    // Asks both providers again on every call, so whether instances are shared depends on what the
    // providers return.
    return new MdlMyAccountController(accountCenterProvider.get(), sessionCenterProvider.get());
  }

  public static MdlMyAccountController_Factory create(
      Provider<AccountCenter> accountCenterProvider,
      Provider<MdlSessionCenter> sessionCenterProvider) {
    // Stores the providers without calling them.
    return new MdlMyAccountController_Factory(accountCenterProvider, sessionCenterProvider);
  }

  public static MdlMyAccountController newInstance(AccountCenter accountCenter,
      MdlSessionCenter sessionCenter) {
    // Skips the providers, and the caller supplies both arguments.
    return new MdlMyAccountController(accountCenter, sessionCenter);
  }
}
